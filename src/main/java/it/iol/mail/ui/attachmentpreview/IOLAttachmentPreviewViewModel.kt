package it.iol.mail.ui.attachmentpreview

import android.net.Uri
import androidx.lifecycle.viewModelScope
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import it.iol.mail.ui.downloadprogress.AttachmentResult
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber
import app.attachment.AttachmentWriter
import app.attachment.SingleLiveEvent

/**
 * View model saving an [AttachmentResult] in the Downloads folder or in a chosen folder.
 *
 * @param attachmentUtilProxy the Attachment Utils class that perform some action on file
 */
class IOLAttachmentPreviewViewModel constructor(
    private val attachmentUtilProxy: AttachmentWriter,
) : IOLBaseViewModel() {

    /**
     * [RequestStatus] of saving an [AttachmentResult] in the Downloads folder.
     */
    val saveInDownloadRequestStatus =
        SingleLiveEvent<RequestStatus<Unit>>()

    /**
     * [RequestStatus] of saving an [AttachmentResult] in a chosen folder; on success it holds the folder name.
     */
    val saveInFolderRequestStatus =
        SingleLiveEvent<RequestStatus<String>>()

    /**
     * Saves the given [attachment] in the Downloads folder.
     *
     * @param attachment The attachment to be saved.
     * @return The [kotlinx.coroutines.Job] that is performing the save operation.
     * If the file is successfully saved, [saveInDownloadRequestStatus] gets a success status.
     * If an error occurs during the save operation, [saveInDownloadRequestStatus] gets an error status.
     * If the file is null, [saveInDownloadRequestStatus] gets an error status with an [IllegalArgumentException].
     */
    fun saveInDownload(
        attachment: AttachmentResult,
    ) = viewModelScope.launch(backgroundCoroutineContext) {
        // Loading is posted before any work, so observers always see it first. postValue is used
        // because this runs on the background context.
        saveInDownloadRequestStatus.postValue(RequestStatus.loading())
        try {
            // Without a local file, nothing is written and an error with IllegalArgumentException
            // is posted instead of success.
            attachment.file?.let {
                attachmentUtilProxy.saveToDownloads(
                    Uri.fromFile(it), attachment.info.filename, attachment.info.mimeType
                )
                // Success is posted only after saveToDownloads returns without throwing.
                saveInDownloadRequestStatus.postValue(RequestStatus.success(Unit))
            } ?: saveInDownloadRequestStatus.postValue(RequestStatus.error(IllegalArgumentException("File is null")))
        } catch (exception: Exception) {
            Timber.e(exception)
            saveInDownloadRequestStatus.postValue(RequestStatus.error(exception))
        }
    }

    /**
     * Saves the given [attachment] to the folder specified by [destinationUri].
     *
     * @param attachment The [AttachmentResult] to be saved.
     * @param destinationUri The destination [Uri] where the file
     * will be saved. If the attachment has no file, nothing is saved.
     * @return [kotlinx.coroutines.Job] instance that represents the coroutine job.
     */
    fun saveInFolder(
        attachment: AttachmentResult,
        destinationUri: Uri,
    ) = viewModelScope.launch(backgroundCoroutineContext) {
        // Loading is posted first, so the status reported to observers always starts from loading.
        saveInFolderRequestStatus.postValue(RequestStatus.loading())
        try {
            // When the attachment has no file, nothing is copied and an error with
            // IllegalArgumentException is posted after loading.
            attachment.file?.let {
                attachmentUtilProxy.copyFile(
                    Uri.fromFile(attachment.file), destinationUri, true, null
                )
                // The reported value is the name of the folder holding the destination. For
                // example, a path of "/storage/Download/a.pdf" gives "Download". A missing path or
                // parent gives an empty string.
                val path = destinationUri.path?.let { destinationPath -> File(destinationPath).parentFile?.name }
                saveInFolderRequestStatus.postValue(
                    RequestStatus.success(path ?: "")
                )
            } ?: saveInFolderRequestStatus.postValue(RequestStatus.error(IllegalArgumentException("File is null")))
        } catch (exception: Exception) {
            Timber.e(exception)
            saveInFolderRequestStatus.postValue(
                RequestStatus.error(exception)
            )
        }
    }
}
