/*
 * Declares a cancellable IMAP search fetch that takes a user, a list of z_2 entries and a
 * coroutine scope, and returns a list of longs.
 */
package it.iol.mail.domain.usecase.imap

import com.melletix.k9.mail.z_2
import kotlinx.coroutines.CoroutineScope
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.ImapUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface ImapAdvancedSearchFetchUseCase : ImapUseCaseInterface<ImapAdvancedSearchFetchUseCase.Args, List<Long>> {
    override suspend operator fun invoke(params: Args): UseCaseResult<List<Long>>
    /**
     * A separate suspend call, alongside invoke, for cancelling a fetch.
     */
    suspend fun cancelFetch()
    data class Args(val user: User, val foldersAndUids: List<z_2>, val scope: CoroutineScope)
}
