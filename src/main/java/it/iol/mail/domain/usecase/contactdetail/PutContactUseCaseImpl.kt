/*
 * Passes user, id and contact to OxRepository.putContact and ignores its return value. Success
 * with Unit is returned only after putContact completes without throwing.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class PutContactUseCaseImpl(
    private val repository: OxRepository
) : RestUseCase<PutContactUseCase.Args, Unit>(), PutContactUseCase {

    override suspend fun execute(params: PutContactUseCase.Args): UseCaseResult<Unit> {
        repository.putContact(params.user, params.id, params.contact)
        return UseCaseResult.success(Unit)
    }
}
