/*
 * Resolves an attachment of an IMAP message to its MIME part and downloads that part. execute
 * checks that the folder is known locally, then getPart fetches only the message structure and
 * searches its extracted parts for the attachment. Last, fetchPartV2 loads the matched part while
 * reporting progress. A missing folder and an unmatched part both end in the same error result.
 */
package it.iol.mail.domain.usecase.imap

import com.melletix.k9.mail.FetchProfile
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.MessageExtractor
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.ImapUseCase
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.domain.OxAttachmentMail
import it.iol.mail.domain.UseCaseResult
import preview.PreviewCache
import logging.Logger

class ImapDownloadFileUseCaseImpl(
    val mailEngineProxy: MailEngineProxy,
    val folderRepository: FolderRepository,
) : ImapUseCase<ImapDownloadFileUseCase.Args, Part>(), ImapDownloadFileUseCase {

    /**
     * Only the first fetched message is searched; returns null when the fetch finds no message or
     * no extracted part matches.
     */
    internal suspend fun getPart(
        user: User,
        uid: String,
        folderServerId: FolderServerId,
        attachment: OxAttachmentMail,
    ): Part? {
        val previewCache = PreviewCache()
        // Only the structure is requested here, enough to locate the part; its content is fetched
        // afterwards in execute.
        val fetchProfile =
            FetchProfile().apply { this.add(FetchProfile.Item.STRUCTURE) }

        val messageFound = mailEngineProxy.fetchV2(
            user,
            listOf(uid),
            folderServerId,
            fetchProfile,
            "",
        )
        if (messageFound.isNotEmpty()) {
            val message = messageFound[0]
            val allLoadedView = ArrayList<Part>()
            MessageExtractor.findViewablesAndAttachments(
                message,
                null,
                allLoadedView,
            )
            // Match by part number first, then fall back to the file name in the disposition
            return allLoadedView.firstOrNull { attachment.part.toString() == it.serverExtra }
                ?: allLoadedView.firstOrNull { it.disposition?.contains(attachment.filename, false) == true }
        }
        return null
    }

    override suspend fun execute(params: ImapDownloadFileUseCase.Args): UseCaseResult<Part> {
        val folder = folderRepository.getFolder(
            userUuid = params.user.uuid,
            folderServerId = params.folderServerId,
        )

        if (folder != null) {
            val part = getPart(
                user = params.user,
                uid = params.uid,
                folderServerId = params.folderServerId,
                attachment = params.attachment,
            )

            if (part != null) {
                // Progress goes to the caller's listener and engine messages go to the debug log;
                // the result returned is this same Part object.
                mailEngineProxy.fetchPartV2(
                    user = params.user,
                    uid = params.uid,
                    serverId = params.folderServerId,
                    part = part,
                    callback = params.progressListener,
                    listenerImpl = { Logger.d(it) },
                )

                return UseCaseResult.success(part)
            }
        }

        // Reached both when the folder is unknown and when no part matched, so the message names
        // the folder either way.
        return UseCaseResult.error(Exception("Unable to find folder ${params.folderServerId}"))
    }
}
