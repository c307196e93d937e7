/*
 * Forwards user and contact unchanged to OxRepository.postContact and wraps its String reply as a
 * success. The contact is not checked before the call.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class PostContactUseCaseImpl(
    private val repository: OxRepository
) : RestUseCase<PostContactUseCase.Args, String>(), PostContactUseCase {

    override suspend fun execute(params: PostContactUseCase.Args): UseCaseResult<String> {
        return UseCaseResult.success(repository.postContact(params.user, params.contact))
    }
}
