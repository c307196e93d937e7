/*
 * Fetches one contact from OxRepository by user and id and always wraps it as a success. execute
 * builds no error result itself, so a failure shows only as whatever the repository throws.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class GetContactUseCaseImpl(
    private val repository: OxRepository
) : RestUseCase<GetContactUseCase.Args, OxContact>(), GetContactUseCase {

    override suspend fun execute(params: GetContactUseCase.Args): UseCaseResult<OxContact> {
        return UseCaseResult.success(
            repository.getContact(params.user, params.id)
        )
    }
}
