/*
 * Records a failed login check for a user, then either marks the account inactive or posts a sync
 * error, and in every branch finishes by calling the completion callback once.
 */
package app.mail.backend

import com.melletix.k9.mail.UnavailableException
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import a3.label
import uv.Logger2

internal suspend fun IOLImapExceptionHandler.checkErrorLoginCheckCoroutine(
    completion: IOLImapExceptionHandler.CompletionCallback<Unit>,
    iolMailEngine: IOLMailEngine?,
    user: User,
    isOperationRemote: Boolean,
    loginCheckException: LoginCheckException,
) {
    when {
        // A null code is treated as a generic failure: -1 is stored as the last error code, and
        // for remote operations an unavailable error is posted if an engine was given.
        loginCheckException.code == null -> {
            Logger2.error("Generic error on LoginCheck for user ${user.type.label} (we are offline?)", loginCheckException)
            userRepository.setLastCodeErrorCheck(user.id, -1)
            if (isOperationRemote) iolMailEngine?.postSyncError(
                user.id,
                UnavailableException()
            )
        }
        else -> {
            userRepository.updateLoginCheckData(
                user.id,
                loginCheckException.last_timestamp_login_check,
                loginCheckException.ttl,
                loginCheckException.cookies ?: user.cookies,
                loginCheckException.code,
                loginCheckException.block_minutes,
                ttlErrorCheck = loginCheckException.ttlErrorCheck,
                lastTimestampErrorLoginCheck = loginCheckException.last_timestamp_login_check,
            )

            // Any code other than -1 marks the account inactive, while -1 only posts a sync error
            // for remote operations.
            if (loginCheckException.code != -1) userRepository.setAccountInactive(user.id, true)
            else if (isOperationRemote) iolMailEngine?.postSyncError(user.id, UnavailableException())

            Logger2.error("Failed to LoginCheck for user ${user.type.label}, set user inactive", loginCheckException)
        }
    }

    completion.onComplete(Unit)
}
