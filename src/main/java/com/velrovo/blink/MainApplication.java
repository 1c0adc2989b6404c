package com.velrovo.blink;

import android.app.Application;

import q8.c_2;
import q8.f_2;

import y8.a_2;

import z8.h_2;

import di.SettingsRepository;

public final class MainApplication extends Application {
    /**
     * The repository gets this application as its constructor argument. It is built through
     * RepositoryInitializer.c().
     */
    public final c_2<SettingsRepository> appComponent;

    public MainApplication() {
        // Lazily creates the repository on first access.
        final class RepositoryInitializer extends h_2 implements a_2<SettingsRepository> {
            RepositoryInitializer() {
                super(0);
            }

            @Override
            public SettingsRepository c() {
                // MainApplication.this is the instance being constructed. The repository is given
                // this object, not an Activity.
                return new SettingsRepository(MainApplication.this);
            }
        }
        appComponent = new f_2<>(new RepositoryInitializer(), null, 2);
    }
}
