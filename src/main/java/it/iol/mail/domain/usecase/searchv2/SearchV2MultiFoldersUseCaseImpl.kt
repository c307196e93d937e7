/*
 * Carries out the multi-folder search by handing every argument, in the same order, to
 * MailEngineProxy.searchV2MultiFolders and returning its list unchanged. It adds no checks or
 * error handling of its own.
 */
package it.iol.mail.domain.usecase.searchv2

import com.melletix.k9.mail.z_2
import kotlinx.coroutines.CoroutineScope
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.MailEngineProxy
import search.SearchCriteria

@Suppress("LongParameterList")
class SearchV2MultiFoldersUseCaseImpl(
    val mailEngineProxy: MailEngineProxy
) : SearchV2MultiFoldersUseCase {
    /**
     * folder may be null here, and scope and onError go through untouched, so the proxy alone
     * decides what a null folder means and how errors are reported.
     */
    override suspend fun searchV2MultiFolders(
        user: User,
        folder: Folder?,
        imapSearchQueryBuilder: SearchCriteria,
        utf8NotSupported: Boolean,
        scope: CoroutineScope,
        onError: (Exception) -> Unit
    ): List<z_2> = mailEngineProxy.searchV2MultiFolders(
        user, folder, imapSearchQueryBuilder, utf8NotSupported, scope, onError
    )
}
