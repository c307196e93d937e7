package it.iol.mail.ui.mailnew

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.o_2
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import attachment.AttachmentViewInfo
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Message.RecipientType
import app.databinding.WriteMailBinding
import app.attachment.ContactImageLoader
import it.iol.mail.R
import it.iol.mail.data.repository.contact.ContactRepository
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.models.AttachmentUiModelMapper
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel
import it.iol.mail.ui.maildetail.view.MessageContainerView
import it.iol.mail.ui.mailnew.adapter.AttachmentListNewAdapter
import it.iol.mail.ui.mailnew.adapter.SavedAccountsAdapter
import it.iol.mail.ui.mailnew.model.Attachment
import it.iol.mail.ui.widget.CustomSnackbar
import it.iol.mail.ui.widget.RecipientSelectView
import it.iol.mail.ui.widget.WriteMailEditText
import it.telberio.mpa.tracker.Tracker
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import loader.LoadingAttachment.AttachmentState
import timber.log.Timber

class MailNewFragment : BaseFragment(), WriteMailEditText.KeyImeChange, AttachmentListNewAdapter.AttachmentListener, OnSavedAccountsInterface, o_2 {

    companion object {
        const val REQUEST_RECEIVER = 110
        const val REQUEST_CC = 111
        const val REQUEST_CCN = 112
        const val REQUEST_CONTACT_PERMISSION = 113

        const val KEY_IDENTIFIER = "identifier"
        const val KEY_CODE = "code"
        const val KEY_IS_INITIALIZED = "KEY_IS_INITIALIZED"
        const val KEY_IS_PROCESSED = "KEY_IS_PROCESSED"
        const val KEY_RELATED_MESSAGE = "KEY_RELATED_MESSAGE"
        const val KEY_SHARE_INTENT = "shareIntent"
    }

    /**
     * Fragment-scoped, so this instance is cleared when the fragment is destroyed for good.
     */
    internal val viewModel: MailNewViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private val args by navArgs<MailNewFragmentArgs>()

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    @Inject
    lateinit var contactImageBuilder: ContactImageLoader

    @Inject
    lateinit var contactRepository: ContactRepository

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var attachmentUiModelMapper: AttachmentUiModelMapper

    private lateinit var binding: WriteMailBinding
    private var spinnerAdapter: SavedAccountsAdapter? = null
    private var toolbar: Toolbar? = null
    private var currentRelatedMessage: MessageIdentifier? = null
    private var currentSnackbar: CustomSnackbar? = null

    private var buttonSaveDraft: Button? = null
    private var checkboxReqConfirmRead: CheckBox? = null
    private var checkboxLowPriority: CheckBox? = null
    private var checkboxHighPriority: CheckBox? = null

    /**
     * Scoped to the mailNewGraph navigation graph, so every destination inside that graph shares
     * one instance.
     */
    private val customBgViewModel: CustomBackgroundGalleryViewModel by navGraphViewModels(R.id.mailNewGraph)

    private var messageContainerView: MessageContainerView? = null
    private var attachmentList: RecyclerView? = null
    private var adapter: AttachmentListNewAdapter? = null

    private var argIdentifier: MessageIdentifier? = null
    private var argCode: Int? = null
    private var argRecipients: Array<Address>? = null
    private var argIsActionFromThread = false

    private var shareIntent: Intent? = null

    private var isWebViewInitialized = false
    private var isInitialized = false
    private var isProcessed = false

