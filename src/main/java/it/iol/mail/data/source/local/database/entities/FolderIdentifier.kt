/*
 * Non-entity holder that maps id and user_uuid result columns to a folder's identity.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.ColumnInfo

class FolderIdentifier(
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "user_uuid")
    val userUuid: String,
)
