/*
 * Clears the FLAGGED flag on the given message uids in one folder by delegating to
 * setFlagOnMessages with false.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import com.melletix.k9.mail.Flag
import it.iol.mail.domain.FolderServerId

@Suppress("unused", "RedundantSuspendModifier")
internal suspend fun MailEngine.markMessagesAsNotFavorites(folderId: FolderServerId, uids: List<Long>, onSuccess: () -> Unit, onError: (Exception) -> Unit) =
    setFlagOnMessages(folderId, uids, Flag.FLAGGED, false, onSuccess, onError)