    /**
     * Launchers are created as property initializers because the Activity Result API requires
     * registration before the fragment reaches STARTED. The result is ignored, so the selector
     * reopens however the user leaves the screen.
     */
    private var openContactToPermission =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            openContactsSelector(RecipientType.TO)
        }

    private var openContactAddToPermission =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            openContactsSelector(RecipientType.TO)
        }

    private var openContactAddCcPermission =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            openContactsSelector(RecipientType.CC)
        }

    private var openContactAddBccPermission =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            openContactsSelector(RecipientType.BCC)
        }

    private val checkContactPermissionReceiver: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                openContactsSelector(RecipientType.TO)
            } else if (!isShownContactEmailPermissionDialog) {
                // This launcher reopens the To selector when the user returns from the dialog's
                // flow.
                showContactEmailPermissionDialog(openContactAddToPermission)
            }
        }

    private val checkContactPermissionCc: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                openContactsSelector(RecipientType.CC)
            } else {
                if (!isShownContactEmailPermissionDialog) {
                    showContactEmailPermissionDialog(openContactAddCcPermission)
                }
                // Only the Cc denial path restores the add buttons' visibility.
                setAddButtonsVisibility(binding.signatureView.ccAddButton)
            }
        }

    private val checkContactPermissionCcn: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                openContactsSelector(RecipientType.BCC)
            } else if (!isShownContactEmailPermissionDialog) {
                showContactEmailPermissionDialog(openContactAddBccPermission)
            }
        }

    private val takePicture: ActivityResultLauncher<Uri> =
        registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { isSuccess ->

            val attachment = viewModel.mailDetailViewState.value.attachments.find { it.isSelectedImage }

            // If the capture fails or is cancelled, the attachment flagged isSelectedImage is
            // removed. Nothing happens when no such attachment exists.
            if (!isSuccess && attachment !== null) {
                // The position is looked up on the current list at callback time, not stored
                // earlier.
                viewModel.removeAttachment(adapterPosition = viewModel.mailDetailViewState.value.attachments.indexOf(attachment))
            }
        }

    private val checkCameraPermission: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // The camera app writes the photo to the Uri returned by createImageFile().
                takePicture.launch(createImageFile())
            } else {
                // On denial, nothing is launched and the error is passed to the view model.
                viewModel.setProcessingError(PermissionCameraException())
            }
        }

    private val checkCloudStoragePermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.all { it.value }) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, false)
                intent.type = "*/*"
                if ("Samsung".equals(Build.MANUFACTURER, ignoreCase = true)) {
                    intent.action = Intent.ACTION_GET_CONTENT
                }
                // The picked items come back under request code 1114, so this number must match
                // the code checked where results are handled.
                startActivityForResult(intent, 1114)
            } else {
                viewModel.setProcessingError(PermissionStorageException())
            }
        }

    private val checkLocalStoragePermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { handleLocalStoragePermissionResult(it) }

    private val checkImageStoragePermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { handleImageStoragePermissionResult(it) }

    private var popupOther: PopupWindow? = null
    private var popupOtherView: View? = null
    private var isShownContactEmailPermissionDialog = false

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    // ==============================================================================================
    // ATTACHMENTS
    // ==============================================================================================

    private fun addAttachmentAndStartLoader(newAttachments: List<Attachment>, attachmentsState: AttachmentState, showExceptionDialog: Boolean = false) {

        // The progress dialog is shown before either load starts, whichever branch runs.
        showProgressDialog(true)

        // Only URI_ONLY and METADATA are accepted. Any other state throws, so callers must not
        // pass already-loaded attachments.
        when (attachmentsState) {
            AttachmentState.URI_ONLY -> {
                // Starting from a bare Uri, metadata is read first and checked against the
                // configured maximum attachment size.
                viewModel.loadAttachmentMetadata(
                    requireActivity(),
                    newAttachments,
                    showExceptionDialog,
                    ConfigImpl.getMaxAttachmentSize(context)
                )
            }
            AttachmentState.METADATA -> {
                viewModel.loadAttachmentContentAsync(
                    requireContext(),
                    newAttachments
                )
            }
            else -> throw IllegalStateException("Attachment can only be added in URI_ONLY or METADATA state!")
        }
    }

    private fun addAttachments(attachmentInfos: List<AttachmentViewInfo>) {
        // Anything whose internalUri the view model already holds is dropped here, so a repeated
        // delivery does not add the same attachment twice.
        val filteredAttachmentViewInfo = removeDuplicateAttachmentViewInfo(attachmentInfos)

        val convertedAttachments = filteredAttachmentViewInfo.map { attachmentViewInfo ->
            val internalUri = attachmentViewInfo.internalUri
            val contentId = attachmentViewInfo.part.contentId
            val mimeType = attachmentViewInfo.mimeType
            Attachment.createAttachment(
                internalUri,
                mimeType,
                true,
                attachmentViewInfo.inlineAttachment,
                contentId
            ).deriveWithMetadataLoaded(
                mimeType,
                attachmentViewInfo.displayName,
                attachmentViewInfo.size
            )
        }

        // These attachments already carry name, type and size, so they enter at METADATA and skip
        // the metadata-loading step.
        addAttachmentAndStartLoader(newAttachments = convertedAttachments, attachmentsState = AttachmentState.METADATA)
    }

    private fun removeDuplicateAttachmentViewInfo(attachmentInfos: List<AttachmentViewInfo>): MutableList<AttachmentViewInfo> {
        val attachmentViewInfo = attachmentInfos.toMutableList()

        attachmentInfos.forEach { attachment ->
            if (viewModel.hasAttachment(attachment.internalUri)) {
                Timber.i("Received the same attachmentViewInfo twice!")
                // Iterating the original list while removing from the copy avoids modifying the
                // list being looped over. Each match removes one entry, so this index is never -1,
                // even when the same Uri arrives twice.
                val attachmentIndex = attachmentViewInfo.indexOfFirst { it.internalUri == attachment.internalUri }
                attachmentViewInfo.removeAt(attachmentIndex)
            }
        }

        return attachmentViewInfo
    }

    private fun addAttachmentsFromResultIntent(data: Intent) {
        // clipData carries the selection when the picker allowed multiple items. Items without a
        // Uri are skipped. When clipData is present, data.data is ignored.
        val clipData = data.clipData
        if (clipData != null) {
            val itemCount = clipData.itemCount
            val uris: MutableList<Uri> = ArrayList()

            for (i in 0 until itemCount) {
                val attachmentUri = clipData.getItemAt(i).uri
                if (attachmentUri != null) {
                    uris.add(attachmentUri)
                }
            }

            addAttachments(uris, null, false)
        } else {
            val attachmentUri = data.data
            if (attachmentUri != null) {
                addAttachments(listOf(attachmentUri), null, false)
            }
        }
    }

    // ==============================================================================================
    // RECIPIENTS
    // ==============================================================================================

    internal fun addToAddresses(toAddresses: Array<Address>) = addRecipients(
        RecipientType.TO,
        *toAddresses.map { RecipientSelectView.Recipient(it, null) }.toTypedArray()
    )

    private fun addCcAddresses(ccAddresses: Array<Address>) {
        // An empty array adds nothing and skips the posted collapse.
        if (ccAddresses.isNotEmpty()) {
            addRecipients(
                RecipientType.CC,
                *ccAddresses.map { RecipientSelectView.Recipient(it, null) }.toTypedArray()
            )
        }
    }

    private fun addBccAddresses(bccRecipients: Array<Address>) {
        if (bccRecipients.isNotEmpty()) {
            addRecipients(
                RecipientType.BCC,
                *bccRecipients.map { RecipientSelectView.Recipient(it, null) }.toTypedArray()
            )
        }
    }

    private fun addRecipients(type: RecipientType, vararg recipients: RecipientSelectView.Recipient) {
        when (type) {
            RecipientType.TO -> binding.signatureView.toRecipients.apply {
                addRecipients(*recipients)
                // The collapse runs on a later frame. The fragment's view may have been destroyed
                // by then, so it is skipped when view is null.
                post { if (this@MailNewFragment.view != null) performCollapse(false) }
            }
            RecipientType.CC -> binding.signatureView.ccRecipients.apply {
                addRecipients(*recipients)
                post { if (this@MailNewFragment.view != null) performCollapse(false) }
            }
            RecipientType.BCC -> binding.signatureView.bccRecipients.apply {
                addRecipients(*recipients)
                post { if (this@MailNewFragment.view != null) performCollapse(false) }
            }
            else -> Unit
        }
    }
}
