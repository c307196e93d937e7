/*
 * Declares an IMAP use case that takes a user and an optional content resolver and returns a list
 * of contacts wrapped in a use case result.
 */
package it.iol.mail.domain.usecase.imap

import android.content.ContentResolver
import it.iol.mail.data.source.local.database.entities.IOLContact
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.ImapUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface GetImapContactUseCase : ImapUseCaseInterface<GetImapContactUseCase.Args, List<IOLContact>> {
    override suspend operator fun invoke(params: Args): UseCaseResult<List<IOLContact>>
    /**
     * The content resolver defaults to null, so callers may pass only the user.
     */
    data class Args(
        val user: User,
        val contentResolver: ContentResolver? = null,
    )
}
