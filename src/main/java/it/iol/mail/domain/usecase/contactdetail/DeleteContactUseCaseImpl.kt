/*
 * Implements deletion by calling OxRepository.deleteContact with the user and contact id.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class DeleteContactUseCaseImpl(
    private val repository: OxRepository
) : RestUseCase<DeleteContactUseCase.Args, Unit>(), DeleteContactUseCase {

    override suspend fun execute(params: DeleteContactUseCase.Args): UseCaseResult<Unit> {
        repository.deleteContact(params.user, params.id)
        // Success carries Unit and is reached only when deleteContact returns without throwing.
        return UseCaseResult.success(Unit)
    }
}
