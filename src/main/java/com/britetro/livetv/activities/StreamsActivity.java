package com.britetro.livetv.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.britetro.livetv.R;
import com.britetro.livetv.fragment.MoviesFragment;
import com.britetro.livetv.fragment.OnDemandFragment;
import com.britetro.livetv.fragment.SeriesFragment;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Hosts one stream fragment chosen from the launching intent, and supplies the fragment injector.
 */
public class StreamsActivity extends BaseActivity implements HasSupportFragmentInjector {

    private String streamType;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills fragmentInjector, which supportFragmentInjector hands to fragments that request
        // injection, before super.onCreate attaches the fragments restored after a rotation.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_streams);

        if (savedInstanceState == null) loadStreamFragment();
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content, fragment);
        transaction.commit();
    }

    // Picks the fragment from the "id" extra: "movie", "series", anything else shows on-demand content
    private void loadStreamFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if(extras.containsKey("id"))
            {
                streamType = extras.getString("id");
            }
        }

        // The comparison is exact and case-sensitive, so "Movie", like a missing extra, falls
        // through to OnDemandFragment.
        Fragment fragment = "movie".equals(streamType)? new MoviesFragment():("series".equals(streamType))?new SeriesFragment():new OnDemandFragment();
        showFragment(fragment);
    }


    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
