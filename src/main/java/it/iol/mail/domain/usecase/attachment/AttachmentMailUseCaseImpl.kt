/*
 * Fulfils the attachment-mail contract by unpacking Args into one repository call and wrapping the
 * list that comes back.
 */
package it.iol.mail.domain.usecase.attachment

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.OxAttachmentMail
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class AttachmentMailUseCaseImpl(private val repository: OxRepository) : RestUseCase<AttachmentMailUseCase.Args, List<OxAttachmentMail>>(),
    AttachmentMailUseCase {

    /**
     * The arguments go to the repository in positional order: user, id, folder, fileName, size.
     * Repository exceptions are not caught here.
     */
    override suspend fun execute(params: AttachmentMailUseCase.Args) =
        UseCaseResult.success(repository.getAttachmentMail(params.user, params.id, params.folder,params.fileName,params.size))
}
