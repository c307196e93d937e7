/*
 * Holds the repositories, move controller, message loader and Moshi instance that every account
 * shares. Each createBackendStorage call pairs them with one user and a context, so each account
 * gets its own IOLBackendStorage over the same shared collaborators.
 */
package it.iol.mail.backend.storage

import android.content.Context
import com.squareup.moshi.Moshi
import it.iol.mail.backend.MoveController
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.threads.ThreadsRepository
import it.iol.mail.data.source.local.database.entities.User

/**
 * Makes the local storage of one account for its backend, over the app's repositories.
 */
class IOLBackendStorageFactory(
    private val folderRepository: FolderRepository,
    private val messageRepository: MessageRepository,
    private val threadsRepository: ThreadsRepository,
    private val pendingCommandRepository: PendingCommandRepository,
    private val moveController: MoveController,
    private val messageLoader: MessageLoader,
    private val moshi: Moshi
) {
    /**
     * Builds a new storage on each call and caches nothing. Two calls for the same user give two
     * separate objects that still share the same repositories.
     */
    fun createBackendStorage(user: User, context: Context): IOLBackendStorage {
        return IOLBackendStorage(
            folderRepository,
            messageRepository,
            threadsRepository,
            pendingCommandRepository,
            moveController,
            messageLoader,
            user,
            moshi,
            context
        )
    }
}
