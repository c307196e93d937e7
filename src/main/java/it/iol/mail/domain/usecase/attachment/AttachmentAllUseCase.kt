/*
 * Declares the contract for fetching all of a user's attachments: a suspending call that takes a
 * User and returns a result holding a list.
 */
package it.iol.mail.domain.usecase.attachment

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface AttachmentAllUseCase: RestUseCaseInterface<User, List<OxAttachment>>{
    override suspend operator fun invoke(params: User): UseCaseResult<List<OxAttachment>>
}
