package com.melletix.k9.backend.imap

import androidx.lifecycle.Observer

/**
 * Flags the sync as interrupted when the observed folder ids contain this folder.
 */
internal class ImapSyncSyncVirtual1(private val sync: ImapSync, private val folderId: Long) : Observer<List<Long>> {
    override fun onChanged(folderIds: List<Long>) {
        // Changes that do not list this folder id leave the sync running.
        if (folderIds.contains(folderId)) {
            // Interrupt current sync
            sync.interrupted = true
        }
    }
}
