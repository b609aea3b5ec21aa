/*
 * Room DAO for on-demand categories: insertAll overwrites rows with a stored category id, and
 * getNames feeds OnDemandFragment's list, emitting the names again whenever the VodCategory table
 * changes.
 */
package com.britetro.livetv.database.vodcategory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.britetro.livetv.model.VodCategory;

import java.util.List;

@Dao
public abstract class VodCategoryDao extends ViewModel {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<VodCategory> items);

    @Query("SELECT name FROM VodCategory")
    public abstract LiveData<List<String>> getNames();
}
