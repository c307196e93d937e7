package it.iol.mail.ui.folder

import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.LoginException
import it.iol.mail.data.LoginCheckException

/**
 * Handle sync failed in case of:
 * - the current pagination sync operation
 * - the current standard sync operation
 * And the exception is not a login or authentication failure
 */
private fun FolderViewModel.handleSyncFailed(idPendingCommand: Long, exception: Exception?) {
    // Failures of other pending commands are ignored; only the pagination and standard sync
    // operations can report here.
    if (idPendingCommand == paginationSyncOperation || idPendingCommand == standardSyncOperation) {
        // Login and authentication failures never reach _error; a null exception keeps the
        // previous error.
        if (exception != null && exception !is LoginException && exception !is LoginCheckException && exception !is AuthenticationFailedException) _error.value =
            exception
    }
}
