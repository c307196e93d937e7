/*
 * Sets the SEEN flag on the given uids in the named folder. It delegates entirely to
 * engine.setOrRemoveFlagOnMails with true, which also receives the success and failure callbacks.
 */
package it.iol.mail.backend

import com.melletix.k9.mail.Flag
import it.iol.mail.domain.FolderServerId

internal class MarkMessagesAsReadAction(
    private val engine: MailEngine,
    private val folderName: String,
    private val uids: List<Long>,
    private val onSuccess: () -> Unit,
    private val onFailure: (Exception) -> Unit
) {

    suspend operator fun invoke() = engine.setOrRemoveFlagOnMails(
        FolderServerId(folderName),
        uids,
        Flag.SEEN,
        true,
        onSuccess,
        onFailure
    )
}
