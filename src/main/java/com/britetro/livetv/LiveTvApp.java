/*
 * Builds the app-wide Dagger graph once, in onCreate, and hands its activity injector to Android's
 * injection helpers.
 */
package com.britetro.livetv;

import android.app.Activity;
import android.app.Application;

import com.britetro.livetv.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

/**
 * Builds the injection graph that activities and fragments join through AndroidInjection.
 */
public class LiveTvApp extends Application implements HasActivityInjector {

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any activity injects itself, because activityInjector stays null
        // until this call fills it.
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }
}
