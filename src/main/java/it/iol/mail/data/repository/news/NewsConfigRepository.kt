package it.iol.mail.data.repository.news

import it.iol.mail.data.source.local.database.entities.NewsConfig
import it.iol.mail.data.source.local.database.entities.User
import java.util.Date

/**
 * Each user's config is found by user id. The setters create it on first use, then change only
 * their own field.
 */
interface NewsConfigRepository {
    suspend fun setBirthDay(user: User, birthDate: Date)
    suspend fun setHoroscope(user: User, horoscope: String)
    suspend fun setIstatCode(user: User, istatCode: String)

    suspend fun getConfig(user: User): NewsConfig?

    suspend fun hasConfig(user: User): Boolean

    /**
     * False both when the user has no config and when its birth date is unset.
     */
    suspend fun hasBirthDay(user: User): Boolean

    /**
     * Delete the news configuration of the user from the database.
     *
     * @param  user
     * the user whose configuration is removed
     */
    suspend fun deleteConfig(user: User)

    suspend fun getDefaultConfigForUser(user: User): NewsConfig?
}
