/*
 * Declares the contract for posting an OxContact on behalf of a User. Args fields are mutable, and
 * the String result comes from the implementation.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface PostContactUseCase : RestUseCaseInterface<PostContactUseCase.Args, String> {
    data class Args(var user: User, var contact: OxContact)

    override suspend operator fun invoke(params: Args): UseCaseResult<String>
}
