/*
 * Wraps a raw string as a serializable folder id, with a String extension building one.
 */
package it.iol.mail.domain

import java.io.Serializable

data class FolderServerId(
    val rawValue: String
): Serializable

fun String.toFolderServerId(): FolderServerId = FolderServerId(this)
