/*
 * Turns each of the repository's settings flows into LiveData for the main screen, and writes
 * changes back through the same repository on the IO dispatcher. Each LiveData collects its flow
 * only while it is observed. The writes run in viewModelScope, so a write still pending when the
 * view model is cleared may be cancelled.
 */
package app.settings2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.velrovo.blink.MainApplication
import di.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The main screen's view of the stored settings, and the writes it makes: service state, ad count
 * and the ad window's start time.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Taken from the application, which must be a MainApplication; otherwise the cast throws
     * ClassCastException.
     */
    val repository: SettingsRepository = (application.applicationContext as MainApplication).repository

    @JvmField val position: LiveData<String> = repository.positionFlow.asLiveData()
    @JvmField val size: LiveData<Int> = repository.sizeFlow.asLiveData()
    @JvmField val timeDelay: LiveData<Long> = repository.timeDelayFlow.asLiveData()
    @JvmField val animation: LiveData<Int> = repository.animationFlow.asLiveData()
    @JvmField val serviceState: LiveData<Boolean> = repository.serviceStateFlow.asLiveData()
    @JvmField val savedMillis: LiveData<Long> = repository.savedMillisFlow.asLiveData()
    @JvmField val savedAdsCount: LiveData<Int> = repository.savedAdsCountFlow.asLiveData()

    fun setServiceRunning(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { repository.saveServiceState(enabled) }
    }

    fun setCount(count: Int) {
        viewModelScope.launch(Dispatchers.IO) { repository.saveAdsCount(count) }
    }

    fun setTimestamp(millis: Long) {
        viewModelScope.launch(Dispatchers.IO) { repository.saveMillis(millis) }
    }
}
