/*
 * Room DAO for live streams; when a stream id clashes, the new row overwrites the old one,
 * including its favorite and position values.
 */
package com.britetro.livetv.database.livestream;

import androidx.lifecycle.ViewModel;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.britetro.livetv.model.StreamItem;

import java.util.List;

@Dao
public abstract class LiveStreamDao extends ViewModel {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<StreamItem> items);
}
