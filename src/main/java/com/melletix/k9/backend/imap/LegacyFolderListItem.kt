/*
 * Carries one folder's server ID, name, type and flag strings together.
 */
package com.melletix.k9.backend.imap

import app.folder.FolderType

internal data class LegacyFolderListItem(
    val serverId: String,
    val name: String,
    val type: FolderType,
    val allFlags: List<String>,
)
