/*
 * Reads and writes the app settings row; every read takes at most one row (LIMIT 1), and
 * insertOrUpdate chooses between insert and update based on that read.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import it.iol.mail.data.source.local.database.entities.AppSettings

@Dao
interface AppSettingsDao: BaseDao<AppSettings> {
    @Query("SELECT pin FROM app_settings LIMIT 1")
    fun checkPinExist(): String?

    @Query("SELECT * FROM app_settings LIMIT 1")
    fun getAppSettings(): AppSettings?

    @Query("UPDATE app_settings SET pin = :pin")
    fun updatePin(pin: String)

    @Transaction
    fun insertOrUpdate(settings: AppSettings) {
        // Running the read and the write in one transaction keeps another insert from landing
        // between them; update then matches by the primary key of settings.
        val appSettings = getAppSettings()
        if (appSettings == null) {
            insert(settings)
        } else {
            update(settings)
        }
    }
}
