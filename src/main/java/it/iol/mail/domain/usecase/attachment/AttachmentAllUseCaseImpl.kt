/*
 * Fulfils the all-attachments contract by asking the Ox repository for the user's attachments.
 */
package it.iol.mail.domain.usecase.attachment

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class AttachmentAllUseCaseImpl(private val repository: OxRepository) : RestUseCase<User, List<OxAttachment>>(),
    AttachmentAllUseCase {

    /**
     * Any repository exception is not caught here. Only a list that the repository returns gets
     * wrapped as a success.
     */
    override suspend fun execute(params: User) =
        UseCaseResult.success(repository.getAllAttachments(params))
}
