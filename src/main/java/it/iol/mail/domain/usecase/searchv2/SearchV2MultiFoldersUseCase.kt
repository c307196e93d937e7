package it.iol.mail.domain.usecase.searchv2

import com.melletix.k9.mail.z_2
import `is`.f0_2
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import search.SearchReturnCriteria

/**
 * Runs a search for user against folder; any reported Exception is passed to onError.
 */
interface SearchV2MultiFoldersUseCase {
    suspend fun searchV2MultiFolders(
        user: User,
        folder: Folder,
        imapSearchQueryBuilder: SearchReturnCriteria,
        utf8NotSupported: Boolean,
        scope: f0_2,
        onError: (Exception) -> Unit
    ): List<z_2>
}
