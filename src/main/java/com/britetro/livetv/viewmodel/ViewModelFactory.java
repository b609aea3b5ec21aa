/*
 * Serves the DAOs as ViewModels: for the class asked for, it finds a public AppDatabase method
 * that returns exactly that class and calls it on the shared database.
 */
package com.britetro.livetv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.britetro.livetv.database.AppDatabase;

import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Hands out the database's DAOs, which are ViewModels, by the class asked for.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;

    @Inject
    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppDatabase database = AppDatabase.getInstance(application);
        for (Method getter : AppDatabase.class.getMethods()) {
            // Matching is on the exact return type, so a supertype or a subclass of a DAO isn't
            // found; if two getters return the same class, the first one found wins.
            if (getter.getReturnType() == modelClass) {
                try {
                    return modelClass.cast(getter.invoke(database));
                } catch (ReflectiveOperationException e) {
                    // An exception thrown inside the getter arrives wrapped in
                    // InvocationTargetException and is rethrown here unchecked.
                    throw new IllegalStateException(e);
                }
            }
        }
        // This is reached for any ViewModel class that has no public getter on AppDatabase.
        throw new IllegalArgumentException("No DAO of class " + modelClass.getName());
    }
}
