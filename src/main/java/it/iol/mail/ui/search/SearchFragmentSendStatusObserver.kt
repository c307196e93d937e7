/*
 * Shows an operation's loading state in the search fragment. Each value is cast to
 * OperationResult.Loading, then checked against the engine's latest operation result and the
 * fragment's current user. Only then is it passed to handleOperationResult with the fragment's
 * coordinator root view.
 */
package it.iol.mail.ui.search

import androidx.lifecycle.Observer
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.command.OperationResult

class SearchFragmentSendStatusObserver<T>(private val engine: MailEngine, private val fragment: SearchFragment) :
    Observer<Any> {
    /**
     * Any value that is not an OperationResult.Loading makes the cast throw ClassCastException.
     */
    override fun onChanged(it: Any) {
        val result = it as OperationResult.Loading

        // Shows the loading state for the current user unless the last result already belongs to this operation
        engine.operationResult.value.let { contentAction ->
            when (contentAction) {
                is OperationResult.Success -> {
                    // A Success carrying the same operationId means this operation has already
                    // finished, so its loading state is dropped.
                    if (contentAction.operationId != result.operationId) {
                        if (result.userUuid == fragment.mainViewModel.currentUser.value?.uuid) {
                            fragment.handleOperationResult(result, fragment.binding.coordinatorRoot)
                        }
                    }
                }
                is OperationResult.Error -> {
                    // Same rule as Success: a finished error for this operation suppresses its
                    // loading state.
                    if (contentAction.operationId != result.operationId) {
                        if (result.userUuid == fragment.mainViewModel.currentUser.value?.uuid) {
                            fragment.handleOperationResult(result, fragment.binding.coordinatorRoot)
                        }
                    }
                }
                else -> {
                    // With no finished result, or a result of another kind, only the user check
                    // applies; when there is no current user, only a null userUuid matches.
                    if (result.userUuid == fragment.mainViewModel.currentUser.value?.uuid) {
                        fragment.handleOperationResult(result, fragment.binding.coordinatorRoot)
                    }
                }
            }
        }
    }
}
