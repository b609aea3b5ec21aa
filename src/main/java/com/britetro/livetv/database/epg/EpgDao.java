/*
 * Room DAO that declares no queries; as a ViewModel it can pass through ViewModelFactory.
 */
package com.britetro.livetv.database.epg;

import androidx.lifecycle.ViewModel;
import androidx.room.Dao;

@Dao
public abstract class EpgDao extends ViewModel {
}
