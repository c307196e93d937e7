/*
 * Receives results from a folder-sync flow and routes each one. A success clears the OAuth flow's
 * in-progress flag and runs LoginSuccessContinuation on the main thread, because that step shows
 * toasts and navigates. An error runs RefreshFolderErrorContinuation on the IO dispatcher, because
 * that step does repository work. Any other result is ignored.
 */
package app.oauth

import android.content.Intent
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.ui.base.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FolderListCollector constructor(private val activityIntent: Intent?, private val manager: AuthStateManager, private val resultUser: User, private val fragment: BaseFragment, private val intentActionId: String?, private val refreshFolderList: Boolean): FlowCollector<UseCaseResult<Unit>> {
    override suspend fun emit(value: UseCaseResult<Unit>) {
        when (val it = value) {
            is UseCaseResult.Success -> {
                manager.oauthFlowState.setInProgress(false)
                // A new scope is created for each launch, so this coroutine is not tied to the
                // fragment's lifecycle.
                CoroutineScope(Dispatchers.Main).launch { LoginSuccessContinuation(manager, intentActionId, fragment, activityIntent) }
            }
            is UseCaseResult.Error -> CoroutineScope(Dispatchers.IO).launch { RefreshFolderErrorContinuation(refreshFolderList, manager, resultUser, it, fragment, intentActionId) }
            else -> Unit
        }
    }
}
