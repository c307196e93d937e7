/*
 * Moves messages chosen from a notification into the user's trash. invoke registers a
 * PendingRemovalCallback for folderId and blocks while it fetches the trash server id. It then
 * either reports NotFoundException through ErrorResultCallback or launches
 * DeleteMessagesFromNotification on the move handler's scope, with DeleteMessageBackgroundAction
 * for the badge updates. onDone runs in both branches, before the launched deletion has finished.
 */
package app.mail.backend

import app.attachment.UserFactory
import ui2.DeleteMessagesFromNotification
import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class TrashFolderLookup(
    private val engine: MailEngine2,
    private val folderId: Int,
    private val user: User,
    private val folder: Folder,
    private val idPair: Pair<Long, Long>,
    private val onDone: () -> Unit,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // A p1 that is null or not a LoginCallback throws ClassCastException here, before anything
        // is registered.
        val callback = p1 as UserFactory.LoginCallback<*>

        // Any callback already stored for the same folderId is replaced.
        engine.pendingCallbacks[folderId] = PendingRemovalCallback(engine, folderId, callback)

        val errorCallback = ErrorResultCallback(engine, folderId, callback)

        // Blocks the calling thread until the lookup returns; a null id stays null through the
        // safe call and selects the error branch.
        val trashFolderId = runBlocking {
            TrashServerIdFetcher(engine, user).fetchTrashServerId()?.let { FolderServerId(it) }
        } as FolderServerId?

        if (trashFolderId == null) {
            errorCallback.invoke(NotFoundException("Folder trash not found"))
        } else {
            val handler = engine.moveCommandHandlerProvider.get()
            val deleteAction = DeleteMessageBackgroundAction(engine, folder, trashFolderId, user)

            handler.coroutineScope.launch {
                DeleteMessagesFromNotification(handler, user, trashFolderId, folder, errorCallback, idPair, folderId, deleteAction).run()
            }
        }

        onDone()
    }
}
