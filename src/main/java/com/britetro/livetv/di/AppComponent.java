/*
 * Root Dagger graph: its builder takes the Application instance, which ViewModelFactory's
 * constructor then receives, and inject fills LiveTvApp's activity injector from the two modules.
 */
package com.britetro.livetv.di;

import android.app.Application;

import com.britetro.livetv.LiveTvApp;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

@Component(modules = {AndroidSupportInjectionModule.class, ActivityModule.class})
public interface AppComponent {
    void inject(LiveTvApp app);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
