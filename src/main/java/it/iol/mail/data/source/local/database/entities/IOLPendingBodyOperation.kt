/*
 * Holds a queued request to download one message body, including its retry count. The request can
 * be marked as a recovery operation, as a notification, or as having priority, and the queue
 * comparator reads these flags.
 */
package it.iol.mail.data.source.local.database.entities

import java.util.Date

class IOLPendingBodyOperation(
    val userid: Long,
    var messageId: Long,
    var bodyDownloadType: IOLMessage.DownloadSizeType,
    var messageSize: Long,
    val date: Date?,
    var syncId: Long?,
    var isRecoveryOp: Boolean,
    var retryCount: Int,
    var isNotification: Boolean = false,
    var priorityTimestamp: Date? = null,
    val callbackId: Int? = null
) {
    /**
     * Declared outside the constructor and starts at 0 until a value is assigned.
     */
    var id: Long = 0

    /**
     * Written by hand because this is a plain class, and it adds id to the output.
     */
    override fun toString(): String {
        return "PendingBodyOperation(" +
                "userid=$userid, " +
                "messageId=$messageId, " +
                "bodyDownloadType=$bodyDownloadType, " +
                "messageSize=$messageSize, " +
                "date=$date, " +
                "syncId=$syncId, " +
                "isRecoveryOp=$isRecoveryOp, " +
                "retryCount=$retryCount, " +
                "isNotification=$isNotification, " +
                "priorityTimestamp=$priorityTimestamp, " +
                "callbackId=$callbackId, " +
                "id=$id" +
                ")"
    }
}
