/*
 * Callback run with an operation id: it stores the id on the engine, posts a no-connection error
 * for the user's account when offline, and then forwards the id.
 */
package it.iol.mail.backend

import it.iol.mail.backend.command.OperationResult
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.network.monitoring.ConnectivityStateHolder

internal class MailEngineResendMessage1(
    private val engine: MailEngine,
    private val user: User,
    private val callback: (Long) -> Unit
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        engine.operationId = id
        // Being offline does not stop the call: the wrapped callback still gets the id after the
        // error is posted.
        if (!ConnectivityStateHolder.instance.isConnected()) {
            engine.operationResults.k(OperationResult.Error(engine.operationId,
                NoConnectionException(), user.accountId))
        }
        callback(id)
    }
}
