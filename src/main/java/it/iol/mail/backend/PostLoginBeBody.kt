package it.iol.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext
import timber.log.Timber

/** Corpo di [MailEngine.postLoginBE] su BE (Timber + [MailEngine.postLoginCommands]). */
internal suspend fun MailEngine.postLoginBeBody(
    user: User,
    beOpPostLogin: MessagingControllerCommands.BEOperationPostLogin,
) {
    // Runs within the engine scope's context, so the work uses that scope's dispatcher and job
    // instead of the caller's.
    withContext(scope.coroutineContext) {
        Timber.d("execute postLogin")

        // The executor is taken from its provider on each call.
        val postLoginExecutor = postLoginCommands.get()
        val backend = backendProvider.getBackend(user)
        postLoginExecutor.postLoginBE(beOpPostLogin, backend, user) { userResult, backendUser, forceSync ->
            // Con forceSync la sincronizzazione non viene saltata, altrimenti si usa il default.
            updateBadgeInbox(backendUser, userResult, resetCount = false, skipSync = if (forceSync) false else null)
        }
    }
}
