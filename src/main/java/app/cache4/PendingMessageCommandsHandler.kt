/*
 * Puts two pending-command controllers behind one BasePendingController and relays connectivity
 * changes to both. LegacyPendingCommandsController gets PendingCommandRepository,
 * DownloadBodyOperation, MessageRepository and the MailEngine set. IOLPendingCommandsController
 * gets the IOL repositories, IOLDownloadBodyOperation and the IOLMailEngine set. Both receive the
 * same MailEngine2, OutboxStateRepository, Context and Moshi, so outbox state is shared between
 * them.
 */
package app.cache4

import android.content.Context
import app.logincheck.LoginCheckManager
import app.mail.backend.BackgroundMailEngine
import app.mail.backend.IOLBackgroundMailEngine
import app.mail.backend.IOLImapExceptionHandler
import app.mail.backend.IOLMailEngine
import app.mail.backend.ImapExceptionHandler
import it.iol.mail.backend.MailEngine
import app.mail.backend.MailEngine2
import app.net.ConnectionChecker
import com.squareup.moshi.Moshi
import dagger.Lazy
import it.iol.mail.backend.command.DownloadBodyOperation
import it.iol.mail.backend.command.IOLDownloadBodyOperation
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.message.OutboxStateRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import javax.inject.Inject

/**
 * Engines and exception handlers are dagger Lazy values, so none is built until a controller calls
 * get(); the repositories and download operations are plain instances.
 */
class PendingMessageCommandsHandler @Inject constructor(context: Context, moshi: Moshi, mailEngine: Lazy<MailEngine>, backgroundMailEngine: Lazy<BackgroundMailEngine>, imapExceptionHandler: Lazy<ImapExceptionHandler>, mailEngine2: Lazy<MailEngine2>, iolMailEngine: Lazy<IOLMailEngine>, iolBackgroundMailEngine: Lazy<IOLBackgroundMailEngine>, iolImapExceptionHandler: Lazy<IOLImapExceptionHandler>, downloadBodyOperation: DownloadBodyOperation, iolDownloadBodyOperation: IOLDownloadBodyOperation, loginChecker: LoginCheckManager, iolMessageRepository: IOLMessageRepository, messageRepository: MessageRepository, outboxStateRepository: OutboxStateRepository, iolPendingCommandRepository: IOLPendingCommandRepository, pendingCommandRepository: PendingCommandRepository, userRepository: UserRepository, connectionChecker: ConnectionChecker) : BasePendingController(userRepository, loginChecker, connectionChecker) {
    /**
     * Despite its name, this field holds the LegacyPendingCommandsController; it takes both
     * mailEngine and mailEngine2.
     */
    private val sendHandler: LegacyPendingCommandsController = LegacyPendingCommandsController(loginChecker, pendingCommandRepository, downloadBodyOperation, userRepository, messageRepository, outboxStateRepository, context, moshi, mailEngine, backgroundMailEngine, imapExceptionHandler, mailEngine2, connectionChecker)
    /**
     * Holds the IOLPendingCommandsController; it takes iolMailEngine together with the same
     * mailEngine2 that the other controller gets.
     */
    private val bodyHandler: IOLPendingCommandsController = IOLPendingCommandsController(loginChecker, iolPendingCommandRepository, iolDownloadBodyOperation, userRepository, iolMessageRepository, outboxStateRepository, context, moshi, iolMailEngine, iolBackgroundMailEngine, iolImapExceptionHandler, mailEngine2, connectionChecker)

    /**
     * Locks on this handler so connectivity forwards do not interleave; sendHandler is always told
     * before bodyHandler.
     */
    @Synchronized
    override fun onConnectionChanged(connected: Boolean) {
        this.sendHandler.onConnectionChanged(connected)
        this.bodyHandler.onConnectionChanged(connected)
    }
}
