/*
 * Declares suspend reading and saving of AppSettings; a read may return null.
 */
package it.iol.mail.data.repository.appsettings

import it.iol.mail.data.source.local.database.entities.AppSettings

interface AppSettingsRepository {
    suspend fun getAppSettings(): AppSettings?

    suspend fun insertOrUpdate(appSettings: AppSettings)
}
