/*
 * Holds one folder entry as a value-compared data class: serverId, name, FolderType, nullable
 * oldServerId and its flag strings.
 */
package com.melletix.k9.mail.store.imap

import app.folder.FolderType

data class FolderListItem(
    val serverId: String,
    val name: String,
    val type: FolderType,
    val oldServerId: String?,
    val allFlags: List<String>
)
