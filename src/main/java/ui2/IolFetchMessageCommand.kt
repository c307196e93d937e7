/*
 * Carries the same fetch state as its BaseCommand counterpart, built on IOLBaseCommand and
 * IOLPendingCommandRepository: the user, a listener and the backend fetch operation. Its coroutine
 * scope uses a SupervisorJob, so one failed child does not cancel the others. The lateinit fields
 * throw UninitializedPropertyAccessException if they are read before they are set.
 */
package ui2

import android.content.Context
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationFetchMessage
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class IolFetchMessageCommand(
    private val context: Context,
    moshi: wh.d0_2,
    messageRepositoryProvider: di.a_2<IOLMessageRepository>,
    internal val folderRepository: FolderRepository,
    pendingCommandRepository: IOLPendingCommandRepository,
) : IOLBaseCommand(pendingCommandRepository, messageRepositoryProvider, context, moshi) {

    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    internal lateinit var user: User
    internal lateinit var listener: IolFetchMessageListener
    internal lateinit var fetchOperation: BEOperationFetchMessage

    /**
     * fetchFolderMessages reports through a SyncResult; fetchMessagesPage suspends and takes two
     * nullable Int arguments and a Boolean.
     */
    interface IolFetchMessageListener {
        fun fetchFolderMessages(preference: User, folderId: Int?, viderLocal: SyncResult)
        suspend fun fetchMessagesPage(
            folder: Folder, isStartOfDay: Int?, isEndOfDay: Int?, isKnownCall: Boolean
        )
    }

    /**
     * Receives this while the constructor is still running, so at that moment the lateinit fields
     * are not yet set.
     */
    private val fetchHandler = FetchMessageListener(this)
}
