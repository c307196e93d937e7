package mail.imap.operation

/**
 * Provides the [ImapConnection] of a folder.
 */
interface OperationFactory {

    /**
     * Returns the connection of [folder].
     *
     * @param folder A [FolderListener].
     *
     * @return [ImapConnection] instance, or `null`.
     */
    fun createOperation(folder: FolderListener): ImapConnection?
}
