/*
 * Declares the contract for searching a User's contacts with a string. The result is a list of
 * OxContact, and the Args fields are mutable.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface SearchContactUseCase : RestUseCaseInterface<SearchContactUseCase.Args, List<OxContact>> {
    data class Args(var user: User, var search: String)

    override suspend operator fun invoke(params: Args): UseCaseResult<List<OxContact>>
}
