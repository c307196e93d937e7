/*
 * Wraps a sync-id callback: it stores the id on the engine, publishes a no-connection sync error
 * for the user when the network is not connected, then passes the id on.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import app.net.NetworkMonitor
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.User
import ui2.SyncResult

class SetLastSyncCallback(
    private val engine: MailEngine,
    private val user: User,
    private val callback: (Long) -> Unit
) : (Long) -> Unit {

    override fun invoke(result: Long) {
        engine.lastSyncId = result
        if (!NetworkMonitor.hasConnectedState()) {
            engine.syncResults.setValue(
                SyncResult.Error(
                    engine.lastSyncId,
                    NoConnectionException(),
                    user.uuid
                )
            )
        }
        // The wrapped callback runs whether or not the error was published.
        callback(result)
    }
}
