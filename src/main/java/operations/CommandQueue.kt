package operations

import it.iol.mail.data.source.local.database.entities.Folder

/**
 * The queue of commands the mail engine runs against the server.
 */
interface CommandQueue {
    /** Told of new folder counts and of each command's result. */
    interface Listener {
        suspend fun updateFolderCounts(folder: Folder, totalCount: Int?, unreadCount: Int?, showTotal: Boolean)

        fun onOperationResult(uuid: String?, position: Int?, result: OperationResult)
    }
}
