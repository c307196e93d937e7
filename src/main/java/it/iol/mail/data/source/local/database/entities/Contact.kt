package it.iol.mail.data.source.local.database.entities

import androidx.room.Entity
import androidx.room.Index

/*
* This entity represents a contact of an account.
* It stores the contact's email address, name, account information, source, and timestamps.
*/
@Entity(
    primaryKeys = ["account", "emailAddress"],
    indices = [
        Index(value = ["account", "name"]),
        Index(value = ["account", "emailAddress"], unique = true),
    ],
)
/**
 * An address is unique per account, not globally; the same address may exist under two accounts.
 * The timestamp defaults are taken when the object is built, not when it is stored.
 */
data class Contact(
    val emailAddress: String,
    var name: String,
    val account: String,
    val source: String = "LOCAL",
    val insertionDate: Long = System.currentTimeMillis(),
    var lastUpdate: Long = System.currentTimeMillis(),
    var status: String = ContactStatus.ACTIVE,
)
