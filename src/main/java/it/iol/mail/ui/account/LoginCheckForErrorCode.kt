/*
 * Runs a static login check for the user and sends its result to the error-code success or failure
 * handler.
 */
package it.iol.mail.ui.account

import it.iol.mail.data.source.local.database.entities.User

suspend fun loginCheckForErrorCode(
    viewModel: AccountViewModel,
    user: User
) {
    viewModel.loginCheckManager.loginCheckStatic(
        user = user,
        onSuccess = { c_ -> loginCheckForErrorCodeSuccess(viewModel, user, c_)  },
        onError = { loginCheckForErrorCodeFailure(viewModel, user, it) }
    )
}
