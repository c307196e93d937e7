/*
 * Discards an operation result for callers that require a result callback.
 */
package it.iol.mail.backend

import operations.OperationResult

internal object ReplaceResultIgnored : (OperationResult) -> Unit {
    override fun invoke(result: OperationResult) {
        // Il risultato viene ignorato.
    }
}
