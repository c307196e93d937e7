/*
 * Contract for deleting a contact by id on behalf of a user; nothing comes back but a Unit result.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface DeleteContactUseCase : RestUseCaseInterface<DeleteContactUseCase.Args, Unit> {
    override suspend operator fun invoke(params: Args): UseCaseResult<Unit>

    data class Args(
        val user: User,
        val id: String
    )
}
