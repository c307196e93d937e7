/*
 * Moves each AppSettingsDao call onto ioDispatcher with withContext. Both methods can therefore be
 * called from any coroutine, including one on the main thread.
 */
package it.iol.mail.data.repository.appsettings

import it.iol.mail.data.source.local.database.dao.AppSettingsDao
import it.iol.mail.data.source.local.database.entities.AppSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppSettingsRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val appSettingsDao: AppSettingsDao,
) : AppSettingsRepository {
    override suspend fun getAppSettings(): AppSettings? =
        withContext(ioDispatcher) {
            appSettingsDao.getAppSettings()
        }

    override suspend fun insertOrUpdate(appSettings: AppSettings) {
        withContext(ioDispatcher) {
            appSettingsDao.insertOrUpdate(appSettings)
        }
    }
}
