/*
 * Finds stored folders by server id or Long id, lists server ids, removes folders, reads messages
 * from a date and hands out a BackendFolderUpdater.
 */
package com.melletix.k9.backend.api

import com.melletix.k9.mail.internet.LocalMessageBE

interface BackendStorage {
    @Throws(InterruptedException::class)
    fun removeFolder(folderId: Long): Boolean

    @Throws(InterruptedException::class)
    fun getFolderServerIds(): List<String>

    @Throws(InterruptedException::class)
    fun getFolder(folderServerId: String): BackendFolder?

    fun getFolderById(folderId: Long): BackendFolder?

    @Throws(InterruptedException::class)
    fun getMessagesFromDate(folderType: String, startingDate: Long): List<Pair<Long, LocalMessageBE>>
    fun getFolderUpdater(): BackendFolderUpdater
}
