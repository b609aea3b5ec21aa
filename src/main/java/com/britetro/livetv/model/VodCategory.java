/*
 * Room row and Gson target for an on-demand category, keyed by the category_id string, so a
 * REPLACE insert overwrites a row with a matching id.
 */
package com.britetro.livetv.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class VodCategory {
    @PrimaryKey
    @NonNull
    @SerializedName("category_id")
    public String id;
    @SerializedName("category_name")
    public String name;
}
