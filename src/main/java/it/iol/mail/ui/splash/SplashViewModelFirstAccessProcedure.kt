package it.iol.mail.ui.splash

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.Logger
import recovery.UserRecoveryError

/**
 * Credential recovery - no op
 */
internal suspend fun SplashViewModel.firstAccessProcedure(context: Context) {
    // Recovery dependencies are still resolved, although recovery itself is disabled
    tokenApiManager.get()
    preferencesDataSource.get()
    userRepository.get()
    advertisingManager.get()
    mailEngine.get()

    val onDisabled = {
        _credentialRecoveryResult.value = Pair(false, listOf())
    }

    val onFailed = { isConnectionError: Boolean, usersError: List<UserRecoveryError> ->
        viewModelScope.launch {
            var isLogFinished = false
            usersError.forEach { userError ->
                if (userError.errorCode != null) {
                    val user = userRepository.get().getUser(userError.userId)
                    // A non-IOL account among errored users ends the flow with their addresses (the launch
                    // screen lists them); otherwise credential and privacy checks run.
                    if (user != null && !user.isIOLAccount()) {
                        isLogFinished = true
                    }
                    // Every user with an error code is deleted, whether or not it is an IOL
                    // account.
                    userRepository.get().deleteUser(userError.userId)
                }
            }
            if (isLogFinished) {
                Logger.v("Finished with error (removed caused logout)")
                _credentialRecoveryResult.value = Pair(isConnectionError, usersError.mapNotNull { it.email })
            } else {
                Logger.v("Finished with error")
                checkCredentialsStatusAndPrivacy(context)
            }
        }
    }

    Logger.e("Credential recovery disabled - do nothing")
    // Reports no recovery: no connection error and an empty error list.
    onDisabled()
}
