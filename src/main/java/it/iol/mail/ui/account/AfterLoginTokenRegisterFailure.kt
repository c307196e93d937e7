package it.iol.mail.ui.account

import androidx.appcompat.widget.m_2
import it.iol.mail.data.source.local.database.entities.User
import uv.a_2

/**
 * A token registration failure does not stop login: the error is logged and folders are still
 * refreshed.
 */
class AfterLoginTokenRegisterFailure(
    private val currentUser: User,
    private val viewModel: AccountViewModel,
    private val isNewLogin: Boolean
) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        a_2.a.h("SwitchAccount: Failed to Token register for user ${m_2.a0(currentUser.type)} [ID = ${currentUser.id}]", it)
        viewModel.refreshFolderList(currentUser, isNewLogin)
    }
}
