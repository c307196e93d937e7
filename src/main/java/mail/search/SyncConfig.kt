/*
 * Holds sync settings as an immutable value; a shorter constructor fills in fixed defaults.
 */
package mail.search

import com.melletix.k9.mail.Flag
import java.util.Date
import java.util.EnumSet

/**
 * The primary constructor takes any Set of flags; the secondary one takes an EnumSet and forwards
 * it as that Set.
 */
data class SyncConfig(
    val expungePolicy: ExpungePolicy,
    val earliestPollDate: Date?,
    val syncRemoteDeletions: Boolean,
    val maximumAutoDownloadMessageSize: Int,
    val defaultVisibleLimit: Int, val syncFlags: Set<Flag>, val imapPreviewEnable: Boolean,
    val capLimitBodyCache: Int
) {
    // No earliest poll date, remote deletions synced, 32768 as the auto-download size limit
    constructor(
        expungePolicy: ExpungePolicy,
        defaultVisibleLimit: Int, syncFlags: EnumSet<Flag>, imapPreviewEnable: Boolean,
        capLimitBodyCache: Int
    ) : this(
        expungePolicy, null, true, 32768,
        defaultVisibleLimit, syncFlags, imapPreviewEnable, capLimitBodyCache
    )

    /**
     * Three expunge modes, stored as the first constructor argument.
     */
    enum class ExpungePolicy {
        IMMEDIATELY, MANUALLY, ON_POLL
    }
}
