/*
 * Verifies an account by building its backend and running q, k and j on it, then refreshes the
 * backend, saves the user and updates its sync and login flags; the result goes to onSuccess or
 * onError.
 */
package it.iol.mail.backend

import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.network.monitoring.ConnectivityStateHolder
import timber.log.Timber

class CheckSettingsAction(
    private val engine: MailEngine,
    private val user: User,
    private val onSuccess: () -> Unit,
    private val onError: (Exception) -> Unit,
) {

    suspend operator fun invoke() {
        try {
            // Offline, the check stops here and reports a NoConnectionException, so no backend is
            // built.
            if (!ConnectivityStateHolder.isConnected()) {
                NoConnectionException().let {
                    Timber.w(it, "CheckSettings: error login, connection not available")
                    onError(it)
                }
                return
            }
            // An exception from q, k or j skips every later step and lands in the catch.
            val backend = engine.backendFactory.getBackend(user).apply {
                q()
                k()
                Timber.i("CheckSettings: logged with ${FolderTypeConverter.toName(user.accountType)} [ID = ${user.id}] account")
                Timber.i("CheckSettings: refresh folder list and badge inbox...")
                j(true)
            }
            // Set before saveUser so the new login time is persisted.
            user.lastLogin = System.currentTimeMillis()
            engine.refreshBackend(backend, user, true, null)
            engine.userRepository.saveUser(user)
            // Lets mark account as synced.
            if (!user.isSynced) {
                engine.userRepository.updateSyncStatus(user.id, true)
            }
            engine.userRepository.updateLoginStatus(user.id, false)
            Timber.i("CheckSettings: finish login")
            onSuccess()
        } catch (e: Exception) {
            Timber.e(e, "CheckSettings: error login")
            onError(e)
        }
    }
}
