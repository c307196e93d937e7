/*
 * Stores per-user over-quota records in the proto DataStore and reads them back. checkQuota
 * returns the current record for a mail address, or null, from the first snapshot
 * UserOverquotaFlow emits. onOverquota writes on its own IO scope without waiting, so a checkQuota
 * made right after it may still see the previous value.
 */
package overquota

import android.content.Context
import app.quota.OverquotaHandler
import it.telberio.mail.services.domain.model.UserOverquota
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import network.OverquotaUser

class DatastoreOverquotaRepository(private val context: Context) : OverquotaHandler {
    private val scope = CoroutineScope(Dispatchers.IO)

    override suspend fun checkQuota(userMail: String): UserOverquota? =
        UserOverquotaFlow(context.userOverquotaDatastore.data, userMail).first()

    override fun onOverquota(overquota: UserOverquota) {
        scope.launch {
            // updateData replaces the entry keyed by the mail address, so repeated calls keep only
            // the latest timestamp per user.
            context.userOverquotaDatastore.updateData { currentSet ->
                currentSet.toBuilder().putUsers(overquota.userMail, OverquotaUser.newBuilder().apply {
                    this.userMail = overquota.userMail
                    this.lastQuotaTimestamp = overquota.lastQuotaTimestamp
                }.build()).build()
            }
        }
    }
}
