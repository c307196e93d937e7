/*
 * Handles a failed silent login for one user. The exception first goes to the view model's IMAP
 * exception handler. For login and authentication failures, the user is then reloaded from the
 * repository and left out if the stored record is marked inactive. Every other user is added to
 * the shared valid-user list under a lock, with starred users at the front, and the callback is
 * completed at the end in both cases.
 */
package it.iol.mail.ui.splash

import accounts.AccountTypeLabels
import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.LoginException
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import logging.Logger2

class TryAllSilentLoginFailureHandler(
    private val model: SplashViewModel,
    private val user: User,
    private val validUsers: MutableList<User>,
    private val callback: SplashViewModel.Callback<Unit>
) {

    suspend operator fun invoke(exception: Exception) {
        //Manage Auth error
        model.imapExceptionHandler.handleException(model.mailEngine.get(), exception, user)

        var addUserToValidList = true

        // Check if account is inactive
        if(exception is LoginException || exception is LoginCheckException || exception is AuthenticationFailedException){
            val dbUser =
                model.userRepository.get().getUser(user.id)
            // A null dbUser, meaning no stored row, also keeps the user.
            if (dbUser != null && dbUser.accountInactive) {
                addUserToValidList=false
                Logger2.i("Autologin: Failed to login on user ${AccountTypeLabels.label(user.type)}, set user inactive")
            }
        }

        if(addUserToValidList){
            //Saving valid users
            AccountTypeLabels.label(user.type)
            // The lock is taken on the list object itself, so it excludes other writers only if
            // they synchronize on that same list.
            synchronized (validUsers) {
                if (user.stared) {
                    validUsers.add(0, user)
                } else {
                    validUsers.add(user)
                }
            }
        }

        callback.onComplete(Unit)
    }

}
