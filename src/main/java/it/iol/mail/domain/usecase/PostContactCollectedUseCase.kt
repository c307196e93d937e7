/*
 * Declares the contract for posting one contact to a user's collected contacts, with a String
 * result. The Args fields are var, so they can be reassigned after construction.
 */
package it.iol.mail.domain.usecase

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface PostContactCollectedUseCase : RestUseCaseInterface<PostContactCollectedUseCase.Args, String> {

    data class Args(
        var user: User,
        var contact: OxContact
    )

    override suspend operator fun invoke(params: Args): UseCaseResult<String>

}
