/*
 * Turns every OverquotaStore snapshot into that user's UserOverquota, or null when the address has
 * no entry. It emits one value per upstream snapshot, even when the value is unchanged.
 */
package overquota

import it.telberio.mail.services.domain.model.UserOverquota
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.OverquotaStore

internal class UserOverquotaFlow(private val source: Flow<OverquotaStore>, private val userMail: String) : Flow<UserOverquota?> {
    override suspend fun collect(collector: FlowCollector<UserOverquota?>) {
        source.collect { usersOverquotaSet ->
            val user = usersOverquotaSet.usersMap[userMail]
            val userOverquota = if (user != null) {
                UserOverquota(userMail = user.userMail, lastQuotaTimestamp = user.lastQuotaTimestamp)
            } else {
                null
            }

            collector.emit(userOverquota)
        }
    }
}
