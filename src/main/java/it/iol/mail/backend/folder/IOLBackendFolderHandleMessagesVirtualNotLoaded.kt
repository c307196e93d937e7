/*
 * Runs the insert pass for messages on the folder's coroutine context, passing every argument
 * unchanged to IOLBackendFolderHandleMessagesVirtualNotLoadedLoop, whose changes end in one
 * insertMessages call.
 */
package it.iol.mail.backend.folder

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import it.iol.mail.data.source.local.database.entities.LocalMessage
import kotlinx.coroutines.withContext

internal class IOLBackendFolderHandleMessagesVirtualNotLoaded(
    private val folder: IOLBackendFolder,
    private val messages: List<Long>,
    private val progress: () -> Unit,
    private val flag: Flag?,
    private val messagesByUid: Map<String, Message>,
) {
    suspend fun run() {
        // withContext suspends the caller until the loop has saved its whole batch, so nothing is
        // left running after run returns.
        return withContext(folder.scope.coroutineContext) {
            IOLBackendFolderHandleMessagesVirtualNotLoadedLoop(
                folder,
                messages,
                progress,
                flag,
                messagesByUid
            ).run()
        }
    }
}
