/*
 * Carries out the single-folder search by forwarding its arguments to MailEngineProxy.searchV2 and
 * returning that list as is.
 */
package it.iol.mail.domain.usecase.searchv2

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.MailEngineProxy
import search.SearchCriteria

@Suppress("LongParameterList")
class SearchV2UseCaseImpl(
    val mailEngineProxy: MailEngineProxy
) : SearchV2UseCase {
    /**
     * Unlike the multi-folder call, there is no scope parameter. folderServerId comes after
     * utf8NotSupported and is passed to the proxy in that same order.
     */
    override suspend fun searchV2(
        user: User,
        imapSearchQueryBuilder: SearchCriteria,
        utf8NotSupported: Boolean,
        folderServerId: FolderServerId,
        onError: (Exception) -> Unit
    ): List<String> = mailEngineProxy.searchV2(
        user, imapSearchQueryBuilder, utf8NotSupported, folderServerId, onError
    )
}
