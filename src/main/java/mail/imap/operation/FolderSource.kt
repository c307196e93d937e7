/*
 * Resolves a folder name to its key and listener, or null, and takes deletions.
 */
package mail.imap.operation

interface FolderSource {
    fun fetchFolder(name: String): Pair<FolderKey, FolderListener>?
    fun onFolderDeleted(folder: FolderKey)
}
