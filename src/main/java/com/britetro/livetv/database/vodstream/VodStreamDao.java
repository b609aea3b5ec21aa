/*
 * Room DAO for movies: insertAll overwrites rows with a stored stream id, and getNames feeds
 * MoviesFragment's list, emitting the names again whenever the VodStream table changes.
 */
package com.britetro.livetv.database.vodstream;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.britetro.livetv.model.VodStream;

import java.util.List;

@Dao
public abstract class VodStreamDao extends ViewModel {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<VodStream> items);

    @Query("SELECT name FROM VodStream")
    public abstract LiveData<List<String>> getNames();
}
