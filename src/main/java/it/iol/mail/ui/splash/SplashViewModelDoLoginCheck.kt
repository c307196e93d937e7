package it.iol.mail.ui.splash

/**
 * Login check - no op
 */
internal fun SplashViewModel.doLoginCheck(onSuccess: () -> Unit = {}) {
}
