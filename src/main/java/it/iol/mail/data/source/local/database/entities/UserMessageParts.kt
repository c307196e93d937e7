/*
 * Keeps message parts per user, keyed by user uuid plus the messageParts column, with rows deleted
 * when the owning User is deleted.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "user_message_parts",
    primaryKeys = ["userUuid", "messageParts"],
    foreignKeys = [
        ForeignKey(
            entity = User::class,
            parentColumns = ["uuid"],
            childColumns = ["userUuid"],
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
class UserMessageParts(val userUuid: String) : MessageParts()
