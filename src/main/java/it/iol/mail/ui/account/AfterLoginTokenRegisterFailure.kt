/*
 * Callback for a failed token registration after login: it logs the error and still refreshes the
 * folder list, so the failure does not stop the account from loading.
 */
package it.iol.mail.ui.account

import accounts.AccountTypeLabels
import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

class AfterLoginTokenRegisterFailure(
    private val currentUser: User,
    private val viewModel: AccountViewModel,
    private val isNewLogin: Boolean
) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        Timber.e(it, "SwitchAccount: Failed to Token register for user ${AccountTypeLabels.label(currentUser.type)} [ID = ${currentUser.id}]")
        viewModel.refreshFolderList(currentUser, isNewLogin)
    }
}
