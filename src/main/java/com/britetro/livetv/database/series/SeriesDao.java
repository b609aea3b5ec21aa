/*
 * Room DAO for series: insertAll overwrites rows whose series id is already stored, and getNames
 * gives every stored name as LiveData, which Room refreshes after the Series table changes.
 */
package com.britetro.livetv.database.series;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.britetro.livetv.model.Series;

import java.util.List;

@Dao
public abstract class SeriesDao extends ViewModel {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<Series> items);

    @Query("SELECT name FROM Series")
    public abstract LiveData<List<String>> getNames();
}
