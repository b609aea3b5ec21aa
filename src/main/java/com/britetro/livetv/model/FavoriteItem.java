package com.britetro.livetv.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A stored favourite: type 1 is a stream (itemId its stream id), type 2 a category.
 */
@Entity(primaryKeys = {"itemId", "type"})
public class FavoriteItem {
    @NonNull
    public String itemId;
    public int type;
    public int categoryPosition;
    public int streamPosition;
    public boolean favorite;

    public String getItemId() {
        return itemId;
    }

    public int getType() {
        return type;
    }

    public int getCategoryPosition() {
        return categoryPosition;
    }

    public int getStreamPosition() {
        return streamPosition;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
