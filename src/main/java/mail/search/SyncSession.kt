/*
 * Supplies one SyncConnection, LocalStores looked up by nullable folder name, and an interruptible
 * folder-name listing.
 */
package mail.search

interface SyncSession {
    val connection: SyncConnection
    fun getStore(folderName: String?): LocalStore
    @Throws(InterruptedException::class)
    fun listFolderNames(): List<String>
}
