/*
 * Series list: hands StreamListFragment the series names from SeriesDao, refreshed as the Series
 * table changes.
 */
package com.britetro.livetv.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.britetro.livetv.database.series.SeriesDao;

import java.util.List;

public class SeriesFragment extends StreamListFragment {

    @Override
    LiveData<List<String>> getNames(ViewModelProvider daos) {
        return daos.get(SeriesDao.class).getNames();
    }
}
