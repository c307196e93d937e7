/*
 * Immutable record of a folder's server id, name, type and flags.
 */
package app.imap

import app.folder.FolderType

data class LegacyFolderListItem(
    val serverId: String,
    val name: String,
    val type: FolderType,
    val allFlags: List<String>,
)
