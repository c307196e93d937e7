/*
 * Decides whether a silent login must first pass a login check. Only IOL accounts whose last check
 * plus ttl is already past get checked; every other case goes straight to lambdaBody. A check
 * failure with no code is treated as offline and login still proceeds. A coded failure saves the
 * returned check data, marks the account inactive and completes the callback without calling
 * lambdaBody.
 */
package it.iol.mail.ui.splash

import androidx.lifecycle.viewModelScope
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Esegue il silent login per un utente: se è un account IOL con TTL scaduto esegue prima
 * il login check, poi chiama lambdaBody(user, callback).
 */
class TryAllSilentLoginAction(
    private val user: User,
    private val model: SplashViewModel,
    private val lambdaBody: (User, SplashViewModel.Callback<Unit>) -> Unit,
) {
    operator fun invoke(callback: SplashViewModel.Callback<Unit>) {
        if (user.isIOLAccount()) {
            // A missing timestamp or ttl counts as zero, so a never-checked account is always
            // checked. For example, a last check at 1000 ms with a ttl of 500 triggers a check
            // once now passes 1500.
            val lastTimestampLoginCheck = user.lastTimestampLoginCheck ?: 0L
            val ttl = user.ttl ?: 0L
            val now = System.currentTimeMillis()
            val farayTime = lastTimestampLoginCheck + ttl

            if (farayTime < now) {
                model.doLoginCheck(user, {
                    lambdaBody(user, callback)
                }, {
                    model.viewModelScope.launch {
                        if (it.code == null) {
                            Timber.w(
                                it,
                                "Autologin: Generic error on LoginCheck for user ${user.type} (we are offline?)"
                            )
                            lambdaBody(user, callback)
                        } else {
                            // Cookies come from the error first, then from the user's stored
                            // cookies, and fall back to an empty list.
                            model.userRepository.get().updateLoginCheckData(
                                user.id,
                                it.timestamp,
                                it.ttl,
                                it.cookies ?: user.cookies ?: emptyList(),
                                it.code,
                                it.retryMinutes
                            )
                            model.setAccountInactive(user)
                            Timber.w(
                                it,
                                "Autologin: Failed to LoginCheck for user ${user.type}, set user inactive"
                            )
                            callback.onComplete(Unit)
                        }
                    }
                })
            } else {
                lambdaBody(user, callback)
            }
        } else {
            lambdaBody(user, callback)
        }
    }
}
