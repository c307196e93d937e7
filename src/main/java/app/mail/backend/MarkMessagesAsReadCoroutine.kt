/*
 * Marks the given message ids as read in one folder by setting SEEN to true via
 * setOrRemoveFlagOnMails, passing both callbacks through.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import com.melletix.k9.mail.Flag
import it.iol.mail.domain.FolderServerId

@Suppress("RedundantSuspendModifier")
internal suspend fun MailEngine.markMessagesAsReadCoroutine(folderId: FolderServerId, ids: List<Long>, onSuccess: () -> Unit, onError: (Exception) -> Unit) =
    setOrRemoveFlagOnMails(folderId, ids, Flag.SEEN, true, onSuccess, onError)
