/*
 * Pairs a folder id with a message id.
 */
package it.iol.mail.data.source.local.database.entities

import java.io.Serializable

data class IOLMessageIdentifier(
    val folderId: Long,
    val id: Long
) : Serializable
