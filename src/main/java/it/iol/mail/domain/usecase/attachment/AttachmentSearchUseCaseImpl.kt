/*
 * Fulfils the search contract by passing user and query straight to the Ox repository and wrapping
 * the list it returns.
 */
package it.iol.mail.domain.usecase.attachment

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class AttachmentSearchUseCaseImpl(private val repository: OxRepository) : RestUseCase<AttachmentSearchUseCase.Args, List<OxAttachment>>(),
    AttachmentSearchUseCase {

    /**
     * The query is not filtered or trimmed here, and repository exceptions are not caught.
     */
    override suspend fun execute(params: AttachmentSearchUseCase.Args) =
        UseCaseResult.success(repository.getSearchAttachments(params.user, params.query))
}
