/*
 * Serializable snapshot of a user's folder sync progress: smartbox tag and exclusions, page size,
 * the more-messages marker, and the last sync, search, message and operation values. Its equals,
 * hashCode and toString are written by hand. All three ignore lastMessageDate, so two snapshots
 * that differ only in that field compare equal and hash alike.
 */
package it.iol.mail.data.source.local.database.entities

import java.io.Serializable

class SyncInfo(
    val userUuid: String,
    val folderId: Long,
    val smartboxTag: String,
    val smartboxExcluded: String,
    val size: Int,
    val lastSyncTimestamp: Long,
    val moreMessages: String,
    val lastSearchDate: Long,
    val lastMessageDate: Long,
    val lastOperationId: Long
) : Serializable {

    /**
     * Equality is checked field by field in declaration order. The first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares runtime classes instead of using is, so an instance of a subclass never
        // equals a plain SyncInfo.
        if (javaClass != other?.javaClass) return false

        other as SyncInfo

        if (userUuid != other.userUuid) return false
        if (folderId != other.folderId) return false
        if (smartboxTag != other.smartboxTag) return false
        if (smartboxExcluded != other.smartboxExcluded) return false
        if (size != other.size) return false
        if (lastSyncTimestamp != other.lastSyncTimestamp) return false
        if (moreMessages != other.moreMessages) return false
        if (lastSearchDate != other.lastSearchDate) return false
        if (lastOperationId != other.lastOperationId) return false

        return true
    }

    /**
     * Each field is folded in as result = 31 * result + fieldHash. This keeps the hash consistent
     * with equals, because it uses the same fields and also skips lastMessageDate.
     */
    override fun hashCode(): Int {
        var result = userUuid.hashCode()
        result = 31 * result + folderId.hashCode()
        result = 31 * result + smartboxTag.hashCode()
        result = 31 * result + smartboxExcluded.hashCode()
        // size is already an Int, so it is added directly. For example, a result of 2 with size 5
        // gives 67.
        result = 31 * result + size
        result = 31 * result + lastSyncTimestamp.hashCode()
        result = 31 * result + moreMessages.hashCode()
        result = 31 * result + lastSearchDate.hashCode()
        result = 31 * result + lastOperationId.hashCode()
        return result
    }

    /**
     * lastMessageDate does not appear in this text either.
     */
    override fun toString(): String {
        return "SyncInfo(" +
            "userUuid='$userUuid', " +
            "folderId=$folderId, " +
            "smartboxTag='$smartboxTag', " +
            "smartboxExcluded='$smartboxExcluded', " +
            "size=$size, " +
            "lastSyncTimestamp=$lastSyncTimestamp, " +
            "moreMessages='$moreMessages', " +
            "lastSearchDate=$lastSearchDate, " +
            "lastOperationId=$lastOperationId)"
    }
}
