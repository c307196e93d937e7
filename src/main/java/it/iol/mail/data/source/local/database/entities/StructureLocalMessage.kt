/*
 * Room table structure_message holds attachment counts and a has-attachment flag for a
 * LocalMessage. Deleting the parent message cascades to this row through uid.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * StructValue class for LocalMessage, to be stored in database
 */
@Entity(
    tableName = "structure_message",
    foreignKeys =
        [
            ForeignKey(
                entity = LocalMessage::class,
                parentColumns = ["id"],
                childColumns = ["uid"],
                onDelete = ForeignKey.CASCADE,
            )
        ],
)
class StructureLocalMessage(
    var attachmentCount: Int,
    var attachmentNotInlineCount: Int,
    var hasAttachment: Boolean,
) {
    /**
     * This key is not generated, so callers must set a distinct id before inserting. Otherwise
     * rows that keep the zero default collide.
     */
    @PrimaryKey(autoGenerate = false) var id: Long = 0
    /**
     * It must equal an existing LocalMessage id, or the foreign key rejects the insert.
     */
    var uid: Long = 0
}
