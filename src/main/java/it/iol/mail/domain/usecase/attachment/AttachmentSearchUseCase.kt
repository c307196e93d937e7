/*
 * Declares the contract for searching a user's attachments with a free-text query string.
 */
package it.iol.mail.domain.usecase.attachment

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface AttachmentSearchUseCase : RestUseCaseInterface<AttachmentSearchUseCase.Args, List<OxAttachment>>{
    /**
     * query is not checked at this level, so an empty string reaches the implementation as it is.
     */
    data class Args(
        val user: User,
        val query: String
    )
    override suspend operator fun invoke(params: Args): UseCaseResult<List<OxAttachment>>
}
