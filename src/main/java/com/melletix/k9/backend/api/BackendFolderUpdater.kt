/*
 * Adds, updates and removes folder records; as a Closeable it must be closed after use, for
 * example through use {}.
 */
package com.melletix.k9.backend.api

import app.folder.FolderType
import java.io.Closeable

interface BackendFolderUpdater : Closeable {
    @Throws(InterruptedException::class)
    fun addFolder(folderServerId: String, name: String, type: FolderType, allFlags: List<String>)

    @Throws(InterruptedException::class)
    fun updateFolders(folders: List<FolderInfo>)

    @Throws(InterruptedException::class)
    fun removeFolders(folderServerIds: List<String>)
}
