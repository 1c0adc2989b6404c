/*
 * Creates a SettingsViewModel on the stored application and refuses every other request with
 * IllegalArgumentException.
 */
package factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.settings2.SettingsViewModel;

/**
 * Builds the settings screen's view model on the application.
 */
public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public SettingsViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so a request for ViewModel.class itself also
        // returns a SettingsViewModel.
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
