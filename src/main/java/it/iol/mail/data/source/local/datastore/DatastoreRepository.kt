/*
 * Declares storing, reading and deleting one UserQuota per user uuid.
 */
package it.iol.mail.data.source.local.datastore

import it.iol.mail.models.UserQuota

interface DatastoreRepository {
    fun storeUserQuota(quota: UserQuota)
    suspend fun getUserQuota(userUuid: String): UserQuota?
    suspend fun deleteUserQuota(userUuid: String)
}
