/*
 * Declares the contract for looking up the mails linked to one attachment, identified by user, id
 * and folder.
 */
package it.iol.mail.domain.usecase.attachment

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxAttachmentMail
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface AttachmentMailUseCase : RestUseCaseInterface<AttachmentMailUseCase.Args, List<OxAttachmentMail>>{
    /**
     * fileName and size default to null, so callers may leave them out. The implementation passes
     * them on unchanged.
     */
    data class Args(
        val user: User,
        val id: String,
        val folder: String,
        val fileName: String? = null,
        val size: Long? = null
    )
    override suspend operator fun invoke(params: Args): UseCaseResult<List<OxAttachmentMail>>

}
