/*
 * Resolves a mail attachment to a local file, serving it from the app cache when present and
 * otherwise fetching it over IMAP and storing it there. Files sit under the cache directory at
 * formatted email, folder raw value and message uid, then the file name. getAttachment builds a
 * callbackFlow and, on a cache miss, asks attachmentMailUseCase for attachment metadata before
 * handing the producer scope to downloadFromImap. That scope receives loading items with progress,
 * then one success or error item, and is closed last. Every read and write goes through
 * isInsideFolder, so a file name cannot resolve outside its message folder.
 */
package it.iol.mail.data.repository.attachment

import android.content.Context
import bytes.ByteCopier
import app.common.util.AppUtils
import imap.ImapFolderId
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.OxAttachmentMail
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.attachment.AttachmentMailUseCase
import it.iol.mail.domain.usecase.imap.ImapDownloadFileUseCase
import it.iol.mail.ui.RequestStatus
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import logging.Logger

class IOLAttachmentRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val attachmentMailUseCase: AttachmentMailUseCase,
    private val imapDownloadFileUseCase: ImapDownloadFileUseCase,
    private val mailEngineProxy: MailEngineProxy
) : IOLAttachmentRepository {
    /**
     * Handle passed to cancelLoadAttachmentAsync by cancelDownload; downloadFromImap resets it to
     * null once a download ends in success or error.
     */
    private var imapFolderId: ImapFolderId? = null

    /**
     * Only looks in the cache and never downloads; a miss is returned as an error status wrapping
     * FileNotFoundException.
     */
    override suspend fun getAttachmentFromCache(
        context: Context,
        currentUser: User,
        attachment: OxAttachment,
        folderServerId: FolderServerId,
        messageUid: String
    ): FileResultData<File> {
        val file = readFileFromCache(
            context?.cacheDir,
            AppUtils.formatEmail(currentUser.email) + "/" + folderServerId.rawValue + "/" + messageUid + "/",
            attachment.filename
        )
        if (file != null) {
            return FileResultData(attachment.size.toInt(), RequestStatus.success(file))
        }
        val error = FileNotFoundException("File not found in cache")
        return FileResultData(requestStatusResult = RequestStatus.error(error))
    }

    /**
     * Acts only while imapFolderId holds a value; otherwise it just logs.
     */
    override suspend fun cancelDownload(currentUser: User) {
        imapFolderId?.let {
            mailEngineProxy.cancelLoadAttachmentAsync(it, currentUser)
        } ?: run {
            Logger.d("null")
        }

    }

    override suspend fun getAttachment(
        context: Context,
        currentUser: User,
        attachment: OxAttachment,
        folderServerId: FolderServerId,
        messageUid: String
    ): Flow<FileResultData<File>> {
        // The channel is closed on every branch, either here or in downloadFromImap, so collection
        // always ends after the final item.
        return callbackFlow<FileResultData<File>> {
            val cacheDir = context.cacheDir

            //Check if the file is already in cache
            val cachedFile = readFileFromCache(
                cacheDir,
                AppUtils.formatEmail(currentUser.email) + "/" + folderServerId.rawValue + "/" + messageUid + "/",
                attachment.filename
            )
            if (cachedFile != null) {
                send(
                    FileResultData(
                        attachment.size.toInt(),
                        RequestStatus.success(cachedFile)
                    )
                )
                // A cache hit emits a single success item with no loading items before it.
                channel.close()
            } else {
                when (val result =
                    attachmentMailUseCase(
                        AttachmentMailUseCase.Args(
                            user = currentUser,
                            id = attachment.mail.id,
                            folder = attachment.mail.folder,
                            fileName = attachment.filename,
                            size = attachment.size
                        )
                    )) {
                    is UseCaseResult.Success -> {
                        Logger.d(
                            "imapDownloadFileUseCase GETATTACHMENT: ${
                                attachment.filename
                            }"
                        )
                        // Only the first entry is used; an empty list makes first() throw
                        // NoSuchElementException inside the flow.
                        val oxAttachmentsMail =
                            result.data
                        downloadFromImap(
                            cacheDir,
                            currentUser,
                            folderServerId,
                            messageUid,
                            oxAttachmentsMail.first(),
                            this
                        )
                    }

                    is UseCaseResult.Error -> {
                        send(FileResultData(requestStatusResult = RequestStatus.error(result.throwable)))
                        // Closing with a cause delivers the error item first, then ends collection
                        // by rethrowing that exception to the collector.
                        channel.close(CancellationException("Error on downloading file", result.throwable))
                    }
                }
            }
        }.conflate()
    }

    /**
     * Expects to run inside the callbackFlow of getAttachment, because it sends the terminal item
     * and closes that flow's channel itself.
     */
    internal suspend fun downloadFromImap(
        cacheDir: File,
        currentUser: User,
        folderServerId: FolderServerId,
        messageUid: String,
        oxAttachmentMail: OxAttachmentMail,
        flowCollector: ProducerScope<FileResultData<File>>
    ) {
        val result = imapDownloadFileUseCase(
            ImapDownloadFileUseCase.Args(
                currentUser,
                folderServerId,
                messageUid,
                oxAttachmentMail,
                { progress ->
                    flowCollector.trySendBlocking(FileResultData(progress, RequestStatus.loading()))
                }
            )
        )
        when (result) {
            is UseCaseResult.Success -> {
                // The response body is written to the same path that readFileFromCache checks, so
                // later calls find it in the cache.
                val file = saveFileInCache(
                    cacheDir = cacheDir,
                    inputStream = result.data.body.inputStream,
                    AppUtils.formatEmail(currentUser.email) + "/" + folderServerId.rawValue + "/" + messageUid + "/",
                    oxAttachmentMail.filename

                )
                imapFolderId = null
                file?.let {
                    flowCollector.send(
                        FileResultData(
                            oxAttachmentMail.size.toInt(),
                            RequestStatus.success(it)
                        )
                    )
                    flowCollector.channel.close()
                } ?: run {
                    // Cancelling the scope ends the flow without sending an error item.
                    flowCollector.cancel(CancellationException("Error on creating file in cache"))
                }
            }

            is UseCaseResult.Error -> {
                imapFolderId = null
                flowCollector.send(FileResultData(requestStatusResult = RequestStatus.error(result.throwable)))
                flowCollector.channel.close(CancellationException("Error on downloading file", result.throwable))
            }
        }
        // Returns once the channel is closed; callbackFlow needs this suspension point so the
        // producer is not seen as ending while the channel is still open.
        flowCollector.awaitClose()
    }

    /**
     * Reads the whole body into memory before writing it, then overwrites any existing file of the
     * same name. The input stream is closed when the method returns or throws.
     */
    internal fun saveFileInCache(
        cacheDir: File?,
        inputStream: InputStream,
        path: String,
        fileName: String
    ): File {
        return inputStream.use {
            val copyInputStream = ByteCopier.copy(it.readBytes())
            ByteArrayInputStream(copyInputStream).use { input ->
                val destinationFolder = File(cacheDir, path)
                if (!destinationFolder.exists()) {
                    // The folder is created before the name check, so it can remain even when the
                    // check then throws.
                    destinationFolder.mkdirs()
                }
                val destinationFile = File(destinationFolder, fileName)
                // A name such as "../x" resolves to a sibling of the message folder and is
                // rejected here with IllegalArgumentException.
                if (!isInsideFolder(destinationFolder, destinationFile)) {
                    throw IllegalArgumentException("Invalid attachment file name")
                }
                FileOutputStream(destinationFile).use { output ->
                    input.copyTo(output)
                }
                destinationFile
            }
        }
    }

    /**
     * Returns null both for a missing file and for a name that escapes the folder. path must end
     * with a separator, because it is joined to fileName by plain concatenation.
     */
    fun readFileFromCache(
        cacheDir: File?,
        path: String,
        fileName: String
    ): File? {
        val file = File(cacheDir, path + fileName)
        if (!isInsideFolder(File(cacheDir, path), file)) {
            return null
        }
        return if (!file.exists()) null else file
    }

    /**
     * Compares canonical paths, with a separator appended to the base so that "/c/ab" does not
     * match folder "/c/a". An empty file name resolves to the folder itself, so it lacks the
     * trailing separator and is rejected.
     */
    private fun isInsideFolder(folder: File, file: File): Boolean {
        val basePath = folder.canonicalFile.path
        val targetPath = file.canonicalFile.path
        return targetPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }

}
