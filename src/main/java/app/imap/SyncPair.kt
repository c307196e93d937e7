/*
 * Holds a SyncSession and a FolderInfo2 together in read-only properties.
 */
package app.imap

import mail.imap.operation.FolderInfo2
import mail.search.SyncSession

class SyncPair(syncConfig: SyncSession, folderInfo: FolderInfo2) {
    val syncConfig: SyncSession = syncConfig
    val folderInfo: FolderInfo2 = folderInfo
}
