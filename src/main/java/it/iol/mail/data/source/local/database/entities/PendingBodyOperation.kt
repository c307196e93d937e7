/*
 * Room entity for a pending message body download. It records the size type, sync id, retry count,
 * recovery and notification flags, an optional priority time and a callback id.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import java.util.Date

/**
 * The unique index on userid and messageId allows at most one pending body operation per message
 * for each user. A second insert for the same pair conflicts.
 */
@Entity(indices = [Index(value = ["userid", "messageId"], unique = true)])
class PendingBodyOperation(
    val userid: Long,
    var messageId: Long,
    var bodyDownloadType: LocalMessage.DownloadSizeType,
    var messageSize: Long,
    val date: Date,
    var syncId: Long,
    var isRecoveryOp: Boolean,
    var retryCount: Int,
    var isNotification: Boolean = false,
    var priorityTimestamp: Date? = null,
    val callbackId: Int? = null,
) {
    /**
     * It starts at zero so that Room generates the key on insert. It is kept out of the
     * constructor, so callers never pass it.
     */
    @PrimaryKey(autoGenerate = true) var id = 0L

    /**
     * Every field, including the generated id, is written out for log output.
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
            "id=$id)"
    }
}
