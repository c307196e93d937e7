/*
 * Declares how a message attachment is fetched as a File for a user. getAttachment returns a Flow
 * of FileResultData, each carrying a byte count next to the status. getAttachmentFromCache returns
 * a single FileResultData directly. cancelDownload takes only the user.
 */
package it.iol.mail.data.repository.attachment

import android.content.Context
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxAttachment
import java.io.File
import kotlinx.coroutines.flow.Flow

interface IOLAttachmentRepository {
    /**
     * The result type is File?, so a status may carry no file.
     */
    suspend fun getAttachment(
        context: Context,
        currentUser: User,
        attachment: OxAttachment,
        folderServerId: FolderServerId,
        messageUid: String,
    ): Flow<FileResultData<File?>>

    suspend fun cancelDownload(currentUser: User)

    suspend fun getAttachmentFromCache(
        context: Context,
        currentUser: User,
        attachment: OxAttachment,
        folderServerId: FolderServerId,
        messageUid: String,
    ): FileResultData<File?>
}
