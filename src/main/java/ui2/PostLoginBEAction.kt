package ui2

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationPostLogin
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import mail.search.RemoteStore

/**
 * Body of the coroutine started by `IOLPostLoginCommands.postLoginBE`: switches to the commands'
 * context and runs the post-login refresh sequence there.
 */
class PostLoginBEAction(
    // ---- captured state ----
    private val service: IOLPostLoginCommands,
    private val callbacks: RemoteStore,
    private val user: User,
    private val loginOperation: BEOperationPostLogin,
    private val badgeFetcher: suspend (User, RemoteStore, Boolean) -> Unit,
    private val onStart: () -> Unit
) {

    // ---- entry point ----
    suspend fun run(scope: CoroutineScope) {
        // Runs the sequence in the commands' own coroutine context rather than the caller's.
        withContext(
            service.scope.coroutineContext
        ) { PostLoginRefreshStep(
            mam = loginOperation,
            onStart = onStart,
            backendImpl = callbacks,
            messagingControllerImpl = service,
            user = user,
            adapter = badgeFetcher
        ).run() }
    }

    // ---- the refresh steps, run inside withContext ----
    class PostLoginRefreshStep(
        // ---- captured state ----
        private val mam: BEOperationPostLogin,
        private val onStart: () -> Unit,
        private val backendImpl: RemoteStore,
        private val messagingControllerImpl: IOLPostLoginCommands,
        private val user: User,
        private val adapter: suspend (User, RemoteStore, Boolean) -> Unit,

        private var refreshNeeded: Boolean = mam.refreshNeeded
    ) {
        suspend fun run() {
            // The folder list is refreshed only when refreshNeeded is false. Its refresh time is
            // recorded only after getFolderNames returns without throwing.
            if (!refreshNeeded) {
                onStart()
                uv.a_2.a.e("Refresh folder list...")
                backendImpl.getFolderNames(false)
                uv.a_2.a.e("Folder list refreshed")
                messagingControllerImpl.userRepository.setLastFolderListRefreshTime(user.id, System.currentTimeMillis())
            }
            // onStart is called before each step, so it can fire up to three times per run.
            onStart()
            uv.a_2.a.e("Retrieve badge...")
            // The badge fetcher receives the same refreshNeeded flag that decided whether the
            // folder refresh ran.
            adapter(user, backendImpl, refreshNeeded)
            uv.a_2.a.e("Badge retrieved")
            onStart()
            messagingControllerImpl.syncSentContacts(backendImpl, user)
        }
    }
}
