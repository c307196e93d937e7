package com.melletix.k9.backend.imap

import androidx.lifecycle.Observer

/**
 * Flags the sync as interrupted when the observed ids name this operation.
 */
internal class StopPendingSyncObserver(private val sync: ImapSync, private val operationId: Long) : Observer<List<Long>> {
    override fun onChanged(operationIds: List<Long>) {
        // Changes that do not list this operation id leave the sync running.
        if (operationIds.contains(operationId)) {
            // Interrupt current sync
            sync.interrupted = true
        }
    }
}
