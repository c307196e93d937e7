/*
 * Tracks the attachments chosen for a direct send, keyed by Uri in the order they were added, and
 * publishes copies of that map to observers. loadAttachmentMetadata works on the IO dispatcher: it
 * adds each attachment, reads its name, type and size through the content resolver, and then
 * either removes it for being too large or copies its bytes into a temp file in the cache
 * directory. attachmentEntries is the shared working map, and every read or write of it holds its
 * lock. Each later step first checks hasAttachment, so an entry removed in the meantime is not put
 * back.
 */
package it.iol.mail.ui.directsend

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melletix.k9.mail.internet.f0_2
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.mailnew.model.Attachment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.attachment.SingleLiveEvent
import logging.Logger
import streams.UriStreamOpener

class SendViewModel(
    application: Application,
    private val userRepository: UserRepository
) : BaseViewModel(application) {

    /**
     * A LinkedHashMap keeps insertion order, and putting an existing Uri again replaces the value
     * without moving it, so an attachment keeps its place as its state advances.
     */
    private val attachmentEntries = LinkedHashMap<Uri, Attachment>()
    private val _currentAttachmentList = MutableLiveData<LinkedHashMap<Uri, Attachment>>(linkedMapOf())
    val currentAttachmentList: LiveData<LinkedHashMap<Uri, Attachment>> = _currentAttachmentList
    private val _genericError = SingleLiveEvent<String>()
    val genericError: LiveData<String> = _genericError

    /**
     * Called only from the IO coroutine in loadAttachmentMetadata, which keeps the blocking copy
     * off the main thread.
     */
    private fun loadAttachmentContent(context: Context, attachment: Attachment) {
        // createTempFile gives each call its own uniquely named file under the cache directory.
        val tempAttachmentFile = File.createTempFile("attachment", null, context.cacheDir)
        tempAttachmentFile.deleteOnExit()
        val inputStream =
            UriStreamOpener(context).open(attachment.uri)
        // A null stream means the content cannot be read, so the attachment is taken out of the
        // list.
        if (inputStream != null) {
            inputStream.use { fileInputStream ->
                FileOutputStream(tempAttachmentFile).use { fileOutputStream ->
                    fileInputStream.copyTo(
                        fileOutputStream
                    )
                }
            }
            val complete =
                attachment.deriveWithLoadComplete(
                    tempAttachmentFile.absolutePath,
                    Uri.fromFile(tempAttachmentFile)
                )
            // An entry removed while the copy ran, for example after a size error, stays removed.
            if (hasAttachment(complete.uri)) {
                updateAttachmentList(complete)
            }
        } else {
            Logger.tree.i("Error opening attachment for reading: %s", attachment.uri)
            val cancelled: Attachment = attachment.deriveWithLoadCancelled()
            if (hasAttachment(cancelled.uri)) {
                removeAttachmentList(cancelled)
            }
        }
    }

    private fun removeAttachmentList(attachment: Attachment) {
        synchronized(attachmentEntries) {
            attachmentEntries.remove(attachment.uri)
            // The working map is changed in place, so a copy of it is posted to make observers
            // receive the change.
            _currentAttachmentList.postValue(LinkedHashMap(attachmentEntries))
        }
    }

    private fun updateAttachmentList(attachment: Attachment) {
        synchronized(attachmentEntries) {
            attachmentEntries[attachment.uri] = attachment
            // Called from the IO loader: posted, as a copy, so each observer call sees the states of
            // its own update.
            _currentAttachmentList.postValue(LinkedHashMap(attachmentEntries))
        }

    }
    /**
     * Takes the same lock as the writers, so it can be called from any thread.
     */
    fun hasAttachment(uri :Uri): Boolean {
        return synchronized(attachmentEntries) { attachmentEntries.containsKey(uri) }
    }
    fun loadAttachmentMetadata(
        context: Context,
        attachments: List<Attachment>,
        maxAttachmentSize: Long,
        onErrorSize: (user:User?) -> Unit,
        onGenericError: (user:User?, e: Exception) -> Unit
    ) {
        // One coroutine handles the whole batch, so the first exception stops the remaining
        // attachments and goes to onGenericError.
        viewModelScope.launch(Dispatchers.IO) {
            var user : User?=null
            try {
                user = userRepository.getStaredAccount()
                // With no account, an IllegalArgumentException goes to the catch before any
                // attachment is added.
                requireNotNull(user)
                for (attachment in attachments) {
                    // The entry is added before its metadata is known, so observers list it at
                    // once.
                    updateAttachmentList(attachment)

                    val uri = attachment.uri
                    val contentType = attachment.contentType
                    var fileName: String? = null
                    var size = -1L

                    val contentResolver = context.contentResolver

                    val metadataCursor = contentResolver.query(
                        uri,
                        arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                        null,
                        null,
                        null
                    )
                    // Columns follow the projection order: index 0 is the name and index 1 is the
                    // size. An empty cursor leaves null and -1.
                    metadataCursor?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            fileName = cursor.getString(0)
                            size = cursor.getLong(1)
                        }
                    }

                    if (fileName == null) {
                        fileName = uri.lastPathSegment
                    }

                    var type: String? = contentResolver.getType(uri)
                    if (type == null && contentType != null && contentType.indexOf('*') == -1) {
                        type =  contentType
                    }
                    if (type == null) {
                        // If both sources gave nothing, the type comes from f0_2.i applied to the
                        // file name.
                        type = f0_2.i(fileName)
                    }
                    if (size <= 0) {
                        val uriString = uri.toString()
                        if (uriString.startsWith("file://")) {
                            val file = File(uriString.substring(7))
                            size = file.length()
                        }
                    }

                    val metadataLoaded = attachment.deriveWithMetadataLoaded(type, fileName, size)

                    // With a limit of 4000, a size of 5000 removes the entry and calls
                    // onErrorSize. An unknown size of -1 passes any non-negative limit and goes on
                    // to loading.
                    if (hasAttachment(metadataLoaded.uri)) {
                        // A limit of -1 is treated as a size error as well
                        if (size > maxAttachmentSize.toFloat() || maxAttachmentSize == -1L) {
                            // onErrorSize runs once for each oversized attachment, and the loop
                            // goes on with the next one.
                            removeAttachmentList(attachment)
                            onErrorSize(user)
                        } else {
                            updateAttachmentList(metadataLoaded)
                            loadAttachmentContent(
                                context,
                                metadataLoaded
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.tree.error("Error on load attachments in send service", e)
                // user is still null when the failure came from getStaredAccount or
                // requireNotNull.
                onGenericError(user,e)
            }
        }
    }
    fun showGenericError(){
        // viewModelScope launches on the main dispatcher by default, so value can be set directly
        // instead of posted. A missing account emits null.
        viewModelScope.launch {
            val user = userRepository.getStaredAccount()
            _genericError.value = user?.email // notify
        }
    }
}
