/*
 * Declares a suspending search that takes a user, an optional folder and search criteria and
 * returns a list of z_2, with failures also passed to onError.
 */
package it.iol.mail.domain.usecase.searchv2

import com.melletix.k9.mail.z_2
import kotlinx.coroutines.CoroutineScope
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import search.SearchCriteria

interface SearchV2MultiFoldersUseCase {
    suspend fun searchV2MultiFolders(
        user: User,
        folder: Folder?,
        imapSearchQueryBuilder: SearchCriteria,
        utf8NotSupported: Boolean,
        scope: CoroutineScope,
        onError: (Exception) -> Unit
    ): List<z_2>
}
