/*
 * Room DAO that declares no queries; ViewModelFactory can reach it as a ViewModel.
 */
package com.britetro.livetv.database.seriescategory;

import androidx.lifecycle.ViewModel;
import androidx.room.Dao;

@Dao
public abstract class SeriesCategoryDao extends ViewModel {
}
