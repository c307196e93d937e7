/*
 * Backs the mail compose screen. It keeps the sending account, an attachment map keyed by Uri, the
 * priority and read-receipt pair, the current draft id, quoted reply content and a dirty flag.
 * Saving and sending both fill a ComposedMessage with the selected account's identity and hand it
 * messageBuilderCallback, which either stores a draft through MailEngine (recording the new draft
 * id) or sends and then records the recipients as contacts. Results reach the screen through
 * LiveData and one-shot SingleLiveEvents. Attachment loads run off the main thread and mutate the
 * shared map under its own lock before reposting it.
 */
package it.iol.mail.ui.mailnew

import timber.log.Timber
import advertising.AdvPosition
import advertising.AdvertisingManager
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.internet.MimeMessage
import it.iol.mail.backend.MailEngine
import html.HtmlConverter
import app.html.HtmlSettings
import it.iol.mail.backend.message.html.DisplayHtml
import it.iol.mail.R
import it.iol.mail.backend.IOLIdentity
import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.repository.contact.ContactRepository
import it.iol.mail.data.repository.contacts.ContactsMultiSourceRepository
import it.iol.mail.data.repository.contacts.IOLContactsMultiSourceRepositoryImpl
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.iolcontact.IOLContactRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionNotIOLUseCase
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionUseCase
import it.iol.mail.domain.usecase.contactdetail.PostContactUseCase
import it.iol.mail.models.ActionDeleteDraftEmail
import it.iol.mail.models.CustomBackgroundModel
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.mailnew.model.Attachment
import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import it.iol.mail.ui.widget.RecipientSelectView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logincheck.LoginCheckResult
import app.logincheck.LoginCheckUseCase
import app.folder.FolderType
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.data.LocalPart
import app.message.loader.ComposedMessage
import app.message.loader.MessageFormat
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.backend.message.extractors.MessageViewInfoExtractor
import it.iol.mail.backend.controller.PendingCommandsController
import quote.HtmlQuoteParser
import quote.QuotedHtmlContent
import rendering.MessageTextExtractor
import app.attachment.AttachmentFileUtils
import app.attachment.SingleLiveEvent

/**
 * ioDispatcher defaults to Dispatchers.IO and carries the contact updates and attachment loads,
 * while applyResizingAndSend and checkSizeMessage switch to Dispatchers.IO directly. The init
 * block starts loading the account list as soon as the ViewModel is created.
 */
class MailNewViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val messageRepository: MessageRepository,
    private val folderRepository: FolderRepository,
    private val contactRepository: ContactRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mailEngine: MailEngine,
    internal val pendingCommandsController: PendingCommandsController,
    private val messageLoader: MessageLoader,
    private val iolContactRepository: IOLContactRepository,
    private val postContactUseCase: PostContactUseCase,
    private val contactSuggestionUseCase: ContactSuggestionUseCase,
    private val contactSuggestionNotIOLUseCase: ContactSuggestionNotIOLUseCase,
    private val loginCheckUseCase: LoginCheckUseCase,
    private val advertisingManager: AdvertisingManager
) : BaseViewModel(application) {

    /**
     * Set by getAllUsers to the accounts that are not inactive, in the repository's starred-first
     * order; no sources are added to this mediator here.
     */
    private val _users = MediatorLiveData<List<User>>()
    val users: LiveData<List<User>> = _users

    private val _currentMessageViewInfo = MutableLiveData<MessageViewInfo>()
    val currentMessageViewInfo: LiveData<MessageViewInfo> = _currentMessageViewInfo

    /**
     * First is one of the ConstantsMailNew priority constants and second is the read-receipt flag;
     * updatePriority and updateReqConfirmRead each replace one half and keep the other.
     */
    private val _currentPriorityReadConfirm = MutableLiveData(Pair(ConstantsMailNew.NORMAL_PRIORITY, false))
    val currentPriorityReadConfirm: LiveData<Pair<Int, Boolean>> = _currentPriorityReadConfirm

    /**
     * One map instance is mutated in place under synchronized(map) and then reposted, because
     * loads and resizes write to it from IO threads; LinkedHashMap keeps attachments in the order
     * they were first added, and clearSendReportAttachment is the only method that swaps in a new
     * instance.
     */
    private val _currentAttachmentList = MutableLiveData(
        LinkedHashMap<Uri, Attachment>()
    )
    val currentAttachmentList: LiveData<LinkedHashMap<Uri, Attachment>> = _currentAttachmentList

    /**
     * Snapshot of the attachment values, posted only when setCompleteAttachmentsList is called.
     */
    private val _completeAttachmentsList = MutableLiveData<List<Attachment>>()
    val completeAttachmentsList: LiveData<List<Attachment>> = _completeAttachmentsList

    /**
     * One-shot event, posted only after a draft saved with finishAfterDraftSaved succeeds; it
     * carries the user, the new draft id and that flag.
     */
    internal val _saveDraft = SingleLiveEvent<ActionDeleteDraftEmail>()
    val saveDraft: LiveData<ActionDeleteDraftEmail> = _saveDraft

    /**
     * First is true when checkToDeleteCurrentDraft has finished (whether deletion ran, failed or
     * was skipped) and false when a send succeeded; second is the op value passed through.
     */
    internal val _sendEmail = SingleLiveEvent<Pair<Boolean, Long>>()
    val sendEmail: LiveData<Pair<Boolean, Long>> = _sendEmail

    /**
     * Maps every ImageQuality to an estimated message size in bytes; see checkSizeMessage.
     */
    internal val _resizeAttachmentsResponse = SingleLiveEvent<Map<AttachmentFileUtils.ImageQuality, Long>>()
    val resizeAttachmentsResponse: LiveData<Map<AttachmentFileUtils.ImageQuality, Long>> = _resizeAttachmentsResponse

    private val _showMessage = MutableLiveData<Boolean>()
    val showMessage: LiveData<Boolean> = _showMessage

    private val _isCcCcnOpened = MutableLiveData(false)
    val isCcCcnOpened: LiveData<Boolean> = _isCcCcnOpened

    /**
     * Carries a DraftSaveException for draft failures, the raw MessagingException for a failed
     * send build, or a NotFoundException when a draft cannot be deleted for lack of a selected
     * user.
     */
    internal val _processingError = SingleLiveEvent<Exception>()
    val processingError: LiveData<Exception> = _processingError

    /**
     * Posted with the account from doLoginCheck when its login-check result calls for the
     * change-password dialog.
     */
    private val _changePassword = SingleLiveEvent<User>()
    val changePassword: LiveData<User> = _changePassword

    /**
     * Set true by attachment loads, send and closing draft saves; cleared by the load completion,
     * hideProgressDialog or the MailEngine callbacks.
     */
    internal val _showProgressDialog = SingleLiveEvent<Boolean>()
    val showProgressDialog: LiveData<Boolean> = _showProgressDialog

    /**
     * Account used as sender identity and as owner for every draft-ownership check; getAllUsers
     * fills it with the first active account only if nothing was chosen before the list arrived.
     */
    var selectedUser: User? = null

    /**
     * Stays null until the first spinner selection, which therefore appends a signature instead of
     * swapping one.
     */
    var lastSelectedUser: User? = null

    /**
     * Dirty flag raised by attachment, priority, read-receipt and account changes; it is cleared
     * when a draft build succeeds, and checkToSaveDraftImplicitly saves only while it is true.
     */
    private var changesMadeSinceLastSave = false

    /**
     * Filled by getModifiedMessage, getSeparatedQuotedContent or setQuotedHtmlContent.
     */
    internal var quotedHtmlContent: QuotedHtmlContent? = null

    internal var navigateUpCalled = false

    /**
     * When set, quoted-message attachment loads and loadAttachmentMetadata with useSavedFile take
     * their content from this file.
     */
    private var savedFile: File? = null

    /**
     * Replaced by each successful draft save; a save passes it to the builder only when the stored
     * draft belongs to the selected account.
     */
    internal var currentDraftId: Long? = null

    internal var pendingExceptionSnackbar: Exception? = null

    private var referencedMessageIds: String? = null

    private var repliedToMessageId: String? = null


    init {
        getAllUsers()
    }

    /**
     * Runs on the main thread inside viewModelScope, which allows assigning _users.value directly.
     * An empty list leaves selectedUser null, and then save and send do nothing.
     */
    private fun getAllUsers() {
        viewModelScope.launch {
            val allUsers = userRepository.getAllUsersSortByStared()
                .filter { user -> user.accountInactive.not() }
            _users.value = allUsers
            if (allUsers.isNotEmpty() && selectedUser == null) {
                selectedUser = allUsers[0]
            }
        }
    }

    /**
     * The colour is written as "#rrggbb": masking with 0xFFFFFF drops the alpha byte, so
     * 0xFF121212 becomes "#121212".
     */
    private fun getDisplayHtml(context: Context): DisplayHtml {
        val settings = HtmlSettings(
            Variables.getLastDarkModeStatus(context),
            String.format(
                "#%06x", ContextCompat.getColor(context, R.color.black_dark_mode) and 0xFFFFFF
            )
        )
        return DisplayHtml(settings)
    }

    private fun getRecentContacts(listMessagesReceived: List<LocalMessage>): List<RecipientSelectView.Recipient> {
        val listContacts = mutableListOf<RecipientSelectView.Recipient>()
        for (localMessage in listMessagesReceived) {
            localMessage.date?.let {
                val now = Date()
                val diffInMillis = now.time - it.time
                val diffInSeconds = diffInMillis / 1000
                val diffInMinutes = diffInSeconds / 60
                val diffInDays = diffInMinutes / 60 / 24

                if (diffInDays > ConstantsMailNew.FILTER_2_MONTHS) { // Discard messages with date > than 62 days
                    return@let
                }
                // Order: Cc, Bcc, Sender, To

                val addressCc = Address.e(localMessage.ccList)
                val addressesBcc = Address.e(localMessage.bccList)
                val addressesSender = Address.e(localMessage.senderList)
                val addressesTo = Address.e(localMessage.toList)

                for (add in addressCc) {
                    listContacts.add(RecipientSelectView.Recipient(add, true, null))
                }
                for (addBcc in addressesBcc) {
                    listContacts.add(RecipientSelectView.Recipient(addBcc, true, null))
                }
                for (addSender in addressesSender) {
                    listContacts.add(RecipientSelectView.Recipient(addSender, true, null))
                }
                for (addTo in addressesTo) {
                    listContacts.add(RecipientSelectView.Recipient(addTo, true, null))
                }
            }
        }

        val uniqueContacts = listContacts.groupingBy { it }
            .eachCount()
            .toList()
            .take(ConstantsMailNew.FILTER_100_CONTACTS)
            .sortedByDescending { it.second }
            .toMap()
            .keys

        val seen = mutableSetOf<String>()
        val finalList = mutableListOf<RecipientSelectView.Recipient>()

        for (contact in uniqueContacts) {
            if (seen.add(contact.address.address)) {
                finalList.add(contact)
            }
        }

        return finalList
    }

    /**
     * Blocking I/O, called per attachment from loadAttachmentContentAsync on ioDispatcher. In both
     * paths the derived attachment is stored only while its uri is still a key of the map, so an
     * attachment removed during the load is not added back.
     */
    fun loadAttachmentContent(context: Context, attachment: Attachment, isQuotedMessage: Boolean = false) {
        try {
            if (isQuotedMessage) {
                // Quoted-message attachments reuse savedFile; without one the attachment is left
                // unchanged in the map.
                val file = savedFile ?: return
                val newAttachment = attachment.deriveWithLoadComplete(
                    file.absolutePath, Uri.fromFile(file)
                )
                if (hasAttachment(newAttachment.uri)) {
                    updateAttachments(newAttachment)
                }
            } else {
                // A null suffix gives the temp file the ".tmp" extension; the copy lives in the
                // cache directory and is scheduled for deletion when the VM exits.
                val fileSaved = File.createTempFile("attachment", null, context.cacheDir)
                fileSaved.deleteOnExit()
                val attachmentName = fileSaved.absolutePath
                val input = context.contentResolver.openInputStream(attachment.uri)
                // A provider that returns no stream marks the attachment cancelled and drops it
                // from the map.
                if (input == null) {
                    Timber.i("Error opening attachment for reading: %s", attachment.uri)
                    val newErrorAttachment = attachment.deriveWithLoadCancelled()
                    if (hasAttachment(newErrorAttachment.uri)) {
                        removeAttachment(newErrorAttachment)
                    }
                    return
                }
                // Nested use closes both streams even if copyTo throws; the IOException is then
                // handled below.
                input.use {
                    FileOutputStream(fileSaved).use { output ->
                        input.copyTo(output)
                    }
                }
                val newAttachment = attachment.deriveWithLoadComplete(
                    attachmentName, Uri.fromFile(fileSaved)
                )
                if (hasAttachment(newAttachment.uri)) {
                    updateAttachments(newAttachment)
                }
            }
        } catch (e: IOException) {
            Timber.d(e, "Error saving attachment!")
            val newAttachment = attachment.deriveWithLoadCancelled()
            if (hasAttachment(newAttachment.uri)) {
                removeAttachment(newAttachment)
            }
        }
    }

    /**
     * Must be called on the main thread because it sets the progress dialog with value.
     * Attachments are copied one after another, and the dialog is hidden only after the last copy
     * returns.
     */
    fun loadAttachmentContentAsync(context: Context, list: List<Attachment>, isQuotedMessage: Boolean = false) {
        _showProgressDialog.value = true
        // Each attachment is registered before its content is loaded (the load completes only
        // registered ones).
        list.forEach { updateAttachments(it) }
        viewModelScope.launch {
            withContext(ioDispatcher) {
                for (attachment in list) {
                    loadAttachmentContent(context, attachment, isQuotedMessage)
                }
            }
            _showProgressDialog.value = false
        }
    }

    /**
     * Shared by the explicit and implicit draft saves; the draft itself is stored later by
     * messageBuilderCallback's draft branch when the build succeeds.
     */
    private fun performSaveAfterChecks(
        messageBuilder: ComposedMessage,
        finishAfterDraftSaved: Boolean
    ) {
        // A closing save shows the dialog; an implicit background save does not.
        if (finishAfterDraftSaved) {
            _showProgressDialog.value = true
        }
        viewModelScope.launch {
            // Without a selected account nothing is built and no event is posted.
            val userToSave = selectedUser ?: return@launch

            messageBuilder.identity = IOLIdentity(
                userToSave.userName,
                userToSave.email,
                null,
                null,
                false
            )

            messageBuilder.user = userToSave

            // check for draft id, null should be a new email
            if (currentDraftId != null) {
                // check that selected draft belong to selected user, if not this save creates new draft
                val draftMessage = messageRepository.getMessageFromId(currentDraftId!!)
                // A draft of another account, or one no longer stored, leaves draftId unset, so
                // MailEngine creates a new draft instead of overwriting it.
                if (draftMessage != null && draftMessage.userUuid == userToSave.uuid) {
                    messageBuilder.draftId = currentDraftId
                }
            }

            messageBuilder.finishAfterDraftSaved = finishAfterDraftSaved
            messageBuilder.isDraft = true

            // A missing Drafts folder aborts the save with a DraftSaveException, and the builder
            // is not started.
            val draftsFolderId = folderRepository.getIdByType(userToSave.uuid, FolderType.DRAFTS)

            // build and save the draft
            if (draftsFolderId != null) {
                messageBuilder.folderId = draftsFolderId
                // The callback is attached and leftover pendingResult and pendingError are cleared
                // together under the builder's own lock before the build starts.
                synchronized(messageBuilder.callbackLock) {
                    messageBuilder.callback = messageBuilderCallback
                    messageBuilder.pendingResult = null
                    messageBuilder.pendingError = null
                }
                messageBuilder.build()
                messageBuilder.buildAsync()
            } else {
                val exception = DraftSaveException("draft not found")
                Timber.e(exception)
                _processingError.postValue(exception)
            }
        }
    }

    /**
     * Used on the first account selection. For example, body "Hi" with signature "Bob" gives
     * "Hi\n--\nBob"; a null or blank signature leaves the body unchanged.
     */
    private fun setInitialSign(messageEdit: String, newSignature: String?): String {
        return if (!newSignature.isNullOrBlank()) {
            "$messageEdit\n--\n$newSignature"
        } else {
            messageEdit
        }
    }

    /**
     * Returns the body to show, or null when nothing must change. For example, body "Hi\n--\nOld"
     * with last "Old" and new "New": the last 3+4 characters are "\n--\nOld", matching the tail,
     * so the result is "Hi\n--\nNew". When "Old" appears in the body but not as that tail, the
     * body is returned unchanged rather than null.
     */
    private fun setSign(
        messageEdit: String,
        newSignature: String?,
        lastSignatureUser: String?
    ): String? {
        // Null when there is no previous signature, and then it can never match the tail checks
        // below.
        val bodyMessageEdit =
            // last (lastSignatureUser.length + 4) chars of the body: room for "\n--\n" plus the last signature
            lastSignatureUser?.let { messageEdit.takeLast(it.length + 4) }
        return if (!newSignature.isNullOrBlank()) {
            // Signature for selected user is not blank and body message contains last user's signature
            if (lastSignatureUser != null && messageEdit.contains(lastSignatureUser)) {
                // Last user sign is at the end of body message
                val messageEditUpdated = if (bodyMessageEdit == "\n--\n$lastSignatureUser") {
                    // Replace the signature
                    messageEdit.removeSuffix("\n--\n$lastSignatureUser") + "\n--\n$newSignature"
                } else {
                    // Last sign is not at the end of body message or there is a sign that match but isn't the user one.
                    messageEdit
                }
                // With an empty previous signature and an empty body, contains("") is true but
                // takeLast(4) of "" is not "\n--\n", so the new signature is appended here
                // instead, giving "\n--\nNew".
                if (lastSignatureUser.isBlank() && messageEditUpdated.isBlank()) {
                    "$messageEditUpdated\n--\n$newSignature"
                } else {
                    messageEditUpdated
                }
            } else {
                // Body message doesn't contain last user's signature
                null
            }
        } else {
            // Signature for selected user is blank
            if (lastSignatureUser != null && messageEdit.contains(lastSignatureUser)) {
                // Old sign is at the end of body message
                if (bodyMessageEdit == "\n--\n$lastSignatureUser") {
                    // Only a signature sitting exactly at the end after the "\n--\n" separator is
                    // removed; anywhere else the result is null.
                    messageEdit.removeSuffix("\n--\n$lastSignatureUser")
                } else {
                    null
                }
            } else {
                // Old sign is not in body message
                null
            }
        }
    }

    /**
     * Fire-and-forget: the update runs on ioDispatcher in viewModelScope and its outcome is not
     * reported.
     */
    private fun updateContacts(recipients: List<Address>, sentFolderFilters: List<String>, user: User) {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                contactRepository.updateContacts(
                    recipients,
                    sentFolderFilters,
                    user
                )
            }
        }
    }

    /**
     * Receives the MessageLoader results for getMessageViewInfo. Failures are only logged, and a
     * successful load is posted because these callbacks are not tied to the main thread.
     */
    private val callback = object : MessageLoader.MessageLoaderCallbacks {
        override fun onLoadFailed(localMessage: LocalMessage, throwable: Exception) {
            Timber.e("MailNewViewModel.onMessageDataLoadFailed")
        }

        override fun onDecodeFailed(messageViewInfo: MessageViewInfo, throwable: Exception) {
            Timber.e("MailNewViewModel.onMessageViewInfoLoadFailed ${messageViewInfo.localMessage?.id}")
        }

        override fun onLoaded(messageViewInfo: MessageViewInfo) {
            Timber.e("MailNewViewModel.onMessageViewInfoLoadFinished")
            _currentMessageViewInfo.postValue(messageViewInfo)
        }
    }

    /**
     * Receives the result of every build started by performSaveAfterChecks or sendEmail; isDraft
     * decides between storing a draft and sending.
     */
    private val messageBuilderCallback = object : ComposedMessage.Callback {
        override fun onMessageBuildSuccess(
            message: MimeMessage,
            isDraft: Boolean,
            user: User,
            draftsFolderId: Long,
            existingDraftId: Long?,
            finishAfterDraftSaved: Boolean,
            sentFolderFilters: List<String>,
            customBackgroundModel: CustomBackgroundModel?
        ) {
            if (isDraft) {
                // The dirty flag is cleared before MailEngine reports the outcome, so edits made
                // during the save raise it again.
                setChangesMadeSinceLastSave(false)
                mailEngine.saveDraft(
                    user,
                    draftsFolderId,
                    message,
                    existingDraftId,
                    customBackgroundModel,
                    { draftId ->
                        // The new draft replaces the old one: the next save or the send deletes it.
                        currentDraftId = draftId
                        if (finishAfterDraftSaved) {
                            _saveDraft.postValue(
                                ActionDeleteDraftEmail(
                                    user, draftId, finishAfterDraftSaved
                                )
                            )
                        }
                    },
                    {
                        // Only the failure callback hides the dialog; on success a closing save
                        // relies on the _saveDraft event.
                        _showProgressDialog.postValue(false)
                    }
                )
            } else {
                // prepareSend is called first, then the message is handed to sendMessage.
                mailEngine.prepareSend()
                mailEngine.sendMessage(
                    user,
                    message,
                    // As DraftSendCallback: (false, op) makes the screen delete the draft it was opened from.
                    { op, _ -> _showProgressDialog.postValue(false); _sendEmail.postValue(Pair(false, op)) },
                    { _showProgressDialog.postValue(false) }
                )
                // TO, CC and BCC recipients are collected once sendMessage returns, whichever of
                // its callbacks fires, and are then stored as contacts together with
                // sentFolderFilters.
                val listContacts = arrayListOf(
                    *message.getRecipients(Message.RecipientType.TO),
                    *message.getRecipients(Message.RecipientType.CC),
                    *message.getRecipients(Message.RecipientType.BCC),
                )
                updateContacts(listContacts, sentFolderFilters, user)
            }
        }

        override fun onMessageBuildException(e: MessagingException, isDraft: Boolean) {
            Timber.e(e)
            if (isDraft) {
                // Draft build failures are reported as DraftSaveException; send build failures
                // pass the original exception through.
                _processingError.postValue(DraftSaveException("errore nella costruzione del messaggio"))
            } else {
                _processingError.postValue(e)
            }
        }

        override fun onMessageBuildReturnPendingIntent(pendingIntent: PendingIntent?, requestCode: Int) {
        }

        override fun onMessageBuildCancel() = Unit
    }

    /**
     * Each compressible attachment is replaced by its resized copy under the same uri, which keeps
     * its position in the map and raises the dirty flag; sending starts on the main thread only
     * after every resize returns.
     */
    fun applyResizingAndSend(sizeQuality: AttachmentFileUtils.ImageQuality, messageBuilder: ComposedMessage) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                for (attachment in getAttachments()) {
                    if (attachment.isSupportedCompression) {
                        updateAttachments(AttachmentFileUtils.resize(attachment, sizeQuality))
                    }
                }
            }
            sendEmail(messageBuilder)
        }
    }

    /**
     * Each stored account is checked in turn and failures are only logged. The starred account is
     * then checked again through doLoginCheck, the only step here that can post changePassword.
     */
    fun checkLoginCheckForAllUser(): Job = viewModelScope.launch {
        for (user in userRepository.getAllUsers()) {
            val resAll = loginCheckUseCase.execute(user)
            when (resAll) {
                is LoginCheckResult.Failure -> {
                    Timber.e(resAll.exception)
                }
                is LoginCheckResult.Success -> Unit
            }
        }
        // check login for the starred account
        val currentUser = userRepository.getStaredAccount()
        if (currentUser != null) {
            doLoginCheck(currentUser)
        }
    }

    /**
     * The text size counts UTF-8 bytes: body "ciao" (4) and subject "è" (2) give 6, and with 1000
     * bytes of attachments every quality maps to the same 1006.
     */
    fun checkSizeMessage(
        context: Context,
        message: String,
        subject: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val textSize = (message.toByteArray().size + subject.toByteArray().size).toLong()
            _resizeAttachmentsResponse.postValue(
                AttachmentFileUtils.ImageQuality.values().associateWith { textSize + getAttachmentsSize() }
            )
        }
    }

    /**
     * Always ends by posting (true, op), whether the draft was deleted, the deletion failed, the
     * draft belongs to another account or there is none.
     */
    fun checkToDeleteCurrentDraft(op: Long) {
        if (currentDraftId != null && selectedUser != null) {
            viewModelScope.launch {
                // this check is needed to not delete a draft not belonging to user
                val draftMessage = messageRepository.getMessageFromId(currentDraftId!!)

                // The stored draft must belong to the selected account, so a draft opened under
                // one account is never deleted through another.
                if (draftMessage != null && draftMessage.userUuid == selectedUser?.uuid) {
                    // delete old draft for same user
                    mailEngine.deleteDraft(
                        selectedUser,
                        listOf(currentDraftId),
                        { _sendEmail.postValue(Pair(true, op)) },
                        { _sendEmail.postValue(Pair(true, op)) }
                    )
                } else {
                    _sendEmail.postValue(Pair(true, op))
                }
            }
        } else if (currentDraftId == null) {
            _sendEmail.postValue(Pair(true, op))
        } else {
            // A draft id with no selected account reports the error but still posts completion so
            // the screen can proceed.
            val currentUserException = NotFoundException("current user not found")
            _processingError.postValue(currentUserException)
            _sendEmail.postValue(Pair(true, op))
        }
    }

    /**
     * Saves the message as draft: the existing draft is updated if it belongs to the
     * selected user, otherwise a new one is created
     */
    fun checkToSaveDraftAndSave(messageBuilder: ComposedMessage) {
        performSaveAfterChecks(messageBuilder, true)
    }

    /**
     * Saves without closing the screen, and only when something changed since the last successful
     * draft build.
     */
    fun checkToSaveDraftImplicitly(messageBuilder: ComposedMessage) {
        if (changesMadeSinceLastSave) {
            performSaveAfterChecks(messageBuilder, false)
        }
    }

    fun clearSendReportAttachment() {
        // The new empty map is posted, so hasAttachment and getAttachments keep seeing the old map
        // until the main thread applies it.
        _currentAttachmentList.postValue(LinkedHashMap())
    }

    fun convertQuotedContentToText(replyHtml: String): String {
        return HtmlConverter.htmlToText(replyHtml)
    }

    /**
     * Failures are only logged; nothing is posted for them.
     */
    internal suspend fun doLoginCheck(currentUser: User) {
        val res = loginCheckUseCase.execute(currentUser)
        when (res) {
            is LoginCheckResult.Failure -> {
                Timber.e(res.exception)
            }
            is LoginCheckResult.Success -> {
                // we do action on user only when we need to show the dialog: as in the other
                // login checks, needsUserAction() is false for an account that must change password
                if (!res.data.needsUserAction()) {
                    _changePassword.postValue(currentUser)
                }
            }
        }
    }

    fun getAttachments(): List<Attachment> {
        // Copies the values under the map's lock so that a concurrent IO-thread write cannot
        // interrupt the iteration; the list is in insertion order and is empty when there is no
        // map.
        return _currentAttachmentList.value?.let { synchronized(it) { it.values.toList() } } ?: emptyList()
    }

    fun getAttachmentsSize(): Long {
        // Sums the size of every attachment currently in the map.
        val listAttachments = getAttachments()
        var totalSize: Long = 0
        for (attachment in listAttachments) {
            totalSize += attachment.size!!
        }
        return totalSize
    }

    fun getChangesMadeSinceLastSave() = changesMadeSinceLastSave

    fun getCurrentDraftId() = currentDraftId

    fun getFolderRepository() = folderRepository

    fun getImportance(): String? {
        // A missing pair counts as normal; a value matching none of the three constants gives
        // null.
        val importance = when (currentPriorityReadConfirm.value?.first ?: ConstantsMailNew.NORMAL_PRIORITY) {
            ConstantsMailNew.NORMAL_PRIORITY -> "normal"
            ConstantsMailNew.LOW_PRIORITY -> "low"
            ConstantsMailNew.HIGH_PRIORITY -> "high"
            else -> null
        }
        return importance
    }

    /**
     * Maps a priority header value to an importance word: "1" gives "high", "5" gives "low", and
     * anything else, such as "3", gives "normal".
     */
    fun getImportanceFromPriority(priority: String): String {
        return when (priority) {
            "5" -> "low"
            "1" -> "high"
            else -> "normal"
        }
    }

    fun getMailEngine() = mailEngine

    fun getMessageRepository() = messageRepository

    /**
     * A missing message does nothing. The result arrives through callback into
     * currentMessageViewInfo, and exceptions from the load are only logged. The [downloaded]
     * attachments of this message (their parts, downloaded by the progress dialog) are stored with
     * it first.
     */
    fun getMessageViewInfo(context: Context, messageId: MessageIdentifier, currentUser: User, downloaded: List<AttachmentViewInfo> = emptyList()) {
        viewModelScope.launch {
            messageRepository.getMessageFromId(messageId.id)
                ?.let { singleMessage ->
                    try {
                        singleMessage.let {
                            // populateForUpload runs before any parts are added or loaded.
                            it.populateForUpload()
                            // A downloaded attachment is added only when the part row stored for
                            // this message, looked up by its messagePartId and the part's server
                            // extra, has the same id as the attachment's LocalPart partId.
                            downloaded.filter { a -> messageRepository.getMessagePartId(it.messagePartId, a.part.getServerExtra())?.id == (a.part as? LocalPart)?.partId }
                                .forEach { a -> messageLoader.addPartToMessage(it, a.part) }
                            messageLoader.loadMessageParts(
                                context,
                                it,
                                currentUser.uuid,
                                callback
                            )
                        }
                    } catch (e: Exception) {
                        Timber.d("*-------Error while decoding message", e)
                    }
                }
        }
    }

    /**
     * Extracts the referenced message as HTML with the dark-mode display settings and quotes it
     * with the given header lines. The quote is kept in quotedHtmlContent for later use, and its
     * HTML is returned, or "" when no quote is produced.
     */
    fun getModifiedMessage(
        context: Context,
        wasForwardEmail: Boolean,
        currentMessageViewInfo: MessageViewInfo,
        headerMessageEmail: Array<String>
    ): String {
        val settings = getDisplayHtml(context)
        val htmlText = MessageTextExtractor.extractText(currentMessageViewInfo.rootPart, MessageFormat.HTML, settings)

        quotedHtmlContent = HtmlQuoteCreator.quoteOriginalHtmlMessage(
            currentMessageViewInfo.localMessage,
            htmlText,
            headerMessageEmail,
            wasForwardEmail
        )
        return quotedHtmlContent?.toHtml() ?: ""
    }

    fun getNavigateUpCalled() = navigateUpCalled

    fun getPendingCommandsController() = pendingCommandsController

    fun getPendingExceptionSnackbar() = pendingExceptionSnackbar

    fun getQuotedHtmlContent() = quotedHtmlContent

    fun getReferencedMessageIds() = referencedMessageIds

    fun getRepliedToMessageId() = repliedToMessageId

    fun getRequestReadReceipt(): Boolean {
        val requestReadReceipt = currentPriorityReadConfirm.value?.second ?: false
        return requestReadReceipt
    }

    /**
     * Null when no file was saved with saveFile.
     */
    fun getSavedFileUri(): Uri? {
        return savedFile?.let {
            Uri.fromFile(savedFile!!)
        }
    }

    /**
     * Returns (quoted HTML, unquoted text). For the quoted part it locates the first "gmail_quote"
     * div and uses HtmlQuoteParser's header or footer position. Example: for "<p>Hi</p><div
     * class=\"gmail_quote\">…" the div starts at 9; a parser index of 0 gives quoted HTML from
     * index 9 onward and unquoted text "Hi" from the slice 0..9.
     */
    fun getSeparatedQuotedContent(context: Context, currentMessageViewInfo: MessageViewInfo): Pair<String, String> {
        val body = currentMessageViewInfo.rootPart
        val part = com.melletix.k9.mail.internet.f0_2.c(body, "text/html")
        var quotedHtml = ""

        if (part != null) {
            val htmlContent = MessageViewInfoExtractor.getTextFromPart(part)
            val textContent: String
            // An HTML part without readable text gives ("", "") and leaves quotedHtmlContent
            // untouched.
            if (htmlContent == null) {
                textContent = ""
            } else {
                var quotedContentIndex: Int
                if (htmlContent.contains("<div class=\"gmail_quote\">")) {
                    val initPositionHtml = htmlContent.indexOf("<div class=\"gmail_quote\">", 0)
                    val quoteParts = HtmlQuoteParser.parse(htmlContent)

                    quotedContentIndex =
                        if (quoteParts.insertionLocation == QuotedHtmlContent.InsertionLocation.BEFORE_QUOTE) {
                            quoteParts.headerPosition
                        } else {
                            quoteParts.footerPosition
                        }

                    // When the parser's index lies after the div, everything from the div onward
                    // is the quote and the unquoted text starts at 0; otherwise the quote also
                    // keeps the HTML before the index.
                    if (quotedContentIndex > initPositionHtml) {
                        quotedHtml = htmlContent.substring(initPositionHtml)
                        quotedContentIndex = 0
                    } else {
                        quotedHtml = htmlContent.substring(0, quotedContentIndex) +
                            htmlContent.substring(initPositionHtml)
                    }

                    val htmlNotQuoted = htmlContent.substring(quotedContentIndex, initPositionHtml)

                    textContent = HtmlConverter.htmlToText(htmlNotQuoted)
                } else {
                    // Without the div the whole body is taken as text, and quotedHtml stays "", so
                    // no quote is stored.
                    textContent = MessageTextExtractor.extractText(body, MessageFormat.TEXT, getDisplayHtml(context))
                    quotedContentIndex = -1
                }
                val quotedContent = StringBuilder(quotedHtml)
                // Header and footer are both placed at the split index, so an empty quote never
                // replaces existing quoted content.
                if (quotedContent.isNotEmpty()) {
                    quotedHtmlContent = QuotedHtmlContent().apply {
                        content = quotedContent
                        setHeaderPosition(quotedContentIndex)
                        setFooterPosition(quotedContentIndex)
                    }
                }
            }
            return Pair(quotedHtml, textContent)
        } else // check if there is a plain part
        if (com.melletix.k9.mail.internet.f0_2.c(body, "text/plain") != null) {
            val textNotQuoted = MessageTextExtractor.extractText(body, MessageFormat.TEXT, getDisplayHtml(context))
            return Pair("", textNotQuoted)
        }
        // no html or plain part: return two empty contents
        return Pair("", "")
    }

    /**
     * Builds a new suggestion repository on every call from the injected dependencies and the
     * given resolver.
     */
    fun getSourceForSuggestions(resolver: ContentResolver): ContactsMultiSourceRepository {
        return IOLContactsMultiSourceRepositoryImpl(
            resolver,
            userRepository,
            iolContactRepository,
            postContactUseCase,
            contactSuggestionUseCase,
            contactSuggestionNotIOLUseCase
        )
    }

    fun getUserRepository() = userRepository

    fun hasAttachment(uri: Uri): Boolean {
        // Reads the live map directly, so in-place inserts and removals are visible at once,
        // before their postValue reaches observers.
        return _currentAttachmentList.value?.let { synchronized(it) { it.containsKey(uri) } } ?: false
    }

    fun hasResizableAttachments(): Boolean {
        return getAttachments().any { attachment -> attachment.isSupportedCompression }
    }

    fun hideProgressDialog() {
        _showProgressDialog.value = false
    }

    /**
     * Uris already in the map are skipped, so picking the same file twice adds it once; the new
     * ones are registered before the package-level loader runs.
     */
    fun loadAttachmentMetadata(
        context: Context,
        uris: List<Attachment>,
        useSavedFile: Boolean,
        maxFilesSize: Long
    ) {
        _showProgressDialog.value = true
        viewModelScope.launch {
            val newAttachments = uris.filter { !hasAttachment(it.uri) }
            for (attachment in newAttachments) {
                updateAttachments(attachment)
            }
            // The names, types and sizes are read and the size limit checked (LoadAttachmentMetadata)
            // before each content is loaded; useSavedFile takes every content from savedFile.
            withContext(ioDispatcher) {
                // The package name is spelled out because the member loadAttachmentMetadata would
                // otherwise be called instead of the package-level function with the same name.
                it.iol.mail.ui.mailnew.loadAttachmentMetadata(this@MailNewViewModel, newAttachments, context, maxFilesSize, useSavedFile)
            }
        }
    }

    /**
     * Report and draft bodies are never touched. Otherwise the first selection appends the
     * signature and later ones swap the old one. The selection and dirty flag change even when the
     * same account is picked again.
     */
    fun onSpinnerSelectedUser(
        user: User,
        isFromReportOrDraft: Boolean,
        messageEdit: String,
        newSignature: String?,
        lastSignatureUser: String?
    ): String? {
        val newBodyMessage = when (isFromReportOrDraft) {
            true -> null
            false -> {
                if (lastSelectedUser == null) {
                    setInitialSign(messageEdit, newSignature)
                } else {
                    setSign(messageEdit, newSignature, lastSignatureUser)
                }
            }
        }

        selectedUser = user
        lastSelectedUser = user
        changesMadeSinceLastSave = true

        return newBodyMessage // null: no updates to body message, a string to update the body message with new sign.
    }

    /**
     * Removal happens in place under the map lock and is then reposted; without a map nothing
     * happens and the dirty flag stays as it was.
     */
    fun removeAttachment(attachment: Attachment) {
        val listAttachment = _currentAttachmentList.value
        if (listAttachment != null) {
            synchronized(listAttachment) { listAttachment.remove(attachment.uri) }
            _currentAttachmentList.postValue(listAttachment)
            changesMadeSinceLastSave = true
        }
    }

    /**
     * Shows the post-send interstitial only for a starred account that is not premium; without a
     * starred account nothing is shown.
     */
    fun requestInterstitial(activity: Activity) {
        viewModelScope.launch {
            val currentUser = userRepository.getStaredAccount()

            if (currentUser != null) {
                if (!currentUser.premium) {
                    advertisingManager.showInterstitial(activity, AdvPosition.INTERSTITIAL_SENT)
                }
            }
        }
    }

    fun saveFile(savedFile: File) {
        this.savedFile = savedFile
    }

    /**
     * Shows the dialog before the build; without a selected account no build starts. The outcome
     * arrives through messageBuilderCallback's send branch.
     */
    fun sendEmail(currentMessageBuilder: ComposedMessage) {
        _showProgressDialog.value = true
        viewModelScope.launch {
            if (selectedUser != null) {
                currentMessageBuilder.identity = IOLIdentity(
                    selectedUser?.userName,
                    selectedUser?.email,
                    null,
                    null,
                    false
                )
                currentMessageBuilder.isDraft = false
                currentMessageBuilder.user = selectedUser
                synchronized(currentMessageBuilder.callbackLock) {
                    currentMessageBuilder.callback = messageBuilderCallback
                    currentMessageBuilder.pendingResult = null
                    currentMessageBuilder.pendingError = null
                }
                currentMessageBuilder.build()
                currentMessageBuilder.buildAsync()
            }
        }
    }

    fun setChangesMadeSinceLastSave(changesMadeSinceLastSave: Boolean) {
        this.changesMadeSinceLastSave = changesMadeSinceLastSave
    }

    fun setCompleteAttachmentsList() {
        _completeAttachmentsList.postValue(getAttachments())
    }

    fun setCurrentDraftId(currentDraftId: Long?) {
        this.currentDraftId = currentDraftId
    }

    fun setNavigateUpCalled(navigateUpCalled: Boolean) {
        this.navigateUpCalled = navigateUpCalled
    }

    fun setPendingExceptionSnackbar(pendingExceptionSnackbar: Exception?) {
        this.pendingExceptionSnackbar = pendingExceptionSnackbar
    }

    fun setProcessingError(snackbar: Exception) {
        _processingError.postValue(snackbar)
    }

    fun setQuotedHtmlContent(quotedHtmlContent: QuotedHtmlContent?) {
        this.quotedHtmlContent = quotedHtmlContent
    }

    fun setReferencedMessageIds(referencedMessageIds: String?) {
        this.referencedMessageIds = referencedMessageIds
    }

    fun setRepliedToMessageId(repliedToMessageId: String?) {
        this.repliedToMessageId = repliedToMessageId
    }

    /**
     * Inserts or replaces by uri. Replacing keeps the entry's original position, because
     * LinkedHashMap order is not changed by re-inserting an existing key. Safe to call from IO
     * threads thanks to the lock and postValue.
     */
    fun updateAttachments(attachment: Attachment) {
        val listAttachment = _currentAttachmentList.value

        listAttachment?.let {
            synchronized(listAttachment) { listAttachment[attachment.uri] = attachment }
            _currentAttachmentList.postValue(listAttachment)
            changesMadeSinceLastSave = true
        }
    }

    fun updateCcCcn() {
        _isCcCcnOpened.value = true
    }

    fun updateChangesMade() {
        changesMadeSinceLastSave = true
    }

    fun updateDraftId(id: Long) {
        currentDraftId = id
    }

    /**
     * Values posted by the loader callback go through postValue and are not held back by this
     * check.
     */
    fun updateMessageViewInfo(messageViewInfo: MessageViewInfo) {
        // this controls that message view info is updated only once
        if (_currentMessageViewInfo.value == null) {
            _currentMessageViewInfo.value = messageViewInfo
        }
    }

    /**
     * Replaces the priority, keeps the read-receipt flag and raises the dirty flag.
     */
    fun updatePriority(importance: Int) {
        val priority = _currentPriorityReadConfirm.value
        priority?.let {
            _currentPriorityReadConfirm.value = Pair(importance, priority.second)
            changesMadeSinceLastSave = true
        }
    }

    /**
     * Replaces the read-receipt flag, keeps the priority and raises the dirty flag.
     */
    fun updateReqConfirmRead(activated: Boolean) {
        val priority = _currentPriorityReadConfirm.value
        priority?.let {
            _currentPriorityReadConfirm.value = Pair(priority.first, activated)
            changesMadeSinceLastSave = true
        }
    }

    fun updateShowMessage(show: Boolean) {
        _showMessage.value = show
    }
}
