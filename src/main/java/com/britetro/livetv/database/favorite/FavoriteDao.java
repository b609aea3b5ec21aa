/*
 * Reads stored favourites of one type as LiveData; the type is held in the DAO object itself, so
 * setType must be called before getFavorites().
 */
package com.britetro.livetv.database.favorite;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.Dao;
import androidx.room.Query;

import com.britetro.livetv.model.FavoriteItem;

import java.util.List;

@Dao
public abstract class FavoriteDao extends ViewModel {
    /**
     * This starts at 0, so calling getFavorites() before setType queries rows whose type is 0.
     */
    private int type;

    /**
     * Picks the kind that getFavorites returns: 1 streams, 2 categories.
     */
    public void setType(int type) {
        this.type = type;
    }

    public LiveData<List<FavoriteItem>> getFavorites() {
        return getFavorites(type);
    }

    @Query("SELECT * FROM FavoriteItem WHERE type = :type")
    abstract LiveData<List<FavoriteItem>> getFavorites(int type);
}
