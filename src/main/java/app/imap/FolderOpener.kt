/*
 * Contract for opening a folder by name or by selection, and for closing it with optional expunge.
 */
package app.imap

import com.melletix.k9.mail.store.imap.FolderNotFoundException
import folders.FolderSelection
import mail.imap.operation.ImapFolderInfo

interface FolderOpener {
    @Throws(FolderNotFoundException::class)
    fun openFolder(name: String, mode: FolderSelection?): ImapFolderInfo
    fun closeFolder(folder: ImapFolderInfo, expunge: Boolean)
}
