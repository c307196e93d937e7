/*
 * Stores one news-settings row per user through the DAO, keyed by the user's id. Each setter reads
 * the current row first. If there is none, it inserts a new row holding just that one field. If
 * there is one, it writes only when the value differs, and it refreshes lastUpdated on that write.
 * The query methods pass DAO results straight through and only add logging.
 */
package it.iol.mail.data.repository.news

import it.iol.mail.data.source.local.database.dao.NewsConfigDao
import it.iol.mail.data.source.local.database.entities.NewsConfig
import it.iol.mail.data.source.local.database.entities.User
import java.util.Date
import logging.Logger

class NewsConfigRepositoryImpl(private val newsConfigDao: NewsConfigDao): NewsConfigRepository {
    /**
     * Set birthdate for a specific user
     *
     * @param user
     * @param birthDate
     */
    override suspend fun setBirthDay(user: User, birthDate: Date) {
        Logger.d("setBirthDay: " + user.email + " ~ " + birthDate)
        // A null result means the user has no news settings yet, so the insert branch runs.
        val userConfig = newsConfigDao.getUserConfig(userId = user.id)
        if (userConfig == null) { // insert entry if do not exists
            Logger.d("setBirthDay: [DB] INSERT NEW")
            // The new row sets only the birth date and the current time, so every other field
            // takes the entity's default.
            newsConfigDao.insert(NewsConfig(userid = user.id, birthDate = birthDate, lastUpdated = Date()))
        } else {
            // Date equality compares exact milliseconds, so the same day at another time still
            // counts as a change and gets written.
            if (userConfig.birthDate == birthDate) {
                Logger.d("setBirthDay: [DB] NO ACTION")
            } else {
                Logger.d("setBirthDay: [DB] UPDATE - ${userConfig.id}")
                userConfig.birthDate = birthDate
                // The timestamp moves only on a real change, so repeated calls with the same value
                // leave lastUpdated untouched.
                userConfig.lastUpdated = Date()
                newsConfigDao.update(userConfig)
                Logger.d("setBirthDay: UPDATED [DB] ~ $userConfig")
            }
        }
    }

    override suspend fun setHoroscope(user: User, horoscope: String) {
        Logger.d("setHoroscope: " + user.email)
        val userConfig = newsConfigDao.getUserConfig(userId = user.id)
        if (userConfig == null) { // insert entry if do not exists
            Logger.d("setHoroscope: [DB] INSERT NEW")
            newsConfigDao.insert(NewsConfig(userid = user.id, horoscope = horoscope, lastUpdated = Date()))
        } else {
            // The comparison ignores case, so storing "Leo" over "leo" does nothing. A null stored
            // horoscope never matches, so it always gets filled in.
            if (!horoscope.equals(userConfig.horoscope, true)) {
                Logger.d("setHoroscope: [DB] UPDATE - ${userConfig.id}")
                userConfig.horoscope = horoscope
                userConfig.lastUpdated = Date()
                Logger.d("setHoroscope: UPDATED [DB] ~ $userConfig")
                newsConfigDao.update(userConfig)
            } else {
                Logger.d("setHoroscope: [DB] NO ACTION")
            }
        }
    }

    override suspend fun setIstatCode(user: User, istatCode: String) {
        Logger.d("setIstatCode: " + user.email)
        val userConfig = newsConfigDao.getUserConfig(userId = user.id)
        if (userConfig == null) { // insert entry if do not exists
            Logger.d("setIstatCode: [DB] INSERT NEW")
            newsConfigDao.insert(NewsConfig(userid = user.id, istatCode = istatCode, lastUpdated = Date()))
        } else {
            // Unlike the horoscope, this code is compared exactly, so any difference in case
            // writes the new value.
            if (istatCode != userConfig.istatCode) {
                Logger.d("setIstatCode: [DB] UPDATE - ${userConfig.id}")
                userConfig.istatCode = istatCode
                userConfig.lastUpdated = Date()
                Logger.d("setIstatCode: UPDATED [DB] ~ $userConfig")
                newsConfigDao.update(userConfig)
            } else {
                Logger.d("setIstatCode: [DB] NO ACTION")
            }
        }
    }

    override suspend fun getConfig(user: User): NewsConfig? {
        Logger.d("#getConfig: " + user.email)
        var userConfig = newsConfigDao.getUserConfig(userId = user.id)
        Logger.d("#getConfig [DB] -> ${userConfig?.id}")
        return userConfig
    }

    override suspend fun hasConfig(user: User): Boolean {
        var userConfig = newsConfigDao.getUserConfig(userId = user.id)
        var value = userConfig != null
        Logger.d("#hasConfig: ${user.email} => $value")
        return value
    }

    override suspend fun hasBirthDay(user: User): Boolean {
        // Because this goes through getConfig, it returns false both when no row exists and when
        // the row has no birth date.
        return getConfig(user)?.birthDate != null
    }

    override suspend fun deleteConfig(user: User) {
        Logger.d("#deleteConfig: ${user.email}")
        var userConfig = newsConfigDao.getUserConfig(userId = user.id)
        // If the user has no row, nothing is deleted and nothing is logged.
        userConfig?.let {
            newsConfigDao.delete(userConfig)
            Logger.d("#deleteConfig [DB] DELETED -> OK")
        }
    }

    override suspend fun getDefaultConfigForUser(user: User): NewsConfig? {
        Logger.d("#getDefaultConfigForUser")
        // This reads through a DAO query separate from getUserConfig, and the method adds only
        // logging.
        val entry = newsConfigDao.getDefaultEntryForUser(user.id)
        Logger.d("#getDefaultConfigForUser -> ${entry?.id}")
        return entry
    }
}
