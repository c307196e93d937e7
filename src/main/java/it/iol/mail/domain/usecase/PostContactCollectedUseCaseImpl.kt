/*
 * Forwards the user and contact to OxRepository.postCollectedContacts and wraps the String it
 * returns in a success result. This execute has no error handling of its own, so an exception from
 * the repository propagates out of it.
 */
package it.iol.mail.domain.usecase

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class PostContactCollectedUseCaseImpl(
    private val repository: OxRepository
) : PostContactCollectedUseCase, RestUseCase<PostContactCollectedUseCase.Args, String>() {

    override suspend fun execute(params: PostContactCollectedUseCase.Args): UseCaseResult<String> {
        return UseCaseResult.success(
            repository.postCollectedContacts(
                user = params.user,
                contact = params.contact
            )
        )
    }
}
