/*
 * Queues folder creation and renaming as pending commands, then later carries those commands out
 * against a mail backend. The create and rename entry points check connectivity, store an
 * operation through insertPendingCommand and return its id. The BE methods run a stored operation
 * on the backend and report its pending command id through onSuccess or onError. The blocking
 * methods run their work on a shared IO scope whose SupervisorJob parent is not cancelled when one
 * child fails.
 */
package it.iol.mail.backend.command

import android.content.Context
import com.melletix.k9.backend.api.Backend
import com.squareup.moshi.Moshi
import dagger.Lazy
import it.iol.mail.backend.GenericException
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.source.local.database.entities.User
import network.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class FolderCommands(
    val folderRepository: FolderRepository,
    messageRepository: Lazy<MessageRepository>,
    pendingCommandRepository: PendingCommandRepository,
    context: Context,
    moshi: Moshi,
) : BaseCommand(pendingCommandRepository, messageRepository, context, moshi) {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Throws(NoConnectionException::class)
    suspend fun createFolder(currentUser: User?, folderName: String): Long {
        // Checked before storing, so nothing is queued while offline and the caller gets
        // NoConnectionException instead of an id.
        if (!NetworkUtils.isConnected())
            throw NoConnectionException()
        val operation = MessagingControllerCommands.BEOperationCreateFolder(folderName)
        return insertPendingCommand(currentUser, operation)
    }

    @Throws(NoConnectionException::class, InterruptedException::class)
    fun renameFolder(currentUser: User?, folderName: String, newFolderName: String): Long =
        runBlocking {
            // runBlocking holds the calling thread until the IO work finishes, so the id can be
            // returned directly.
            withContext(scope.coroutineContext) {
                if (!NetworkUtils.isConnected()) {
                    throw NoConnectionException()
                }

                val operation = MessagingControllerCommands.BEOperationRenameFolder(folderName, newFolderName)
                insertPendingCommand(currentUser, operation)
            }
        }

    fun createFolderBE(
        backend: Backend?,
        operation: MessagingControllerCommands.BEOperationCreateFolder,
        onSuccess: (pendingCommandId: Long) -> Unit,
        onError: (pendingCommandId: Long, exception: Exception) -> Unit,
    ) = runBlocking {
        withContext(scope.coroutineContext) {
            try {
                // With a null backend nothing runs, and neither callback fires.
                backend?.run {
                    // A false result is reported as GenericException, and the folder list is not
                    // refreshed.
                    if (createFolder(operation.folderName)) {
                        refreshFolders(false)
                        onSuccess(operation.pendingCommandId)
                    } else
                        onError(operation.pendingCommandId, GenericException())
                }

            } catch (e: Exception) {
                onError(operation.pendingCommandId, e)
            }
        }
    }

    fun renameFolderBE(
        backend: Backend?,
        operation: MessagingControllerCommands.BEOperationRenameFolder,
        user: User?,
        onSuccess: (pendingCommandId: Long) -> Unit,
        onError: (pendingCommandId: Long, exception: Exception) -> Unit,
    ) = runBlocking {
        withContext(scope.coroutineContext) {
            try {
                backend?.run {
                    // On failure, return early so stored names keep matching the server.
                    if (!renameFolder(operation.folderName, operation.newFolderName)) {
                        onError(
                            operation.pendingCommandId,
                            GenericException()
                        )
                        return@withContext Unit
                    }

                    // This inner catch reports failures in the local rewrite or refresh even
                    // though the server rename already succeeded.
                    try {
                        // Rewrite the stored names of the folder and its subfolders
                        user?.also {
                            // Renaming "Work" to "Archive" turns "Work" into "Archive" and
                            // "Work/Jan" into "Archive/Jan". "Workshop" is left alone because a
                            // subfolder match needs the "/" after the old name.
                            folderRepository.getFolders(user.uuid)
                                .filter { it.name == operation.folderName || it.name.startsWith(operation.folderName + "/") }
                                .forEach { folder ->
                                    folder.name = operation.newFolderName +
                                        folder.name.removePrefix(operation.folderName)
                                    folderRepository.update(folder)
                                }
                        }
                        refreshFolders(false)
                        onSuccess(operation.pendingCommandId)
                    } catch (e: Exception) {
                        onError(operation.pendingCommandId, e)
                    }
                }
            } catch (e: Exception) {
                // Catches exceptions thrown by the backend rename call itself.
                onError(operation.pendingCommandId, e)
            }
        }
    }
}
