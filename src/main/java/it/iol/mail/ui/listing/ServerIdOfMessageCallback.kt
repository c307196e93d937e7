/*
 * Passes the nullable folder server id, including null, unchanged to the wrapped onResult
 * function.
 */
package it.iol.mail.ui.listing

import it.iol.mail.domain.FolderServerId

internal class ServerIdOfMessageCallback(
    private val onResult: (FolderServerId?) -> Unit
) : (@JvmSuppressWildcards FolderServerId?) -> Unit {
    override fun invoke(id: FolderServerId?) {
        onResult(id)
    }
}
