/*
 * Room table of named extra values per folder, one row per folderId and name, holding text and an
 * optional integer.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.Entity

@Entity(tableName = "FolderExtraValues", primaryKeys = ["folderId", "name"])
class FolderExtraValues(
    val folderId: Long,
    val name: String,
    val valueText: String,
    val valueInteger: Long?,
)
