package it.iol.mail.data.source.local.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity
class Threads (
    /**
     * message.messageId
     */
    @ColumnInfo val messageId: Long,
    /**
     * message.uid
     */
    @ColumnInfo val uid: Long,
    /**
     * message.folderId
     */
    @ColumnInfo val folderId: Long,
    /**
     * message.smartBoxTag
     */
    @ColumnInfo val smartboxTag: String?,
    /**
     * root is the MessageId of the first message
     * in the thread
     */
    @ColumnInfo var rootId: Long?,
    /**
     * message.internalDate
     */
    @ColumnInfo val date: Date?,
    /**
     * message.references
     */
    @ColumnInfo val refs: String,
): Serializable {

    @ColumnInfo
    @PrimaryKey
    var threadId: Long = 0
}
