/*
 * Tells Dagger which Android classes can inject themselves, with each @ContributesAndroidInjector
 * method generating a subcomponent for its class. SplashScreen gets its own subcomponent, and the
 * three list fragments are nested under StreamsActivity.
 */
package com.britetro.livetv.di;

import com.britetro.livetv.activities.SplashScreen;
import com.britetro.livetv.activities.StreamsActivity;
import com.britetro.livetv.fragment.MoviesFragment;
import com.britetro.livetv.fragment.OnDemandFragment;
import com.britetro.livetv.fragment.SeriesFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityModule {
    @ContributesAndroidInjector
    abstract SplashScreen splashScreen();

    /**
     * The fragment injectors are declared inside StreamsActivity's subcomponent, so the fragments
     * are built from that activity's graph rather than straight from the application's.
     */
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract StreamsActivity streamsActivity();

    @Module
    abstract static class FragmentModule {
        @ContributesAndroidInjector
        abstract MoviesFragment moviesFragment();

        @ContributesAndroidInjector
        abstract SeriesFragment seriesFragment();

        @ContributesAndroidInjector
        abstract OnDemandFragment onDemandFragment();
    }
}
