package ui2

import android.content.Context
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FolderScopedCommand(
    context: Context,
    moshi: wh.d0_2,
    messageRepository: di.a_2<MessageRepository>,
    protected val folderRepository: FolderRepository,
    pendingCommandRepository: PendingCommandRepository
) : BaseCommand(pendingCommandRepository, messageRepository, context, moshi) {

    internal val scope = CoroutineScope(androidx.appcompat.widget.m_2.b() + Dispatchers.IO)
}
