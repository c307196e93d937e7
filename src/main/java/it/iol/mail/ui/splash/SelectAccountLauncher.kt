/*
 * Selects the user's account on the mail engine's own coroutine scope. On success, it syncs that
 * user's IMAP folders in the view model scope and then calls afterLogin. If selection fails, the
 * failure is logged and pushed to the view model's error holder instead.
 */
package it.iol.mail.ui.splash

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.UseCaseResult
import kotlinx.coroutines.launch
import timber.log.Timber

/** Lancia Select Account per un utente e sincronizza le cartelle, poi chiama afterLogin. */
class SelectAccountLauncher(
    private val user: User,
    private val model: SplashViewModel,
    private val currentActivity: FragmentActivity,
) {
    operator fun invoke() {
        Timber.d("Select Account ${user.type}...")
        val mailEngine = model.mailEngine.get()
        mailEngine.scope.launch {
            mailEngine.selectAccount(user, {
                Timber.d("Select Account ${user.type} successfully")
                // The folder sync is launched in viewModelScope rather than the engine scope, so
                // it is cancelled together with the view model.
                model.viewModelScope.launch {
                    model.imapFoldersSyncUseCase.syncUserFolders(user, null)
                        .collect { useCaseResult ->
                            when (useCaseResult) {
                                is UseCaseResult.Success -> {
                                    model.afterLogin(currentActivity, user)
                                }

                                is UseCaseResult.Error -> {
                                    Timber.i("Unable to sync user folders: %s", useCaseResult)
                                    // A sync error does not block login, because afterLogin runs
                                    // on both outcomes, once for each result the flow emits.
                                    model.afterLogin(currentActivity, user)
                                }
                            }
                        }
                }
            }, {
                Timber.e(it, "Failed to Select Account ${user.type}")
                model._error.setValue(it)
            })
        }
    }
}
