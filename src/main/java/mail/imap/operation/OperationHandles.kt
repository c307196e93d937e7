/*
 * Provides one shared OperationFactory that returns an ImapFolder's own connection and rejects any
 * other folder type.
 */
package mail.imap.operation

object OperationHandles {

    val handleFactory: OperationFactory = object : OperationFactory {
        override fun createOperation(folder: FolderListener): ImapConnection? {
            require(folder is ImapFolder)
            return folder.connection
        }
    }

}
