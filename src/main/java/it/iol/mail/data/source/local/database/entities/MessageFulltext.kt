/*
 * Marks a class with no fields as a Room entity stored in an FTS4 full-text table.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.Entity
import androidx.room.Fts4

@Entity
@Fts4
class MessageFulltext
