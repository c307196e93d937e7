/*
 * Creates a backend for the user and runs its startup calls, reporting the outcome only through
 * the two callbacks; no exception leaves this function.
 */
package it.iol.mail.backend

import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.network.monitoring.ConnectivityStateHolder
import timber.log.Timber

/**
 * Logs the user in to its account without selecting it.
 */
internal suspend fun MailEngine.silentLogin(
    user: User,
    onSuccess: () -> Unit,
    onFailure: suspend (e: Exception) -> Unit
) {
    try {
        Timber.i("SilentLogin: Init login Imap ${FolderTypeConverter.formatInt(user.incomingType)}...")
        // With no connectivity no backend is created, yet onSuccess still runs below.
        if (ConnectivityStateHolder.instance.isConnected) {
            val createBackend = backendFactory.create(user)
            createBackend.q()
            // Accounts with incomingType 2 also get k() after q().
            if (user.incomingType == 2) {
                createBackend.k()
            }
        }
        Timber.i("SilentLogin: User ${FolderTypeConverter.formatInt(user.incomingType)} login successful")
        // Inside the try, so an exception thrown by onSuccess also reaches onFailure.
        onSuccess()
    } catch (e: Exception) {
        Timber.e(e, "SilentLogin: Failed to login Imap for user ${FolderTypeConverter.formatInt(user.incomingType)}")
        // onFailure is suspending, so it may call suspending code.
        onFailure(e)
    }
}
