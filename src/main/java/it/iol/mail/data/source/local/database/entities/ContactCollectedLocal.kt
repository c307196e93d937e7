/*
 * Room entity keyed on emailAddress plus userId, so each user holds an address at most once.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.Entity

@Entity(
    primaryKeys = ["emailAddress", "userId"],
)
class ContactCollectedLocal(
    val emailAddress: String,
    var name: String,
    val userId: Long,
)
