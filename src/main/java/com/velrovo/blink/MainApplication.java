package com.velrovo.blink;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import di.SettingsRepository;

public final class MainApplication extends Application {
    /**
     * The repository gets this application as its constructor argument. It is built through
     * RepositoryInitializer.invoke().
     */
    public final Lazy<SettingsRepository> lazyRepository;

    public MainApplication() {
        // Lazily creates the repository on first access.
        final class RepositoryInitializer extends Lambda<SettingsRepository> implements Function0<SettingsRepository> {
            RepositoryInitializer() {
                super(0);
            }

            @Override
            public SettingsRepository invoke() {
                // MainApplication.this is the instance being constructed. The repository is given
                // this object, not an Activity.
                return new SettingsRepository(MainApplication.this);
            }
        }
        lazyRepository = LazyKt.lazy(new RepositoryInitializer());
    }

    public SettingsRepository getRepository() {
        return lazyRepository.getValue();
    }
}
