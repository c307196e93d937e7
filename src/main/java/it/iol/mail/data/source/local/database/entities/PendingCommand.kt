/*
 * Room entity for a pending IMAP command per user, tracked with a retry count and a numeric state.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A user can have only one row for each pair of command type and IMAP operation. Two null values
 * do not collide in SQLite unique indexes.
 */
@Entity(indices = [Index(value = ["userid", "commandType", "imapOperation"], unique = true)])
class PendingCommand(
    val userid: Long,
    var commandType: String?,
    var imapOperation: String?,
    var retryCount: Int,
    var commandState: Int = 0,
) {
    /**
     * It is generated by Room on insert while it is still zero.
     */
    @PrimaryKey(autoGenerate = true) var id = 0L

    /**
     * commandState is not part of this text.
     */
    override fun toString(): String {
        return "PendingCommand(" +
            "userid=$userid, " +
            "commandType='$commandType', " +
            "imapOperation='$imapOperation', " +
            "retryCount=$retryCount, " +
            "id=$id)"
    }
}
