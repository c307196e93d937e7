package it.iol.mail.ui.account

import accounttype.AccountTypeLabels
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import uv.a_2

suspend fun handleAfterLoginCheckFailure(
    viewModel: AccountViewModel,
    currentUser: User,
    it: LoginCheckException
) {
    a_2.a.h("SwitchAccount: Failed to LoginCheck for user ${AccountTypeLabels.typeName(currentUser.type)} [ID = ${currentUser.id}]", it)
    // Check data is saved only when the failure carries a code; missing cookies keep the stored
    // ones.
    if (it.code != null) {
        viewModel.userRepository.updateLoginCheckData(
            currentUser.id,
            it.last_timestamp_login_check,
            it.ttl,
            it.cookies ?: currentUser.cookies,
            it.code,
            it.block_minutes
        )
    }
    // Runs whether or not a code was present.
    viewModel.handleLoginError(it, currentUser)
}
