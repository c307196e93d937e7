/*
 * Describes one user's message thread, keyed by its root message id, with a count that defaults to
 * 2 plus summary flags and text.
 */
package it.iol.mail.data.source.local.database.entities

import java.io.Serializable
import java.util.Date

data class IOLThread(
    var threadRootMessageId: String,
    var count: Int = 2,
    var read: Boolean = false,
    var flagged: Boolean = false,
    var hasAttachment: Boolean = false,
    var xPriority: String? = null,
    var importance: String? = null,
    var forwarded: Boolean = false,
    var answered: Boolean = false,
    var senderList: String? = null,
    var subject: String? = null,
    var internalDate: Date,
    var preview: String? = null,
    var folderList: String? = null,
    var userUuid: String
) : Serializable {

    var id: Long = 0
    /**
     * True if importance equals "high" in any letter case, or if xPriority is exactly "1", "2", "1
     * (Highest)" or "2 (High)", so "3" gives false.
     */
    val hasPriority: Boolean
        get() = "high".equals(importance, ignoreCase = true) ||
                "1" == xPriority ||
                "1 (Highest)" == xPriority ||
                "2 (High)" == xPriority ||
                "2" == xPriority
}
