/*
 * Stores a few settings and counters in a Preferences DataStore file and exposes each one as a
 * Flow with a fallback default. Every flow reads the same dataStore.data stream. An IOException is
 * replaced with empty preferences so the default is emitted, and any other error is rethrown to
 * the collector. Writes go through suspend edit calls, and each call is applied as one
 * transaction.
 */
package di

import android.content.Context
import android.content.res.Resources
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

class SettingsRepository(context: Context) {
    companion object {
        private val positionKey = stringPreferencesKey("POSITION_KEY")
        private val sizeKey = intPreferencesKey("SIZE_KEY")
        private val timeDelayKey = longPreferencesKey("TIME_DELAY_KEY")
        private val animationKey = intPreferencesKey("ANIMATION_KEY")
        private val serviceStateKey = booleanPreferencesKey("SERVICE_STATE_KEY")
        private val savedMillisKey = longPreferencesKey("SAVED_MILLIS_KEY")
        private val savedAdsNumberKey = intPreferencesKey("SAVED_ADS_NUMBER_KEY")
    }

    /**
     * DataStore allows only one active instance per file in a process, so building a second
     * repository over settings_prefs while the first is still alive makes DataStore throw; one
     * shared instance is needed.
     */
    private val dataStore = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { context.preferencesDataStoreFile("settings_prefs") }
    )

    /**
     * Emits false until a value is saved. Because dataStore.data emits on any key change and there
     * is no distinct filter, this re-emits the same value when other settings change.
     */
    val serviceStateFlow = dataStore.data
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { it[serviceStateKey] ?: false }

    val positionFlow = dataStore.data
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { it[positionKey] ?: "CENTER" }

    val sizeFlow = dataStore.data
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { it[sizeKey] ?: (30 * Resources.getSystem().displayMetrics.density).toInt() }

    val timeDelayFlow = dataStore.data
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { it[timeDelayKey] ?: 5000L }

    val animationFlow = dataStore.data
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { it[animationKey] ?: 1 }

    /**
     * Stays 0 until saveMillis is first called.
     */
    val savedMillisFlow = dataStore.data
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { it[savedMillisKey] ?: 0L }

    val savedAdsCountFlow = dataStore.data
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { it[savedAdsNumberKey] ?: 0 }

    suspend fun saveServiceState(enabled: Boolean) {
        dataStore.edit { it[serviceStateKey] = enabled }
    }

    /**
     * Writes the four settings in one edit: position name, size in px, delay in ms and style.
     */
    suspend fun saveDataRequest(position: String, sizePx: Int, delayMillis: Long, animation: Int) {
        // If the edit block or the disk write fails, none of the four keys changes, so collectors
        // never see a mix of old and new values.
        dataStore.edit {
            it[positionKey] = position
            it[sizeKey] = sizePx
            it[timeDelayKey] = delayMillis
            it[animationKey] = animation
        }
    }

    suspend fun saveAdsCount(count: Int) {
        // Overwrites the stored number rather than adding to it, so callers must pass the new
        // total.
        dataStore.edit { it[savedAdsNumberKey] = count }
    }

    suspend fun saveMillis(millis: Long) {
        dataStore.edit { it[savedMillisKey] = millis }
    }
}
