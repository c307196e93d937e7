/*
 * Declares the contract for fetching one contact of a User by id; invoke returns the OxContact
 * inside a UseCaseResult.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface GetContactUseCase : RestUseCaseInterface<GetContactUseCase.Args, OxContact> {
    data class Args(
        val user: User,
        val id: String
    )

    override suspend operator fun invoke(params: Args): UseCaseResult<OxContact>
}
