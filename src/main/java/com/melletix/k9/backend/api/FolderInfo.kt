/*
 * Bundles the same four values BackendFolderUpdater.addFolder takes separately.
 */
package com.melletix.k9.backend.api

import app.folder.FolderType

data class FolderInfo(
    val serverId: String,
    val name: String,
    val type: FolderType,
    val allFlags: List<String>
)
