/*
 * Adds one user to the shared valid-user list when called as a no-argument function. Starred users
 * go to index 0 and others are appended, all under the list's lock, and then the callback is
 * completed with Unit.
 */
package it.iol.mail.ui.splash

import accounts.AccountTypeLabels
import it.iol.mail.data.source.local.database.entities.User

class TryAllSilentLoginLambdaBody1(
    private val user: User,
    private val validUsers: MutableList<User>,
    private val callback: SplashViewModel.Callback<Unit>
) : () -> Unit {
    override fun invoke() {
        //Saving valid users
        AccountTypeLabels.label(user.type)
        synchronized (validUsers) {
            if (user.stared) {
                validUsers.add(0, user)
            } else {
                validUsers.add(user)
            }
        }

        callback.onComplete(Unit)
    }
}
