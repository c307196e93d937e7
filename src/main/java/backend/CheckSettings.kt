package backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.User
import kotlin.coroutines.cancellation.CancellationException
import network.NetworkUtils
import timber.log.Timber

/**
 * Checks an account's changed server settings (the manual parameters screen) against its server
 * before they are kept: the incoming store connects with them and the folder list is read anew;
 * only then is the user stored with the new settings and marked active. Offline, or on any
 * failure, onError is told and the stored account stays as it was.
 */
suspend fun checkSettings(engine: MailEngine, user: User, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
    try {
        if (!NetworkUtils.isConnected()) {
            val exception = NoConnectionException()
            Timber.w(exception, "CheckSettings: error login, connection not available")
            onError(exception)
            return
        }
        val backend = engine.backendManager.getBackend(user)
        backend.checkSettings()
        Timber.i("CheckSettings: refresh folder list and badge inbox...")
        backend.refreshFolders(false)
        engine.userRepository.update(user)
        engine.userRepository.setLastFolderListRefreshTime(user.id, System.currentTimeMillis())
        engine.userRepository.setAccountInactive(user.id, false)
        Timber.i("CheckSettings: finish login")
        onSuccess()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e, "CheckSettings: error login")
        onError(e)
    }
}
