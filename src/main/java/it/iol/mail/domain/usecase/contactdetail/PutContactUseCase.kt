/*
 * Declares the contract for sending an OxContact for a given id of a User. Args fields are
 * mutable, and success carries only Unit.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface PutContactUseCase : RestUseCaseInterface<PutContactUseCase.Args, Unit> {
    data class Args(var user: User, var id: String, var contact: OxContact)

    override suspend operator fun invoke(params: Args): UseCaseResult<Unit>
}
