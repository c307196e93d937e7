/*
 * Opens folders through a FolderInfo2 store and closes them again. openFolder turns a null lookup
 * into FolderNotFoundException. closeFolder expunges first when asked, then hands the folder id
 * back to the store.
 */
package app.imap

import com.melletix.k9.mail.store.imap.FolderNotFoundException
import folders.FolderSelection
import mail.imap.operation.FolderInfo2
import mail.imap.operation.ImapFolderInfo

class ImapFolderOpener(private val store: FolderInfo2) : FolderOpener {

    @Throws(FolderNotFoundException::class)
    override fun openFolder(name: String, mode: FolderSelection?): ImapFolderInfo {
        // A non-null mode takes precedence and the name argument is ignored.
        val folder = if (mode == null) {
            store.openFolderByName(name)
        } else {
            store.openFolderBySelection(mode)
        }
        if (folder == null) {
            throw FolderNotFoundException("Unable to open folder")
        }
        return folder
    }

    override fun closeFolder(folder: ImapFolderInfo, expunge: Boolean) {
        try {
            if (expunge) {
                val imapFolder = folder.folder
                val connection = imapFolder.connection
                // With no connection the expunge is skipped, but the folder is still closed with
                // true.
                connection?.expunge()
                imapFolder.close(true)
            } else {
                folder.folder.close(false)
            }
        } finally {
            // Runs in both branches, after the close attempt, even if it throws.
            store.releaseFolder(folder.imapFolderId)
        }
    }
}
