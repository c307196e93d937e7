/*
 * Parses an EML stream into a MIME message, publishes a header model for it at once, then loads
 * the body parts and publishes the result through LiveData. loadMessage fills the header and
 * stores it in currentMessageUiModel, and only then starts part loading. The part-loading callback
 * reuses that stored model to set the attachment flag. Load and decode failures go to the
 * inherited _error LiveData.
 */
package it.iol.mail.ui.emlviewer

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.MimeMessage
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.models.MessageUiModel
import it.iol.mail.models.MessageUiModelMapper
import it.iol.mail.ui.base.BaseViewModel
import java.io.InputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.backend.message.loadMessageParts

class EmlViewerViewModel(
  application: Application,
  val messageUiModelMapper: MessageUiModelMapper,
  val messageLoader: MessageLoader
) : BaseViewModel(application) {
  private val _currentMessage = MutableLiveData<MessageViewInfo>()
  val currentMessage: LiveData<MessageViewInfo> = _currentMessage

  private val _currentHeader = MutableLiveData<MessageUiModel>()
  val currentHeader: LiveData<MessageUiModel> = _currentHeader

  private val _visibilityAllMail = MutableLiveData(false)
  val visibilityAllMail: LiveData<Boolean> = _visibilityAllMail

  private val _currentAttachmentViewInfo = MutableLiveData<AttachmentViewInfo>()
  val currentAttachmentViewInfo: LiveData<AttachmentViewInfo> = _currentAttachmentViewInfo

  var hasHiddenExternalImages: Boolean = false

  var showBtnPicturesClicked: Boolean = false

  private var currentMessageUiModel: MessageUiModel? = null

  /**
   * Receives the results of loadMessageParts. It uses postValue throughout, so the callbacks may
   * run off the main thread.
   */
  private val callback: MessageLoader.MessageLoaderCallbacks = object : MessageLoader.MessageLoaderCallbacks {

    override fun onLoaded(messageViewInfo: MessageViewInfo) {
      // Skipped when no header model has been stored, but the body below is still published.
      currentMessageUiModel?.let { messageUiModel ->
        val hasAttachments: Boolean = messageViewInfo.attachments.any { !it.inlineAttachment }
        messageUiModel.hasAttachment = hasAttachments
        _currentHeader.postValue(messageUiModel)
        currentMessageUiModel = messageUiModel
      }

      _currentMessage.postValue(messageViewInfo)
    }

    override fun onDecodeFailed(message: MessageViewInfo, t: Exception) {
      _error.postValue(t)
    }

    override fun onLoadFailed(message: LocalMessage, t: Exception) {
      _error.postValue(t)
    }
  }

  fun loadMessage(
    context: Context,
    part: Part,
    inputStream: InputStream,
    hourAgoText: String,
    hoursAgoText: String,
    minuteAgoText: String,
    minutesAgoText: String,
    nowText: String
  ) {
    viewModelScope.launch(Dispatchers.IO) {
      val message = MimeMessage.parseMimeMessage(inputStream, false)
      val messageUiModel = messageUiModelMapper.map(message)
      val sender =
        messageLoader.formatAddresses(message.from)

      val internalDate: Date? = message.internalDate

      // Falls back to the sent date when there is no internal date. If both are null, the mapped
      // date text is left as it is.
      val date = internalDate ?: run {
        message.sentDate
      }

      // The detail date is appended only when the mapper already produced a non-blank date, so a
      // message without one keeps its blank date.
      if (!messageUiModel.date.isBlank() && date != null) {
        val completeMailDetailDate = messageUiModelMapper.completeMailDetailDate(
          date = date,
          hourAgoText = hourAgoText,
          hoursAgoText = hoursAgoText,
          minuteAgoText = minuteAgoText,
          minutesAgoText = minutesAgoText,
          nowText = nowText
        )
        messageUiModel.date = messageUiModel.date + completeMailDetailDate
      }

      messageUiModel.sender = sender
      messageUiModel.message = message

      _currentHeader.postValue(messageUiModel)
      // Must be stored before part loading starts, because onLoaded reads it to set the attachment
      // flag.
      currentMessageUiModel = messageUiModel

      // Part loading runs in the loader's own scope, so cancelling viewModelScope does not cancel
      // it.
      messageLoader.coroutineScope.launch(Dispatchers.IO) {
        messageLoader.loadMessageParts(part, message, context, callback)
      }
    }
  }

  fun toggleVisibilityAllEmail() {
    // A null value counts as false, so the first toggle from null or from false yields true.
    val currentVisibility = _visibilityAllMail.value != true
    _visibilityAllMail.value = currentVisibility
  }

  fun setGenericError() {
    _error.postValue(Exception("error on load message"))
  }

  fun setCurrentAttachment(attachment: AttachmentViewInfo) {
    // Only the first attachment is kept, and later calls are ignored while a value is set.
    if (_currentAttachmentViewInfo.value == null) {
      _currentAttachmentViewInfo.value = attachment
    }
  }
}
