/*
 * Identifies a message by folder id and id, with data-class value equality.
 */
package it.iol.mail.data.source.local.database.entities

import java.io.Serializable

data class MessageIdentifier(
    val folderId: Long,
    val id: Long
) : Serializable
