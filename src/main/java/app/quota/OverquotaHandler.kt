/*
 * Callbacks for an over-quota user, plus a suspending quota check by user key.
 */
package app.quota

import it.telberio.mail.services.domain.model.UserOverquota

interface OverquotaHandler {

    fun onOverquota(data: UserOverquota)
    suspend fun checkQuota(userKey: String): Any?
}
