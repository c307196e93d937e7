/*
 * Puts two pending-body controllers behind one BasePendingController and relays connectivity
 * changes to both. LegacyPendingBodyController works with the PendingBodyRepository, MailEngine
 * and ImapExceptionHandler set. PendingBodyController works with the IOL repository, MailEngine2
 * and the IOL handlers. The login checker, user repository and connection checker go to both
 * controllers and to the base.
 */
package app.cache4

import app.logincheck.LoginCheckManager
import app.mail.backend.BackgroundMailEngine
import app.mail.backend.IOLBackgroundMailEngine
import app.mail.backend.IOLImapExceptionHandler
import app.mail.backend.ImapExceptionHandler
import it.iol.mail.backend.MailEngine
import app.mail.backend.MailEngine2
import app.net.ConnectionChecker
import dagger.Lazy
import it.iol.mail.data.repository.pendingbody.IOLPendingBodyRepository
import it.iol.mail.data.repository.pendingbody.PendingBodyRepository
import it.iol.mail.data.repository.user.UserRepository
import javax.inject.Inject

/**
 * Engines and exception handlers arrive as dagger Lazy, so they are not created when this handler
 * is injected, only when a controller calls get().
 */
class PendingBodyCommandsHandler @Inject constructor(loginChecker: LoginCheckManager, pendingBodyRepository: PendingBodyRepository, userRepository: UserRepository, mailEngine: Lazy<MailEngine>, backgroundMailEngine: Lazy<BackgroundMailEngine>, imapExceptionHandler: Lazy<ImapExceptionHandler>, connectionChecker: ConnectionChecker, iolPendingBodyRepository: IOLPendingBodyRepository, mailEngine2: Lazy<MailEngine2>, iolBackgroundMailEngine: Lazy<IOLBackgroundMailEngine>, iolImapExceptionHandler: Lazy<IOLImapExceptionHandler>) : BasePendingController(userRepository, loginChecker, connectionChecker) {
    /**
     * Built eagerly here rather than injected, so each PendingBodyCommandsHandler owns its own
     * pair of controllers.
     */
    private val plainBodyHandler: LegacyPendingBodyController = LegacyPendingBodyController(loginChecker, pendingBodyRepository, userRepository, mailEngine, backgroundMailEngine, imapExceptionHandler, connectionChecker)
    private val encryptedBodyHandler: PendingBodyController = PendingBodyController(loginChecker, iolPendingBodyRepository, userRepository, mailEngine2, iolBackgroundMailEngine, iolImapExceptionHandler, connectionChecker)

    /**
     * Locks on this handler, so two concurrent connectivity callbacks cannot interleave their
     * forwards; plainBodyHandler is always told before encryptedBodyHandler.
     */
    @Synchronized
    override fun onConnectionChanged(connected: Boolean) {
        this.plainBodyHandler.onConnectionChanged(connected)
        this.encryptedBodyHandler.onConnectionChanged(connected)
    }
}
