/*
 * Refreshes a user's folder list on a backend, then records the update time and recomputes the
 * inbox badge. Any failure is logged, reported through LoggerController and passed to onError
 * rather than thrown.
 */
package it.iol.mail.backend

import com.melletix.k9.backend.api.Backend
import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

/** Corpo di [MailEngine.refreshFolderList] (Timber). */
internal suspend fun MailEngine.refreshFolderListBody(
    backend: Backend?,
    user: User,
    onSuccess: () -> Unit,
    onError: (Exception) -> Unit,
) {
    try {
        // With no backend passed in, one is fetched for this user.
        val effectiveBackend: Backend = backend ?: run {
            backendProvider.getBackend(user)
        }
        Timber.i("Refresh folder list...")
        effectiveBackend.refreshFolders(true)
        Timber.i("Folder list refreshed")

        // Reached only after refreshFolders succeeds, so a failed refresh leaves lastUpdate
        // unchanged.
        user.lastUpdate = System.currentTimeMillis()
        Timber.i("Retrieve badge inbox...")
        updateBadgeInbox(effectiveBackend, user, resetCount = true, skipSync = true)
        Timber.i("Badge inbox retrieved")

        onSuccess()
    } catch (e: Exception) {
        Timber.e(e, "Failed to refresh folder list")
        LoggerController.sendLog(context, user.email, false)
        onError(e)
    }
}
