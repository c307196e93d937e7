package it.iol.mail.ui.splash

import it.iol.mail.data.source.local.database.entities.User

/**
 * Login check handling - no op
 */
internal fun SplashViewModel.loginCheckHandling(user: User, onSuccess: () -> Unit = {}) {
}
