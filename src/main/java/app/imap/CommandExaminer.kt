/*
 * Reads message counts of server folders, one at a time or many at once. examineFolder opens a
 * folder, reads its count and closes it again, returning -1 when the folder does not exist or does
 * not report mode 1 after opening. multiExamine wraps one examineFolder call per folder id in a
 * SingleImapOperation, runs them through ImapMultiOperationHandler with a concurrency of 8 and
 * gathers the results in a shared list guarded by lock.
 */
package app.imap

import com.melletix.k9.mail.FolderExamineResult
import kotlinx.coroutines.CoroutineScope
import mail.imap.operation.FolderInfo2
import mail.imap.operation.ImapMultiOperationHandler
import mail.imap.operation.SingleImapOperation
import uv.a_2

class CommandExaminer(private val store: FolderInfo2) {
    private val lock = Any()

    fun examineFolder(folderServerId: String): Long {
        val folder = store.getFolder(folderServerId)
        var messageCount = -1L
        try {
            if (folder.exists().not()) {
                return messageCount
            }

            folder.open(1)

            when (folder.mode) {
                1 -> {
                    messageCount = folder.messageCount
                }
                else -> {
                    a_2.a.b(
                        "CommandExamine cannot performed for folder = %s",
                        folderServerId
                    )
                }
            }
        } finally {
            // Runs on every path out of the try, including the early return for a missing folder.
            folder.close(false)
        }

        return messageCount
    }

    suspend fun multiExamine(folderServerIds: ArrayList<String>, scope: CoroutineScope): List<FolderExamineResult> =
        ArrayList<FolderExamineResult>().apply {
            try {
                ImapMultiOperationHandler<Unit>(store).run {
                    this.concurrency = 8
                    this.scope = scope

                    setOperations(
                        folderServerIds.map { folderServerId ->
                            SingleImapOperation(folderServerId) { _, _ ->
                                val result = FolderExamineResult(
                                    folderServerId,
                                    examineFolder(folderServerId)
                                )
                                // Operations may finish on different threads, so appends to the
                                // result list are serialized; the list follows completion order,
                                // not the order of folderServerIds.
                                synchronized(lock) {
                                    this@apply += result
                                }
                            }
                        }
                    )

                    synchronized(lock) {
                    }

                    execute()
                }
            } catch (ex: Exception) {
                throw ex
            }
        }
}
