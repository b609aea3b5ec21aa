/*
 * Serves as both a Room row and a Gson target: the JSON keys category_id, category_name and
 * parent_id fill id, name and parentId.
 */
package com.britetro.livetv.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A live category; favorite and position come from the stored favourites, not from the server.
 */
@Entity
public class CategoryItem {
    /**
     * The category id string is the table key, so it must not be null, and an insert with REPLACE
     * overwrites a stored category with the same id.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("category_id")
    public String id;
    @SerializedName("category_name")
    public String name;
    @SerializedName("parent_id")
    public int parentId;
    public boolean favorite;
    public int position;

    /**
     * Room can build rows through this constructor because its parameter names match the fields.
     */
    public CategoryItem(@NonNull String id, String name, int parentId, boolean favorite, int position) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.favorite = favorite;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
