/*
 * Declares the use case that downloads one attachment of a message, found by user, folder and uid,
 * and returns it as a Part.
 */
package it.iol.mail.domain.usecase.imap

import com.melletix.k9.mail.Part
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.ImapUseCaseInterface
import it.iol.mail.domain.OxAttachmentMail
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.backend.controller.ProgressBodyFactory

interface ImapDownloadFileUseCase : ImapUseCaseInterface<ImapDownloadFileUseCase.Args, Part> {

    override suspend fun invoke(params: Args): UseCaseResult<Part>

    /**
     * The progress listener is handed in with the arguments, so each call can report download
     * progress to its own caller.
     */
    data class Args(
        val user: User,
        val folderServerId: FolderServerId,
        val uid: String,
        val attachment: OxAttachmentMail,
        val progressListener: ProgressBodyFactory.ProgressListener,
    )
}
