/*
 * On-demand list: hands StreamListFragment the category names from VodCategoryDao, so the list
 * updates whenever that table changes.
 */
package com.britetro.livetv.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.britetro.livetv.database.vodcategory.VodCategoryDao;

import java.util.List;

// The saved VOD categories
public class OnDemandFragment extends StreamListFragment {

    @Override
    LiveData<List<String>> getNames(ViewModelProvider daos) {
        return daos.get(VodCategoryDao.class).getNames();
    }
}
