/*
 * Room DAO that stores live categories; with REPLACE, a category whose id is already stored is
 * overwritten, including its favorite and position.
 */
package com.britetro.livetv.database.livecategory;

import androidx.lifecycle.ViewModel;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.britetro.livetv.model.CategoryItem;

import java.util.List;

@Dao
public abstract class LiveCategoryDao extends ViewModel {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<CategoryItem> items);
}
