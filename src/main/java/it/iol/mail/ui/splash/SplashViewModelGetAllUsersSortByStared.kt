package it.iol.mail.ui.splash

import android.content.Context
import logging.Logger

/**
 * Credential check disabled: restores the locked users and clears the first access flag
 */
private suspend fun SplashViewModel.getAllUsersSortByStared(context: Context) {
    Logger.e("Disabled - do nothing")
    // Clearing the field after reinserting stops a later call from inserting the same users again.
    usersErrorLocked?.let {
        userRepository.get().insertUsers(it)
        usersErrorLocked = null

    }
    preferencesDataSource.get().fistAccess = false
    Logger.v("Completed")
}
