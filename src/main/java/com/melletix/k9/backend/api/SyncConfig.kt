/*
 * Groups sync settings into one value with read-only properties, plus a nested enum of three
 * expunge timings.
 */
package com.melletix.k9.backend.api

import com.melletix.k9.mail.Flag
import java.util.Date

data class SyncConfig(
    val expungePolicy: ExpungePolicy,
    val earliestPollDate: Date?,
    val syncRemoteDeletions: Boolean,
    val maximumAutoDownloadMessageSize: Int,
    val defaultVisibleLimit: Int,
    val syncFlags: Set<Flag>
) {
    enum class ExpungePolicy {
        IMMEDIATELY,
        MANUALLY,
        ON_POLL
    }
}
