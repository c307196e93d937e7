package com.melletix.k9.mail.internet

import com.melletix.k9.mail.Flag
import java.util.Date

/**
 * A local message as it stands in a virtual folder (unread, starred, with attachments), which
 * gathers messages of several real folders.
 */
class LocalMessageVirtualBE(
    val id: Long,
    val folderId: Long,
    val uid: String,
    val isFullyDownloaded: Boolean,
    val isPartiallyDownloaded: Boolean,
    val date: Date?,
    val count: Int,
    val relatedIds: List<Long>,
    val flags: MutableSet<Flag>,
    val folderNames: Array<String>,
    val folderName: Array<String>,
    val state: Int,
    val isLoaded: Boolean,
    val priority: Int
) {
    /**
     * Virtual folders list their messages by date.
     */
    val sortKey: Date?
        get() = date
}
