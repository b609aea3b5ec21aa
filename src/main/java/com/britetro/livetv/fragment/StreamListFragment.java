/*
 * Base of the three content lists: it injects itself on attach, builds a plain ListView, and asks
 * its subclass for a LiveData of names from one DAO. It then mirrors that LiveData into the
 * adapter for as long as the view exists.
 */
package com.britetro.livetv.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.britetro.livetv.viewmodel.ViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the names of the saved items that a subclass takes from its DAO.
 */
public abstract class StreamListFragment extends Fragment {

    @Inject
    ViewModelFactory viewModelFactory;

    abstract LiveData<List<String>> getNames(ViewModelProvider daos);

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set when
        // onCreateView uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a recreated view doesn't pile up observers; clear then addAll replaces the
        // whole list on each emission.
        getNames(ViewModelProviders.of(this, viewModelFactory)).observe(getViewLifecycleOwner(), names -> {
            adapter.clear();
            adapter.addAll(names);
        });
        return list;
    }
}
