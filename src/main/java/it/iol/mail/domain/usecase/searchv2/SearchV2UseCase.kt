/*
 * Declares a suspending single-folder search that takes search criteria and a FolderServerId and
 * returns a list of strings, with failures passed to onError.
 */
package it.iol.mail.domain.usecase.searchv2

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import search.SearchCriteria

interface SearchV2UseCase {
    suspend fun searchV2(
        user: User,
        imapSearchQueryBuilder: SearchCriteria,
        utf8NotSupported: Boolean,
        folderServerId: FolderServerId,
        onError: (Exception) -> Unit
    ): List<String>
}
