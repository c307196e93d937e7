/*
 * Contract for fetching a contact by email address for a user; unlike the other contact-detail
 * contracts here, its result carries an OxContact instead of Unit.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface GetContactNotIOLUseCase : RestUseCaseInterface<GetContactNotIOLUseCase.Args, OxContact> {
    override suspend operator fun invoke(params: Args): UseCaseResult<OxContact>

    data class Args(
        val user: User,
        val email: String
    )
}
