/*
 * Subclasses ConfigurationProvider only so that isConfigurationOutdated always returns false,
 * which tells callers the stored configuration is current.
 */
package app.selmemex.ats

import api.ApiClient
import manager.ConfigurationProvider
import preferences.PreferenceStore
import storage.ConfigurationStorage

class DisabledSyncTask(
    apiClient: ApiClient,
    configurationStorage: ConfigurationStorage,
    preferenceStore: PreferenceStore
) : ConfigurationProvider(
    apiClient = apiClient,
    configurationStorage = configurationStorage,
    preferenceStore = preferenceStore
) {
    override suspend fun isConfigurationOutdated(): Boolean {
        return false
    }
}
