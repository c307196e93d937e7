/*
 * Builds a folder tree in which each node holds a folder and its child nodes, with recursive
 * checks for display equality and for membership.
 */
package it.iol.mail.models

import it.iol.mail.data.source.local.database.entities.Folder

/**
 * @property folder the current folder
 * @property nestedFolders nested subfolders
 */
data class NestedFolder(
    val folder: Folder,
    val nestedFolders: MutableList<NestedFolder> = ArrayList(),
) {
    fun areContentsTheSame(newItem: NestedFolder): Boolean {
        // Child order matters here. The size check is needed because zip stops at the shorter
        // list, so extra children would otherwise be ignored.
        return folder.id == newItem.folder.id &&
            folder.unreadCount == newItem.folder.unreadCount &&
            folder.name == newItem.folder.name &&
            nestedFolders.size == newItem.nestedFolders.size &&
            nestedFolders.zip(newItem.nestedFolders).all { it.first.areContentsTheSame(it.second) }
    }

    fun hasFolder(currentFolder: Folder): Boolean {
        return folder == currentFolder || nestedFolders.any { it.hasFolder(currentFolder) }
    }
}
