/*
 * Movies list: gives StreamListFragment the names stored through VodStreamDao, so the shown list
 * follows that table.
 */
package com.britetro.livetv.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.britetro.livetv.database.vodstream.VodStreamDao;

import java.util.List;

// The saved movies (VOD streams)
public class MoviesFragment extends StreamListFragment {

    @Override
    LiveData<List<String>> getNames(ViewModelProvider daos) {
        return daos.get(VodStreamDao.class).getNames();
    }
}
