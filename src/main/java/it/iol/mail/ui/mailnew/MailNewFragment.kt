/*
 * Drives the compose-mail screen: it gathers the sender account, To/CC/BCC recipients, subject,
 * body, priority, read-receipt flag, custom background and attachments, turns them into a
 * ComposedMessage in createMessageBuilder, and hands that to MailNewViewModel to send or to save
 * as a draft. onCreate copies the navigation arguments and restored flags. onCreateView inflates
 * the binding, starts a five-minute autosave timer and wires listeners and LiveData observers.
 * onViewCreated either follows the current user or, for a share intent, fills the form once
 * through comeFromIntent. Attachments from pickers, the camera or intents go through
 * addAttachments into addAttachmentAndStartLoader, and the view model publishes
 * currentAttachmentList, which handleAttachmentList renders. Contacts, camera and storage
 * permissions go through Activity Result launchers registered as fields; errors surface through
 * processingError and handleException, which holds a snackbar back until the activity is resumed.
 */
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
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import it.iol.mail.backend.mailstore.AttachmentViewInfo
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
import it.iol.mail.ui.mailnew.model.Attachment.AttachmentState
import timber.log.Timber
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Parcelable
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics.FlagParser
import app.analytics.FragmentUiUtils
import app.tracking2.PageName
import it.iol.mail.data.source.local.database.entities.User
import java.io.File
import java.util.Collections
import app.message.loader.ComposedMessage
import app.message.loader.MessageFormat
import app.message.loader.QuotedTextMode
import app.net.NetworkMonitor
import app.net.ConnectivityLiveData
import app.dialog.showAlertDialog
import it.iol.mail.backend.provider.AttachmentTempFileProvider
import it.iol.mail.models.DEFAULT_SENT_FOLDER_FILTERS
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import it.iol.mail.ui.main.MainViewModel
import java.util.ArrayList
import java.util.LinkedHashMap
import it.iol.mail.data.source.local.database.entities.LocalMessage
import java.io.IOException
import logging.Logger2
import mailto.MailtoData
import mailto.MailtoUri
import it.iol.mail.backend.mailstore.MessageViewInfo
import app.splitinstall.AppUtils
import app.attachment.StoragePermissions
import android.app.Dialog
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import com.melletix.k9.mail.Message
import it.iol.mail.ui.maildetail.view.MailDetailLinkTrackingData
import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import it.iol.mail.ui.widget.DialogFactory
import it.iol.mail.databinding.DialogFragmentSelectPhotoBinding
import app.util.CursorColumnUtil
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Patterns
import android.widget.EditText
import android.widget.ImageButton
import app.analytics.FragmentUiUtils.showDialogWithButtons
import androidx.core.graphics.drawable.DrawableCompat
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.models.CustomBackgroundModel
import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import graphics.DrawableTinter
import it.iol.mail.ui.defaultfragment.DefaultFragment
import it.iol.mail.ui.directcompose.ComposeActivity
import androidx.transition.Fade
import app.analytics.TextStyleApplier
import app.analytics.trackPageEvent
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import it.iol.mail.ui.widget.tokencompletetextview.TokenCompleteTextView
import logging.AppLogger
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem

/**
 * Besides being the screen, the fragment is its own listener for IME key events (onKeyIme),
 * attachment taps and removals from the adapter, and sender-account choices from
 * SavedAccountsAdapter. onCreateView also registers it as an observer of the activity's lifecycle
 * so that onActivityPause runs, and onDestroyView removes it again.
 */
class MailNewFragment : BaseFragment(), WriteMailEditText.KeyImeChange, AttachmentListNewAdapter.AttachmentListener, OnSavedAccountsInterface, LifecycleObserver {

    companion object {
        /**
         * Public request codes 110 to 112 hold the same values as the private contact permission
         * codes below, so any of these sets matches the same branches.
         */
        const val REQUEST_RECEIVER = 110
        const val REQUEST_CC = 111
        const val REQUEST_CCN = 112
        const val REQUEST_CONTACT_PERMISSION = 113

        /**
         * Argument and saved-state keys; KEY_IS_INITIALIZED, KEY_IS_PROCESSED and
         * KEY_RELATED_MESSAGE must keep the exact strings that onSaveInstanceState writes as
         * literals.
         */
        const val KEY_IDENTIFIER = "identifier"
        const val KEY_CODE = "code"
        const val KEY_IS_INITIALIZED = "KEY_IS_INITIALIZED"
        const val KEY_IS_PROCESSED = "KEY_IS_PROCESSED"
        const val KEY_RELATED_MESSAGE = "KEY_RELATED_MESSAGE"
        const val KEY_SHARE_INTENT = "shareIntent"

        /**
         * These equal REQUEST_CODE_CONTACTS_TO/CC/BCC_PERMISSIONS (110, 111, 112), so a code
         * passed in from setFocusOnClick lands in the matching branch of
         * checkContactPermissionsAskIfNeed.
         */
        private const val REQUEST_CONTACT_PERMISSION_RECEIVER = 110
        private const val REQUEST_CONTACT_PERMISSION_CC = 111
        private const val REQUEST_CONTACT_PERMISSION_CCN = 112
        /**
         * Request codes for the legacy startActivityForResult pickers; onActivityResult accepts
         * results only under these three values.
         */
        private const val PICK_FROM_GALLERY_REQUEST_CODE = 1111
        private const val PICK_DOCUMENT_REQUEST_CODE = 1113
        private const val REQUEST_FILE_PICK = 1114
        private const val REQUEST_CODE_CONTACTS_TO_PERMISSIONS = 110
        private const val REQUEST_CODE_CONTACTS_CC_PERMISSIONS = 111
        private const val REQUEST_CODE_CONTACTS_BCC_PERMISSIONS = 112
        /**
         * Same strings as KEY_IS_PROCESSED and KEY_IS_INITIALIZED: onCreate reads the flags with
         * these names and onSaveInstanceState writes them with literals, so all three spellings
         * must stay identical.
         */
        private const val IS_PROCESSED = "KEY_IS_PROCESSED"
        private const val IS_INITIALIZED = "KEY_IS_INITIALIZED"
        /**
         * Milliseconds, so 300000 is five minutes; onCreateView uses it both as the first delay
         * and as the repeat period of the autosave timer.
         */
        const val TIME_5_MIN: Long = 300000
    }

    /**
     * Fragment-scoped view model holding the draft state, attachments, priority and the LiveData
     * that the observers in onCreateView and onViewCreated follow.
     */
    internal val viewModel: MailNewViewModel by viewModels()
    /**
     * Second view model, read for the current user and theme, the message being replied to or
     * forwarded, pending attachment infos and contacts picked elsewhere.
     */
    internal val mainViewModel: MainViewModel by viewModels(true)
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

    /**
     * Assigned in onCreateView; every handler that touches views relies on it being set, so none
     * of them may run before the view exists.
     */
    internal lateinit var binding: WriteMailBinding
    /**
     * Rebuilt on each emission of viewModel.users in initSpinner; sendMessage looks up the sending
     * User through it, so sending before the first emission fails.
     */
    private var spinnerAdapter: SavedAccountsAdapter? = null
    private var toolbar: Toolbar? = null
    /**
     * Taken from the navigation argument on first creation and from saved state after recreation;
     * comeFromDraft and comeFromMailDetail dereference it with !!, so those paths need a non-null
     * identifier.
     */
    private var currentRelatedMessage: MessageIdentifier? = null
    /**
     * The last error snackbar shown; onActivityPause checks its shown time to decide whether the
     * error must be shown again on resume.
     */
    private var currentSnackbar: CustomSnackbar? = null

    /**
     * Views inside the overflow popup; they stay null until createPopupMenu runs, and
     * createMessageBuilder reads the priority checkboxes with !!, so the popup must be built
     * before a message is composed.
     */
    private var buttonSaveDraft: Button? = null
    private var checkboxReqConfirmRead: CheckBox? = null
    private var checkboxLowPriority: CheckBox? = null
    private var checkboxHighPriority: CheckBox? = null

    /**
     * Scoped to the mailNewGraph navigation graph so the custom background screen and this screen
     * share it; a confirmedPreview with index above 0 makes the message HTML.
     */
    private val customBgViewModel: CustomBackgroundGalleryViewModel by navGraphViewModels(R.id.mailNewGraph)

    /**
     * Holds the quoted or forwarded message; its initialSetup result decides in onCreateView
     * whether the screen can be used at all.
     */
    internal var messageContainerView: MessageContainerView? = null
    private var attachmentList: RecyclerView? = null
    private var adapter: AttachmentListNewAdapter? = null

    /**
     * Copies of the navigation arguments made in onCreate; argCode picks between new mail, reply,
     * reply all, forward, draft, intent and report modes throughout the class.
     */
    private var argIdentifier: MessageIdentifier? = null
    internal var argCode: Int? = null
    internal var argRecipients: Array<Address>? = null
    internal var argIsActionFromThread = false

    /**
     * Share intent passed as an argument; consumed once in onViewCreated when argCode is
     * COME_FROM_INTENT.
     */
    private var shareIntent: Intent? = null

    /**
     * False when the message container could not be set up; onCreateView then navigates up and
     * onActivityCreated stops early, so later observers are never registered.
     */
    private var isWebViewInitialized = false
    /**
     * Both flags survive recreation through onSaveInstanceState; isInitialized stops
     * comeFromIntent from refilling the form and stops initSpinner from choosing an account again.
     */
    internal var isInitialized = false
    internal var isProcessed = false

    /**
     * Launchers are created as field initializers because Activity Result registration has to
     * happen before the fragment reaches CREATED. This one ignores the result and opens the To
     * contact picker.
     */
    private var openContactToPermission =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            openContactsSelector(RecipientType.TO)
        }

    /**
     * Passed to the settings dialog for the To field: on return from the app settings screen it
     * opens the To contact picker whatever the result.
     */
    private var openContactAddToPermission =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            openContactsSelector(RecipientType.TO)
        }

    /**
     * Same as above for the CC field; returning from the settings screen opens the CC picker.
     */
    private var openContactAddCcPermission =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            openContactsSelector(RecipientType.CC)
        }

    /**
     * Same as above for the BCC field; returning from the settings screen opens the BCC picker.
     */
    private var openContactAddBccPermission =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            openContactsSelector(RecipientType.BCC)
        }

    /**
     * System permission prompt for the To field. On denial the settings dialog is shown at most
     * once per click, because the flag is set when it appears and reset by the click handlers.
     */
    private val checkContactPermissionReceiver: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                openContactsSelector(RecipientType.TO)
            } else if (!isShownContactEmailPermissionDialog) {
                showContactEmailPermissionDialog(openContactAddToPermission)
            }
        }

    /**
     * CC variant; on denial it also makes the CC add button the only visible one among the three
     * add buttons.
     */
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
                setAddButtonsVisibility(binding.signatureView.ccAddButton)
            }
        }

    /**
     * BCC variant; on denial only the settings dialog is offered.
     */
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

    /**
     * The camera writes into the Uri given to launch(); on success onTakePictureResult fetches the
     * saved file's Uri from the view model and attaches it.
     */
    private val takePicture: ActivityResultLauncher<Uri> =
        registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success ->
            onTakePictureResult(this, success)
        }

    /**
     * Once camera permission is granted, a fresh temp file is created and the camera is launched
     * into it; a denial becomes a PermissionCameraException snackbar.
     */
    private val checkCameraPermission: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                takePicture.launch(createImageFile())
            } else {
                viewModel.setProcessingError(PermissionCameraException())
            }
        }

    /**
     * Opens a multi-select picker for any openable file, with EXTRA_LOCAL_ONLY false so remote
     * providers can also serve files; a missing permission becomes a PermissionStorageException.
     */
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
                // The picked items come back under this request code, so it must match the code
                // checked where results are handled.
                startActivityForResult(intent, REQUEST_FILE_PICK)
            } else {
                viewModel.setProcessingError(PermissionStorageException())
            }
        }

    /**
     * After a storage permission request, the handler either opens the local document picker or
     * reports the denial.
     */
    private val checkLocalStoragePermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { checkLocalStoragePermissionResult(this, it) }

    /**
     * After a storage permission request, the handler either opens the image picker or reports the
     * denial.
     */
    private val checkImageStoragePermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { checkImageStoragePermissionResult(this, it) }

    /**
     * Overflow popup holding the priority and read-receipt checkboxes and the save-draft button;
     * created on the first emission of currentPriorityReadConfirm.
     */
    private var popupOther: PopupWindow? = null
    private var popupOtherView: View? = null
    /**
     * True once a contacts settings dialog has been shown; the contact click handlers set it back
     * to false so each new attempt can show the dialog again.
     */
    private var isShownContactEmailPermissionDialog = false

    /**
     * Autosave timer and its task; cancelled in onDestroyView, onDetach and openContactsSelector,
     * and created anew by each onCreateView.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    // ==============================================================================================
    // ATTACHMENTS
    // ==============================================================================================

    private fun addAttachmentAndStartLoader(newAttachments: List<Attachment>, attachmentsState: AttachmentState, showExceptionDialog: Boolean = false) {

        // Shows the progress dialog, then starts loading according to the attachments' state:
        // URI_ONLY attachments first get their metadata checked against the configured maximum
        // attachment size, METADATA ones go straight to loading their content. Any other state
        // throws, because only those two entry points exist: addAttachments with Uris passes
        // URI_ONLY, and addAttachments with AttachmentViewInfo passes METADATA.
        showProgressDialog(true)

        when (attachmentsState) {
            AttachmentState.URI_ONLY -> {
                viewModel.loadAttachmentMetadata(
                    requireActivity(),
                    newAttachments,
                    showExceptionDialog,
                    ConfigImpl.getMaxAttachmentSize(requireContext())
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

    /**
     * Attachments taken from an existing message (draft, forward) already carry their name, size
     * and type, so they are built with metadata loaded and only their content still has to be
     * read. Infos already in the view model are dropped first.
     */
    private fun addAttachments(attachmentInfos: List<AttachmentViewInfo>) {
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

        addAttachmentAndStartLoader(newAttachments = convertedAttachments, attachmentsState = AttachmentState.METADATA)
    }

    /**
     * Iterates the input but removes from a copy, so removal does not disturb the loop. Example:
     * input [A, B, A] with A already attached removes the first A on each of the two A passes and
     * returns [B]; a duplicate not yet attached stays in the list.
     */
    private fun removeDuplicateAttachmentViewInfo(attachmentInfos: List<AttachmentViewInfo>): MutableList<AttachmentViewInfo> {
        val attachmentViewInfo = attachmentInfos.toMutableList()

        attachmentInfos.forEach { attachment ->
            if (viewModel.hasAttachment(attachment.internalUri)) {
                Timber.i("Received the same attachmentViewInfo twice!")
                val attachmentIndex = attachmentViewInfo.indexOfFirst { it.internalUri == attachment.internalUri }
                attachmentViewInfo.removeAt(attachmentIndex)
            }
        }

        return attachmentViewInfo
    }

    /**
     * Pickers with EXTRA_ALLOW_MULTIPLE return several items in clipData and a single item in
     * data; both paths add the items with no MIME type and not inline. Null item Uris are skipped.
     */
    private fun addAttachmentsFromResultIntent(data: Intent) {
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

    /**
     * Unlike addToAddresses, an empty CC array is skipped here, so no call reaches the recipient
     * view.
     */
    private fun addCcAddresses(ccAddresses: Array<Address>) {
        if (ccAddresses.isNotEmpty()) {
            addRecipients(
                RecipientType.CC,
                *ccAddresses.map { RecipientSelectView.Recipient(it, null) }.toTypedArray()
            )
        }
    }

    /**
     * An empty BCC array is skipped, the same as for CC.
     */
    private fun addBccAddresses(bccRecipients: Array<Address>) {
        if (bccRecipients.isNotEmpty()) {
            addRecipients(
                RecipientType.BCC,
                *bccRecipients.map { RecipientSelectView.Recipient(it, null) }.toTypedArray()
            )
        }
    }

    /**
     * Adds tokens to the matching recipient view, then collapses it on the next frame; the posted
     * block checks view because the fragment's view may have been destroyed by then. Types other
     * than TO, CC and BCC do nothing.
     */
    private fun addRecipients(type: RecipientType, vararg recipients: RecipientSelectView.Recipient) {
        when (type) {
            RecipientType.TO -> binding.signatureView.toRecipients.apply {
                addRecipients(*recipients)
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

    /**
     * An empty permission map also counts as granted, since all on no values is true. On Samsung
     * devices the intent switches to ACTION_GET_CONTENT with the media store images Uri; the
     * selection comes back under PICK_FROM_GALLERY_REQUEST_CODE.
     */
    private fun checkImageStoragePermissionResult(fragment: MailNewFragment, permissionResults: Map<String, Boolean>) {
        if (permissionResults.values.all { it }) {
            val chooseIntent = Intent(Intent.ACTION_PICK).apply {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                type = "image/*"
                if (Build.MANUFACTURER.equals("Samsung", ignoreCase = true)) {
                    setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    action = Intent.ACTION_GET_CONTENT
                }
            }
            fragment.startActivityForResult(chooseIntent, PICK_FROM_GALLERY_REQUEST_CODE)
        } else {
            val exception = PermissionStorageException()
            fragment.viewModel.setProcessingError(exception)
        }
    }

    /**
     * Local-only, openable files of any type, wrapped in a system chooser; the selection comes
     * back under PICK_DOCUMENT_REQUEST_CODE.
     */
    private fun checkLocalStoragePermissionResult(fragment: MailNewFragment, permissionResults: Map<String, Boolean>) {
        if (permissionResults.values.all { it }) {
            val chooseIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                if (Build.MANUFACTURER.equals("Samsung", ignoreCase = true)) {
                    action = Intent.ACTION_GET_CONTENT
                }
            }
            fragment.startActivityForResult(
                Intent.createChooser(chooseIntent, null),
                PICK_DOCUMENT_REQUEST_CODE
            )
        } else {
            val exception = PermissionStorageException()
            fragment.viewModel.setProcessingError(exception)
        }
    }

    /**
     * Decides whether a Uri shared in from outside may be attached. A file Uri is canonicalised,
     * which resolves .. segments and symlinks, and is refused when it lands inside this app's data
     * directory or, from API 24, its device-protected data directory; any error while resolving
     * also refuses it. A content Uri is refused only when its provider belongs to this package and
     * is not exported. Other schemes, or none, are accepted.
     */
    private fun isSharedStreamAllowed(context: Context, uri: Uri): Boolean {
        return when (uri.scheme?.lowercase()) {
            "file" -> {
                val path = uri.path ?: return false
                runCatching {
                    val target = File(path).canonicalFile
                    val privateDirs = mutableListOf(context.applicationInfo.dataDir)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        context.applicationInfo.deviceProtectedDataDir?.let { privateDirs.add(it) }
                    }
                    privateDirs.none { dir -> target.startsWith(File(dir).canonicalFile) }
                }.getOrDefault(false)
            }
            "content" -> {
                val authority = uri.authority ?: return false
                val provider = context.packageManager.resolveContentProvider(authority, 0)
                // An authority that resolves to no provider is accepted; the check only stops this
                // package's own non-exported providers.
                provider == null || provider.packageName != context.packageName || provider.exported
            }
            else -> true
        }
    }

    /**
     * Focus first, then show the keyboard for that same field, so the keyboard attaches to the
     * body.
     */
    private fun focusBodyEdit(fragment: MailNewFragment, context: Context) {
        fragment.binding.bodyEdit.requestFocus()
        CursorColumnUtil.showKeyboard(context, fragment.binding.bodyEdit)
    }

    /**
     * With READ_CONTACTS granted, runs onGranted. Otherwise, when the system wants a rationale,
     * the settings dialog appears once, tied to the given launcher; else the system prompt
     * launches on the launcher chosen by requestCode. After a permanent denial the rationale flag
     * is also false, so the prompt returns denied at once and the denial callbacks show the dialog
     * instead. Unknown codes do nothing.
     */
    private fun checkContactPermissionsAskIfNeed(
        onGranted: () -> Unit,
        launcherContactPermission: ActivityResultLauncher<Intent>?,
        requestCode: Int,
    ) {
        val isContactsPermissionGranted =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS,
            ) == PackageManager.PERMISSION_GRANTED

        if (isContactsPermissionGranted) {
            onGranted()
        } else {
            val shouldShowRequestPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.READ_CONTACTS,
                )

            if (shouldShowRequestPermissionRationale) {
                if (!isShownContactEmailPermissionDialog) {
                    showContactEmailPermissionDialog(launcherContactPermission)
                }
            } else {
                when (requestCode) {
                    REQUEST_CONTACT_PERMISSION_RECEIVER -> checkContactPermissionReceiver.launch(Manifest.permission.READ_CONTACTS)

                    REQUEST_CONTACT_PERMISSION_CC -> checkContactPermissionCc.launch(Manifest.permission.READ_CONTACTS)

                    REQUEST_CONTACT_PERMISSION_CCN -> checkContactPermissionCcn.launch(Manifest.permission.READ_CONTACTS)

                    else -> {}
                }
            }
        }
    }

    private fun checkContactPermissionReceiverResult(fragment: MailNewFragment, isGranted: Boolean) {
        if (isGranted) {
            fragment.openContactsSelector(RecipientType.TO)
        } else {
            if (!fragment.isShownContactEmailPermissionDialog) {
                fragment.showContactEmailPermissionDialog(fragment.openContactAddToPermission)
            }
            fragment.setAddButtonsVisibility(fragment.binding.signatureView.addToButton)
        }
    }

    private fun checkContactPermissionCcResult(fragment: MailNewFragment, isGranted: Boolean) {
        if (isGranted) {
            fragment.openContactsSelector(RecipientType.CC)
        }
    }

    private fun checkContactPermissionCcnResult(fragment: MailNewFragment, isGranted: Boolean) {
        if (isGranted) {
            fragment.openContactsSelector(RecipientType.BCC)
        } else {
            if (!fragment.isShownContactEmailPermissionDialog) {
                fragment.showContactEmailPermissionDialog(fragment.openContactAddBccPermission)
            }
            fragment.setAddButtonsVisibility(fragment.binding.signatureView.addBccButton)
        }
    }

    /**
     * Used for autosave: it only acts when something changed since the last save, and then takes
     * the silent path that shows no dialogs.
     */
    internal fun checkToSaveDraftImplicitly() {
        if (viewModel.getChangesMadeSinceLastSave()) {
            checkSizeDraftEmailAndSave(true)
        }
    }

    /**
     * Back-press path outside report mode. With unsaved changes the user chooses between saving,
     * which goes through the explicit size check, and leaving without saving; with none it leaves
     * at once.
     */
    private fun checkDraftEmail() {
        FragmentUiUtils.hideKeyboard(this)
        if (viewModel.getChangesMadeSinceLastSave()) {
            trackPage(PageName.PAGE_WRITE_MAIL_ALERT_OTHERS)
            FragmentUiUtils.showTwoButtonDialog(
                this,
                getString(R.string.mail_new_alert_save_draft_title),
                getString(R.string.mail_new_alert_save_draft_message),
                getString(R.string.mail_new_alert_save_draft_ok),
                getString(R.string.mail_new_alert_save_draft_cancel),
                { checkSizeDraftEmailAndSave(false) },
                { navigateUp() },
            )
        } else {
            navigateUp()
        }
    }

    /**
     * Adds the attachments' size to the UTF-8 byte lengths of the subjectInput and bodyEdit texts
     * and compares the sum with the configured maximum. Example: 1,000,000 attachment bytes plus
     * "Ciao" (4 bytes) plus "è" (2 bytes) gives 1,000,006. A maximum of -1 goes to the too-large
     * branch.
     */
    private fun checkSizeDraftEmailAndSave(implicitly: Boolean) {
        val bodyTextHTML = binding.subjectInput.text.toString()
        val subjectTextHTML = binding.bodyEdit.text.toString()
        val totalSize = (viewModel.getAttachmentsSize() + bodyTextHTML.toByteArray(Charsets.UTF_8).size +
            subjectTextHTML.toByteArray(Charsets.UTF_8).size).toFloat()
        val maxMailSize = ConfigImpl.getMaxMailSize(requireContext())
        val isDraftSizeValid = totalSize <= maxMailSize

        // Explicit save shows progress and saves; a draft over the limit offers only closing the
        // dialog or leaving without saving. The implicit path saves silently or reports a
        // DraftSaveException snackbar.
        if (!implicitly) {
            if (isDraftSizeValid && maxMailSize != -1L) {
                // The dialog callback can fire after the fragment is detached, and
                // createMessageBuilder needs the fragment attached.
                if (isAdded) {
                    showProgressDialog(true)
                    val messageInfo = createMessageBuilder(true)
                    viewModel.checkToSaveDraftAndSave(messageInfo)
                }
            } else {
                trackPage(PageName.PAGE_WRITE_MAIL_ALERT_SIZE)
                FragmentUiUtils.showTwoButtonDialog(
                    this,
                    getString(R.string.mail_new_alert_mail_size_save_title),
                    getString(R.string.mail_new_alert_mail_size_save_message),
                    getString(R.string.mail_new_alert_mail_size_save_ok),
                    getString(R.string.mail_new_alert_mail_size_save_cancel),
                    {},
                    { navigateUp() },
                )
            }
        } else {
            if (isDraftSizeValid && maxMailSize != -1L) {
                val messageInfo = createMessageBuilder(true)
                viewModel.checkToSaveDraftImplicitly(messageInfo)
            } else {
                viewModel.setProcessingError(DraftSaveException())
            }
        }
    }

    /**
     * If some attachments can be resized, the view model checks the message size first and its
     * answer reaches resizeAttachmentsResponse, which opens the resize dialog. Otherwise a
     * non-draft message is built and sent, and the outcome arrives through the sendEmail observer.
     */
    private fun checkSizeOrSend() {
        FragmentUiUtils.hideKeyboard(this)
        val hasAttachmentToResize = viewModel.hasResizableAttachments()
        if (hasAttachmentToResize) {
            showProgressDialog(true, getString(R.string.mail_new_attachments_resize_loading))
            val context = requireContext()
            val message = binding.subjectInput.text.toString()
            val subject = binding.bodyEdit.text.toString()
            viewModel.checkSizeMessage(context, message, subject)
        } else {
            showProgressDialog(true)
            val messageInfo = createMessageBuilder(false)
            viewModel.sendEmail(messageInfo)
        }
    }

    /**
     * Fills the form from an external intent. The class loader is set first so the Attachment
     * parcelables in the extras can be rebuilt. A mailto Uri is handled before the SEND-style
     * extras, and its body sets skipBody so EXTRA_TEXT does not add a second body.
     */
    private fun comeFromIntent(intent: Intent) {
        val action = intent.action
        intent.setExtrasClassLoader(Attachment::class.java.classLoader)
        var skipBody = false

        if (Intent.ACTION_VIEW == action || Intent.ACTION_SENDTO == action) {
            val uri = intent.data
            if (uri != null && MailtoUri.isMailto(uri)) {
                val mailTo = MailtoUri.parse(uri)
                initFromMailto(mailTo)

                val subject = mailTo.subject
                if (!subject.isNullOrEmpty()) {
                    binding.subjectInput.setText(subject)
                }
                val messageId = mailTo.repliedToMessageId
                if (messageId != null) {
                    viewModel.setRepliedToMessageId(messageId)
                }
                val body = mailTo.body
                if (!body.isNullOrEmpty()) {
                    skipBody = true
                    // insert returns the same Editable, so existing text keeps its place after the
                    // new text. Example: body "Hello" and mailto body "Hi " give "Hi Hello".
                    binding.bodyEdit.setText(
                        if (!binding.bodyEdit.text.isNullOrEmpty()) {
                            // Prepend body
                            binding.bodyEdit.text?.insert(0, body)
                        } else {
                            body
                        },
                    )
                }
            }
        }

        // ACTION_SENDTO and ACTION_VIEW fall into this block too, so a mailto intent also gets
        // EXTRA_TEXT (unless skipped), attachments, subject and EXTRA_EMAIL recipients.
        if (Intent.ACTION_SEND == action ||
            Intent.ACTION_SEND_MULTIPLE == action ||
            Intent.ACTION_SENDTO == action ||
            Intent.ACTION_VIEW == action
        ) {
            viewModel.checkLoginCheckForAllUser()

            val textExtra = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)
            if (textExtra != null) {
                if (!skipBody) {
                    binding.bodyEdit.setText(
                        if (!binding.bodyEdit.text.isNullOrEmpty()) {
                            // Prepend body
                            binding.bodyEdit.text?.insert(0, textExtra)
                        } else {
                            textExtra
                        },
                    )
                }
            }
            // Attachments passed inside the app as parcelables are attached directly when not
            // already present and allowed by isSharedStreamAllowed; setCompleteAttachmentsList is
            // then called once for the batch.
            val myAttachments = intent.getParcelableArrayListExtra<Attachment>("KEY_EXTRA_ATTACHMENTS")
            if (myAttachments != null) {
                val myAttachmentsCopy = ArrayList(myAttachments) // Creo una copia della lista per rimuovere elementi
                myAttachments.forEach { attachment ->
                    if (viewModel.hasAttachment(attachment.uri)) {
                        Timber.i("Received the same attachmentViewInfo twice!")
                        val index = myAttachmentsCopy.indexOfFirst { it.uri == attachment.uri }
                        myAttachmentsCopy.removeAt(index)
                    } else if (isSharedStreamAllowed(requireContext(), attachment.uri)) {
                        viewModel.updateAttachments(attachment)
                    }
                }
                viewModel.setCompleteAttachmentsList()
            } else {
                // Without those parcelables, EXTRA_STREAM is used: one Uri for ACTION_SEND, a list
                // for the others. Each branch that starts no loading still calls
                // setCompleteAttachmentsList, so the attachment list is reported as complete.
                val mimeType = intent.type
                if (Intent.ACTION_SEND == action) {
                    val streamExtra = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                    if (streamExtra != null && isSharedStreamAllowed(requireContext(), streamExtra)) {
                        // getAttachments only tests whether any Uri is new; addAttachments repeats
                        // the duplicate filter and starts the loading.
                        val myAttachments = getAttachments(Collections.singletonList(streamExtra), mimeType.orEmpty())
                        if (myAttachments.isNotEmpty()) {
                            addAttachments(Collections.singletonList(streamExtra), mimeType, false)
                        } else {
                            viewModel.setCompleteAttachmentsList()
                        }
                    } else {
                        viewModel.setCompleteAttachmentsList()
                    }
                } else {
                    val streamListExtra = intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)
                    if (streamListExtra != null) {
                        // Null entries are dropped, and Uris that isSharedStreamAllowed refuses
                        // are filtered out before the novelty check.
                        val uris =
                            streamListExtra.mapNotNull { stream ->
                                stream as Uri?
                            }.filter { uri -> isSharedStreamAllowed(requireContext(), uri) }
                        val myAttachments = getAttachments(uris, mimeType.orEmpty())
                        if (myAttachments.isNotEmpty()) {
                            addAttachments(uris, mimeType, false)
                        } else {
                            viewModel.setCompleteAttachmentsList()
                        }
                    } else {
                        viewModel.setCompleteAttachmentsList()
                    }
                }
            }

            // The intent subject only fills an empty subject field, so a subject already set from
            // the mailto Uri wins.
            val subjectExtra = intent.getStringExtra(Intent.EXTRA_SUBJECT)
            if (subjectExtra != null) {
                if (binding.subjectInput.text != null && binding.subjectInput.text?.isEmpty() == true) {
                    binding.subjectInput.setText(subjectExtra)
                }
            }
            // Recipients from EXTRA_EMAIL, EXTRA_CC and EXTRA_BCC are added after any mailto
            // recipients; updateChangesMade then flags the form as changed.
            initFromSendOrViewIntent(intent)
            viewModel.updateChangesMade()
        }
    }

    /**
     * Loads the draft's message info for the chosen sender, passing along any attachment infos the
     * main view model already holds; needs currentRelatedMessage to be non-null.
     */
    internal fun comeFromDraft(senderUser: User) {
        binding.bodyEdit.requestFocus()
        viewModel.getMessageViewInfo(requireContext(), currentRelatedMessage!!, senderUser, mainViewModel.pendingAttachmentViewInfoAvailable.value.orEmpty())
    }

    /**
     * For relatedMessageType 1 or 2 the body gets focus after a 50 ms delay, so the views are laid
     * out first; other types focus fromIcon. A message opened from a thread is loaded by the view
     * model; otherwise the message already shown in the detail screen is taken from the main view
     * model.
     */
    internal fun comeFromMailDetail(
        senderUser: User,
        relatedMessageType: Int?,
        isActionFromThread: Boolean,
    ) {
        if (relatedMessageType == 1 || relatedMessageType == 2) {
            // Focalizza il cursore nel campo messaggio
            val context = context
            if (context != null) {
                binding.bodyEdit.postDelayed({ focusBodyEdit(this, context) }, 50)
            }
        } else {
            binding.signatureView.fromIcon.requestFocus()
        }
        if (!isActionFromThread) {
            mainViewModel.currentMessageViewInfo.observe(
                viewLifecycleOwner,
            ) { message ->
                if (message != null) {
                    viewModel.updateMessageViewInfo(message)
                }
            }
        } else {
            viewModel.getMessageViewInfo(requireContext(), currentRelatedMessage!!, senderUser)
        }
    }

    internal fun comeFromSendReport(user: User) {
        // This runs again on every emission of users while the view is alive. The report address
        // is added on the first run only, and each run overwrites the footer.
        var isReportAddressAdded = false
        // Example: accounts a@x (IOL) and b@y give "a@x (IOL) - b@y (Other) - " before the
        // trailing separator is dropped.
        viewModel.users.observe(this.viewLifecycleOwner) { accounts ->
            val reportId = ConfigImpl.getSendReportEmail(requireContext())
            if (!isReportAddressAdded) {
                addToAddresses(arrayListOf(Address(reportId)).toTypedArray())
                isReportAddressAdded = true
            }

            var accountList = ""
            for (u in accounts)
                accountList += "${u.email} (${if (u.isIOLAccount()) "IOL" else "Other"}) - "
            // Drop the trailing " - " separator
            accountList = accountList.dropLast(3)

            val detailPhone = System.getProperty("os.version")
            val osVer = Build.VERSION.SDK_INT
            val phoneModel = Build.MODEL
            val minVer = Build.VERSION.RELEASE
            val connectionType = when {
                NetworkMonitor.currentState?.isWifi() == true -> this.getString(R.string.mail_new_message_wifi_connection)
                NetworkMonitor.currentState?.isCellular() == true -> this.getString(R.string.mail_new_message_mobile_connection)
                else -> this.getString(R.string.mail_new_message_no_connection)
            }
            val language = Locale.getDefault().displayLanguage
            val isPremium = if (user.premium) "IOLPLUS" else "free"
            val isSignature = if (!user.getUserSignature(requireContext()).isNullOrBlank()) "on" else "off"
            // && binds tighter than ||, so this reads as ALWAYS, or WIFI_ONLY while Wi-Fi is
            // connected.
            val isImageDownload = if (preferencesDataSource.imageDownloadMode == User.ImageDownloadMode.ALWAYS || preferencesDataSource.imageDownloadMode == User.ImageDownloadMode.WIFI_ONLY && ConnectivityLiveData.isWifiConnected(requireContext())) "on" else "off"
            val isAvatar = if (user.showAvatar) "on" else "off"
            val isNotification = if (user.notificationsEnabled) "on" else "off"
            // Configuration.locales exists from API 24; older versions read the deprecated single
            // locale.
            val countryCode = if (osVer >= Build.VERSION_CODES.N) requireContext().resources.configuration.locales[0].country else requireContext().resources.configuration.locale.country
            // One text line per label, with the device, app, connection, account and setting
            // values gathered above; several labels are left with no value.
            val content: String = this.getString(R.string.mail_new_limiter_message_report) +
                "\n" + this.getString(R.string.mail_new_message_report) + "\n" +
                this.getString(R.string.mail_new_limiter_message_report) + "\n" +
                this.getString(R.string.mail_new_message_os) + " $phoneModel, $minVer, $detailPhone, $osVer" + "\n" +
                this.getString(R.string.mail_new_message_device) + " $phoneModel" + "\n" +
                this.getString(R.string.mail_new_message_app) + " ${resources.getString(R.string.app_name)}, 1530251, 2.6.5" + "\n" +
                this.getString(R.string.mail_new_message_connection_type) + " $connectionType" + "\n" +
                this.getString(R.string.mail_new_message_number_account) + " ${accounts.size}" + "\n" +
                this.getString(R.string.mail_new_message_user) + " $accountList" + "\n" +
                this.getString(R.string.mail_new_message_account_type) + " $isPremium" + "\n" +
                this.getString(R.string.mail_new_message_signature) + " $isSignature" + "\n" +
                this.getString(R.string.mail_new_message_ext_image) + " $isImageDownload" + "\n" +
                this.getString(R.string.mail_new_message_folder) + " \n" +
                this.getString(R.string.mail_new_message_show_avatar) + " $isAvatar" + "\n" +
                this.getString(R.string.mail_new_message_notifications) + " $isNotification" + "\n" +
                this.getString(R.string.mail_new_message_country) + " $countryCode" + "\n" +
                this.getString(R.string.mail_new_message_timezone) + " " + TimeZone.getDefault().id + "\n" +
                this.getString(R.string.mail_new_message_language) + " $language" + "\n" +
                this.getString(R.string.mail_new_message_storage) + " \n" +
                this.getString(R.string.mail_new_message_date) + " " + Date() + "\n" +
                this.getString(R.string.mail_new_message_server_version) + " \n" +
                this.getString(R.string.mail_new_message_server_config) + " "
            // The report text goes into footerText, which createMessageBuilder appends after the
            // body.
            binding.footerText.setText(content)
            // The button shows the whole loaded configuration as text in an alert.
            binding.configInfoButton.setOnClickListener {
                trackPage(PageName.PAGE_WRITE_MAIL_ALERT_OTHERS)
                showAlertDialog(title = "", message = ConfigImpl.config.toString(), positiveButtonText = getString(R.string.login_alert_error_account_exist_ok), onDismiss = { })
            }
        }
    }

    /**
     * Creates a temp file and its content Uri for the camera; the view model keeps the file, and
     * onTakePictureResult later asks it for getSavedFileUri.
     */
    private fun createImageFile(): Uri {
        val (imageTempFile, photoURI) = AttachmentTempFileProvider.createTempFile(requireContext(), "attachment")
        viewModel.saveFile(imageTempFile)

        return photoURI
    }

    private fun createJsonReport(): File {
        val jsonFile = File(reportJson, "jsonReport.json")
        jsonFile.deleteOnExit()
        viewModel.saveFile(jsonFile)

        return jsonFile
    }

    /**
     * Snapshots the form into a new ComposedMessage; isDraft is the only thing that differs
     * between saving and sending. Priority: high wins over low when both are checked, giving "1";
     * low alone gives "5"; neither gives "3".
     */
    internal fun createMessageBuilder(isDraft: Boolean): ComposedMessage {
        val draft = ComposedMessage.create()

        var toAddresses = binding.recipients.toField.addresses
        val high = checkboxHighPriority!!.isChecked
        val low = checkboxLowPriority!!.isChecked

        val priority = when {
            high -> "1"
            low -> "5"
            else -> "3"
        }

        // With alwaysInCCN on, the selected user's address is appended to the list that becomes
        // draft.to.
        if (preferencesDataSource.alwaysInCCN) {
            toAddresses += Address(viewModel.selectedUser?.email, viewModel.selectedUser?.name ?: viewModel.selectedUser?.email, true)
        }

        // The message is HTML whenever a background with index above 0 was confirmed. Otherwise
        // new mail, or a message without quoted HTML, is plain text, and a reply or forward that
        // carries quoted HTML is HTML.
        val isHtmlMessage = customBgViewModel.confirmedPreview != null && customBgViewModel.confirmedPreview?.index!! > 0
        val messageFormat = if (!isHtmlMessage) {
            if (argCode == ConstantsMailNew.CREATE_MAIL_CODE || viewModel.getQuotedHtmlContent() == null)
                MessageFormat.TEXT
            else
                MessageFormat.HTML
        } else {
            MessageFormat.HTML
        }
        // Body newlines become CRLF, and a non-blank footer follows after " \r\n". Example: body
        // "a\nb" and footer "F" give "a\r\nb \r\nF"; the footer's own newlines are left as they
        // are.
        val htmlContent = if (binding.footerText.text.isNullOrBlank())
            binding.bodyText.text?.toString()?.replace("\n", "\r\n")
        else
            binding.bodyText.text?.toString()?.replace("\n", "\r\n") + " \r\n" + binding.footerText.text

        val sentFolderFilter = ConfigImpl.getContactsSettings(requireContext())?.sentFolderFilters ?: DEFAULT_SENT_FOLDER_FILTERS

        // Line breaks are not allowed in the subject
        draft.subject = Pattern.compile("[\\r\\n]").matcher(binding.subjectText.text.toString()).replaceAll("")
        draft.setBcc(binding.recipients.bccField.addresses.toList())
        draft.cc = binding.recipients.ccField.addresses.toList().toTypedArray()
        draft.to = toAddresses.toList().toTypedArray()
        draft.sentDate = Date()
        draft.isSeen = false
        draft.inReplyTo = viewModel.getRepliedToMessageId()
        draft.referencedMessageIds = viewModel.getReferencedMessageIds()
        draft.requestReadReceipt = viewModel.getRequestReadReceipt()
        draft.messageFormat = messageFormat
        draft.text = htmlContent
        // Non-inline attachments are sent as regular parts; inline ones are keyed by contentId, so
        // an inline attachment with no contentId goes in neither list.
        draft.attachments = viewModel.getAttachments().filter { !it.isInline }
        draft.inlineAttachments = viewModel.getAttachments().filter { it.isInline && it.contentId != null }.associateBy { it.contentId }
        draft.isDraft = isDraft
        draft.quotedText = ""
        draft.quotedTextMode = QuotedTextMode.SHOW
        draft.quotedHtmlContent = viewModel.getQuotedHtmlContent()
        draft.date = Date()
        draft.importance = viewModel.getImportanceFromPriority(priority)
        draft.sentFolderFilters = sentFolderFilter
        draft.priority = priority

        // The background model is attached only when the message is HTML.
        if (isHtmlMessage) {
            draft.customBackground = customBgViewModel.confirmedPreview
            resources
        }

        return draft
    }

    /**
     * Builds the overflow popup once, inflated without a parent, and keeps its checkbox references
     * in fields. Tracking fires only when a checkbox is pressed by the user, not when
     * setupFilterPopup changes it in code, while the priority and read-receipt state is written to
     * the view model in both cases.
     */
    private fun createPopupMenu(width: Int) {
        var width = width
        val popupWindow = PopupWindow(requireContext())
        val mLayoutInflater = requireContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val viewGroup =
            mLayoutInflater.inflate(R.layout.popup_toolbar_mail_new, null) as ViewGroup
        popupOtherView = viewGroup
        checkboxHighPriority = viewGroup.findViewById(R.id.checkbox_high_priority)
        checkboxLowPriority = popupOtherView!!.findViewById(R.id.checkbox_low_priority)
        buttonSaveDraft = popupOtherView!!.findViewById(R.id.btn_save_draft)
        checkboxReqConfirmRead = popupOtherView!!.findViewById(R.id.checkbox_req_confirm_read)

        checkboxHighPriority!!.text = getString(R.string.toolbar_mail_new_priority_high)
        checkboxLowPriority!!.text = getString(R.string.toolbar_mail_new_priority_low)
        buttonSaveDraft!!.text = getString(R.string.toolbar_mail_new_save_draft)
        checkboxReqConfirmRead!!.text = getString(R.string.toolbar_mail_new_req_read_email)

        checkboxHighPriority!!.setOnCheckedChangeListener { buttonview: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                if (buttonview.isPressed) {
                    trackPage(PageName.PAGE_PRIORITY_HIGH)
                }
            }
            // Checking high sets HIGH priority; unchecking it falls back to NORMAL.
            val newLevelPriority = if (isChecked) ConstantsMailNew.HIGH_PRIORITY else ConstantsMailNew.NORMAL_PRIORITY
            setSelectedCheckbox(buttonview, isChecked, newLevelPriority)
            viewModel.updatePriority(newLevelPriority)
        }
        checkboxLowPriority!!.setOnCheckedChangeListener { buttonview: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                if (buttonview.isPressed) {
                    trackPage(PageName.PAGE_PRIORITY_LOW)
                }
            }
            val newLevelPriority = if (isChecked) ConstantsMailNew.LOW_PRIORITY else ConstantsMailNew.NORMAL_PRIORITY
            setSelectedCheckbox(buttonview, isChecked, newLevelPriority)

            viewModel.updatePriority(newLevelPriority)
        }
        checkboxReqConfirmRead!!.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (buttonView!!.isPressed && isChecked) trackPage(PageName.PAGE_READ_CONFIRMATION)
            setSelectedCheckbox(buttonView, isChecked)
            viewModel.updateReqConfirmRead(isChecked)
        }
        buttonSaveDraft!!.setOnClickListener {
            trackPage(PageName.PAGE_SAVE_DRAFT)
            checkSizeDraftEmailAndSave(false)
            popupOther?.dismiss()
        }

        // Above Lollipop the popup has no background drawable and casts a 20dp elevation shadow;
        // on older versions a separator is shown and the background is transparent.
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setBackgroundDrawable(null)
            popupWindow.elevation = 20F
        } else {
            popupOtherView!!.findViewById<View>(R.id.separator3)!!
                .visibility = View.VISIBLE
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        popupWindow.contentView = popupOtherView
        // On phones in portrait the popup is as wide as the anchor; otherwise it is a fixed 360dp.
        if (!isSmartphonePort()) {
            width = FragmentUiUtils.dpToPx(360, resources)
        }
        popupWindow.width = width
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupOther = popupWindow
    }

    /**
     * A Java TimerTask can be scheduled only once, so each timer gets a new instance; run executes
     * on the Timer's own thread and hands off to SaveDraftTimerTask.
     */
    private fun createTimerTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                SaveDraftTimerTask(this@MailNewFragment).run()
            }
        }
    }

    /**
     * Turns off the PIN request flag before leaving to the camera app. Permission flow: granted
     * launches the camera into a new temp file; a needed rationale shows a dialog leading to the
     * app settings screen; otherwise the system prompt is shown.
     */
    private fun dispatchTakePictureIntent() {
        preferencesDataSource.isPinRequestEnabled = false

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            takePicture.launch(createImageFile())
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            ) {
                trackPage(PageName.PAGE_WRITE_MAIL_ALERT_OTHERS)
                FragmentUiUtils.showTwoButtonDialog(
                    fragment = this,
                    title = getString(R.string.mail_new_alert_request_permission_camera_title),
                    message = getString(R.string.mail_new_alert_request_permission_camera_message),
                    positiveButtonLabel = getString(R.string.mail_new_alert_request_permission_camera_ok),
                    negativeButtonLabel = getString(R.string.mail_new_alert_request_permission_camera_cancel),
                    onPositiveButtonTap = {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts(
                                    "package",
                                    requireActivity().packageName,
                                    null
                                )
                            }
                        startActivity(intent)
                    },
                    onNegativeButtonTap = {}
                )
            } else {
                checkCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Builds Attachment objects for Uris not yet attached; comeFromIntent uses the result only to
     * test whether anything is new.
     */
    private fun getAttachments(uris: List<Uri>, contentType: String): List<Attachment> {
        val listAttachments: MutableList<Attachment> = ArrayList()
        for (uri in uris) {
            var attachment: Attachment? = null
            if (!viewModel.hasAttachment(uri)) {
                attachment = Attachment.createAttachment(uri, contentType, false, false, null)
            }
            if (attachment != null) {
                listAttachments.add(attachment)
            }
        }
        return listAttachments
    }

    private val reportJson: File
        get() {
            val directory = File(requireContext().cacheDir, "jsonReport")
            if (!directory.exists()) {
                if (!directory.mkdir()) {
                    Timber.e("Error creating directory: %s", directory.absolutePath)
                }
            }
            return directory
        }

    /**
     * Renders the view model's attachment map. Its values are copied under the map's lock, and
     * inline attachments are left out of the list. When any remain, a summary entry with their
     * count and total size goes first. Example: sizes 1000 and 2500 give a summary of 2 and 3500,
     * then the two items. Every listed attachment must already have a size, or the !! throws.
     * Report mode keeps the list hidden.
     */
    private fun handleAttachmentList(filteredmap: LinkedHashMap<Uri, Attachment>) {
        val listAttachments: MutableList<Attachment?> = ArrayList()
        for (attachment: Attachment in synchronized(filteredmap) { filteredmap.values.toList() }) {
            if (!attachment.isInline) {
                listAttachments.add(attachment)
            }
        }
        if (listAttachments.isNotEmpty()) {
            val listCount = listAttachments.size
            if (listCount > 1) {
                adapter!!.setAttachmentText(getString(R.string.mail_detail_many_attachments_label))
            } else {
                adapter!!.setAttachmentText(getString(R.string.mail_detail_one_attachment_label))
            }
            if (argCode == null || argCode != ConstantsMailNew.COME_FROM_REPORT) {
                binding!!.attachmentsList.visibility = View.VISIBLE
            } else {
                binding!!.attachmentsList.visibility = View.GONE
            }
            // The first entry summarises the count and total size of the attachments
            val newListAttachments: MutableList<Attachment?> = ArrayList(listAttachments)
            var lenght: Long = 0
            for (attachment: Attachment? in listAttachments) {
                lenght += attachment!!.size!!
            }
            newListAttachments.add(0, Attachment.createSummaryAttachent(listCount, lenght))
            adapter!!.submitList(newListAttachments.toList())
        } else {
            binding!!.attachmentsList.visibility = View.GONE
            adapter!!.submitList(emptyList())
        }
    }

    /**
     * Null errors are ignored. The snackbar shows only when the caller says the fragment is
     * resumed or the activity is at least RESUMED; otherwise the error is parked and onResume
     * shows it. onShownTimestamp lets onActivityPause see how recently it was shown.
     */
    private fun handleException(e: java.lang.Exception?, isResumed: Boolean? = null) {
        if (e == null) return

        val canShow = isResumed
            ?: requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

        if (canShow) {
            currentSnackbar = null
            val message = when (e) {
                is DraftSaveException -> R.string.mail_new_snackbar_error_draft_not_saved
                is SizeAttachmentException -> R.string.mail_new_snackbar_error_attachment_size
                is NoReceiverException -> R.string.mail_new_snackbar_error_no_received
                is RecipientNotValidException -> {
                    // One invalid address picks the singular message; two or more pick the plural.
                    if (e.size == 1) R.string.mail_new_snackbar_error_recipient_not_valid
                    else R.string.mail_new_snackbar_error_recipients_not_valid
                }
                is PermissionStorageException -> R.string.mail_new_snackbar_error_request_permission_storage
                is PermissionCameraException -> R.string.mail_new_snackbar_error_request_permission_camera
                else -> R.string.mail_new_snackbar_error_generic
            }
            currentSnackbar = CustomSnackbar.make(
                binding!!.snackbarContainer,
                ConfigImpl.getDelayUndoBtn(requireContext()),
                null,
                getString(message)
            )?.apply { onShownTimestamp = Date().time }
            currentSnackbar?.show()
        } else {
            viewModel.setPendingExceptionSnackbar(e)
        }
    }

    private fun handleSenderField() {
        val scrollView = binding!!.scrollView
        val childHeight =
            if (scrollView.childCount > 0)
                Math.max(
                    0,
                    scrollView.getChildAt(0).height - (scrollView.height - scrollView.paddingBottom - scrollView.paddingTop)
                )
            else 0
        // Grow the content so the sender field can be scrolled out of view
        val changeHeight = binding!!.mailHeader.senderContainer.height - childHeight
        if (changeHeight > 0) {
            binding!!.scrollContent.minimumHeight = binding!!.scrollContent.measuredHeight + changeHeight
        }
        binding!!.scrollView.post {
            if (view != null) {
                if (binding!!.scrollView.scrollY < binding!!.mailHeader.senderContainer.height) {
                    binding!!.scrollView.smoothScrollTo(0, binding!!.mailHeader.senderContainer.height)
                }
            }
        }
    }

    /**
     * Restores all three recipient fields from a saved draft, then opens the CC rows if CC or BCC
     * holds addresses.
     */
    private fun initAddressesFromDraftMessage(message: LocalMessage) {
        addToAddresses(Address.e(message.toList))
        val ccRecipients = Address.e(message.ccList)
        val bccRecipients = Address.e(message.bccList)
        addCcAddresses(ccRecipients)
        addBccAddresses(bccRecipients)
        manageCcLayout()
    }

    /**
     * Reply and reply-all get their recipient sets from ReplyToParser, given the user's own email;
     * only To and CC are filled.
     */
    private fun initAddressesFromReplyTo(message: LocalMessage, replyAll: Boolean, userEmail: String) {
        val recipients = if (replyAll) {
            ReplyToParser.getRecipientsToReplyAllTo(message, userEmail)
        } else {
            ReplyToParser.getRecipientsToReplyTo(message, userEmail)
        }
        addToAddresses(recipients.to)
        addCcAddresses(recipients.cc)
        manageCcLayout()
    }

    /**
     * Copies the mailto Uri's To, CC and BCC lists into the fields; empty CC and BCC are skipped.
     */
    private fun initFromMailto(mailto: MailtoData) {
        addToAddresses(mailto.to)
        addCcAddresses(mailto.cc)
        addBccAddresses(mailto.bcc)
    }

    /**
     * Initialize the To, CC and BCC fields using the data contained in the given send or view intent.
     */
    private fun initFromSendOrViewIntent(intent: Intent) {
        val emailAddresses = intent.getStringArrayExtra(Intent.EXTRA_EMAIL)
        val ccAddresses = intent.getStringArrayExtra(android.content.Intent.EXTRA_CC)
        val bccAddresses = intent.getStringArrayExtra(android.content.Intent.EXTRA_BCC)

        var toRecipients: Array<Address>? = null
        var ccRecipients: Array<Address>? = null
        var bccRecipients: Array<Address>? = null

        if (emailAddresses != null) {
            // Each array is joined with commas and parsed as one string, e.g. ["a@x", "b@y"]
            // becomes "a@x,b@y".
            toRecipients = Address.parse(emailAddresses.joinToString(","))
        }

        if (ccAddresses != null) {
            ccRecipients = Address.parse(ccAddresses.joinToString(","))
        }

        if (bccAddresses != null) {
            bccRecipients = Address.parse(bccAddresses.joinToString(","))
        }

        if (toRecipients != null) {
            addToAddresses(toRecipients)
        }

        if (ccRecipients != null) {
            addCcAddresses(ccRecipients)
        }

        if (bccRecipients != null) {
            addBccAddresses(bccRecipients)
        }
    }

    /**
     * Observes the user accounts and configures the account selector logic.
     *
     * This method sets up an observer for the available users.
     */
    private fun initSpinner() {
        // needInit limits the automatic selection to the first emission, and isFirstInit is read
        // when the observer is set up, so after a restore (isInitialized true) no account is
        // selected automatically. The view model's selected user is preferred, then the first
        // account. The From row is hidden with one or no accounts, except in report mode.
        var needInit = true
        val isFirstInit = isInitialized

        viewModel.users.observe(viewLifecycleOwner) { listUser ->
            if (listUser.size <= 1) {
                if (argCode == ConstantsMailNew.COME_FROM_REPORT) {
                    binding.signatureView.fromLayout.visibility = View.VISIBLE
                } else {
                    binding.signatureView.fromLayout.visibility = View.GONE
                }
            } else {
                binding.signatureView.fromLayout.visibility = View.VISIBLE
            }
            spinnerAdapter = SavedAccountsAdapter(
                requireContext(),
                R.layout.dropdown_account_item,
                listUser,
                this,
            )
            binding.signatureView.toIcon.setAdapter(spinnerAdapter)
            if (!isFirstInit && needInit && listUser.isNotEmpty()) {
                val selectedUser = viewModel.selectedUser
                if (selectedUser != null) {
                    onAccountSelected(selectedUser)
                } else {
                    onAccountSelected(listUser[0])
                }
            }
            needInit = false
        }
    }

    /**
     * Only attachments whose content is available are added; the result is false when any was
     * skipped.
     */
    private fun loadAttachments(messageViewInfo: MessageViewInfo): Boolean {
        val attachmentsToLoad = mutableListOf<AttachmentViewInfo>()
        var allLoaded = true
        for (attachment in messageViewInfo.attachments) {
            if (attachment.contentAvailable) {
                attachmentsToLoad.add(attachment)
            } else {
                allLoaded = false
            }
        }
        addAttachments(attachmentsToLoad)
        return allLoaded
    }

    /**
     * Shows the extra CC/BCC rows when the closeButton or cameraButton recipient view holds
     * addresses; it never hides them.
     */
    fun manageCcLayout() {
        if (binding.signatureView.closeButton.addresses.isNotEmpty() || binding.signatureView.cameraButton.addresses.isNotEmpty()) {
            binding.signatureView.sendDelayButton.visibility = View.GONE
            binding.signatureView.attachButton.visibility = View.VISIBLE
            binding.signatureView.messageContainer.visibility = View.VISIBLE
            binding.signatureView.formatButton.visibility = View.VISIBLE
            binding.signatureView.bccDivider.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing when no NavController can be found. Otherwise it restores the current user's
     * theme color (1 when there is no user), hides the keyboard and pops the back stack. When
     * nothing can be popped, the task is finished. navigateUpCalled then tells onDestroy to close
     * the progress dialog.
     */
    private fun navigateUp() {
        val navController = try {
            AppUtils.getNavController(this)
        } catch (e: Exception) {
            null
        }

        if (navController != null) {
            val userTheme = mainViewModel.getMinCurrentUser().value
            mainViewModel.setLastUserTheme(userTheme?.themeColor)
            binding.appBar.changeAutomatically = true
            val themeColor = mainViewModel.getCurrentUser().value
            setCustomColor(themeColor?.themeColor ?: 1)
            FragmentUiUtils.hideKeyboard(this)
            if (!navController.popBackStack()) {
                requireActivity().finishAndRemoveTask()
            }
            viewModel.setNavigateUpCalled(true)
        }
    }

    /**
     * Same permission flow as the camera: granted opens the multi-select picker that may include
     * remote files, a needed rationale leads to the settings screen, otherwise
     * checkCloudStoragePermission asks.
     */
    private fun onCloudButtonClicked() {
        preferencesDataSource.isPinRequestEnabled = false
        if (StoragePermissions.StoragePermissionChecks.hasRequiredPermissions(requireContext())) {
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.putExtra(Intent.EXTRA_LOCAL_ONLY, false)
            i.setType("*/*")
            if ("Samsung".equals(Build.MANUFACTURER, true)) {
                i.setAction(Intent.ACTION_GET_CONTENT)
            }
            startActivityForResult(i, REQUEST_FILE_PICK)
        } else if (StoragePermissions.StoragePermissionChecks.shouldShowRationale(requireActivity())) {
            trackPage(PageName.PAGE_WRITE_MAIL_ALERT_OTHERS)
            FragmentUiUtils.showDialogWithButtons(
                this,
                getString(R.string.mail_new_alert_request_permission_storage_title),
                getString(R.string.mail_new_alert_request_permission_storage_message),
                getString(R.string.mail_new_alert_request_permission_ok),
                getString(R.string.mail_new_alert_request_permission_cancel),
            ) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                startActivity(intent)
            }
        } else {
            checkCloudStoragePermission.launch(StoragePermissions.StoragePermissionChecks.requiredPermissions())
        }
    }

    private fun onToContactsClick(fragment: MailNewFragment, view: View) {
        fragment.trackPage(PageName.PAGE_WRITE_MAIL_CONTACTS)
        fragment.isShownContactEmailPermissionDialog = false
        fragment.checkContactPermissionsAskIfNeed(
            {
                fragment.selectContactEmail(fragment.openContactAddToPermission)
            },
            fragment.openContactAddToPermission,
            REQUEST_CODE_CONTACTS_TO_PERMISSIONS,
        )
    }

    private fun onCcContactsClick(fragment: MailNewFragment, view: View) {
        fragment.trackPage(PageName.PAGE_WRITE_MAIL_CONTACTS)
        fragment.isShownContactEmailPermissionDialog = false
        fragment.checkContactPermissionsAskIfNeed(
            {
                fragment.selectContactEmail(fragment.openContactAddCcPermission)
            },
            fragment.openContactAddCcPermission,
            REQUEST_CODE_CONTACTS_CC_PERMISSIONS,
        )
    }

    private fun onBccContactsClick(fragment: MailNewFragment, view: View) {
        fragment.trackPage(PageName.PAGE_WRITE_MAIL_CONTACTS)
        fragment.isShownContactEmailPermissionDialog = false
        fragment.checkContactPermissionsAskIfNeed(
            {
                fragment.selectContactEmail(fragment.openContactAddBccPermission)
            },
            fragment.openContactAddBccPermission,
            REQUEST_CODE_CONTACTS_BCC_PERMISSIONS,
        )
    }

    /**
     * Setting showMessage to true lets the showMessage observer reveal the quoted message
     * container.
     */
    private fun onShowMessageClick(fragment: MailNewFragment, view: View) {
        fragment.viewModel.updateShowMessage(true)
    }

    /**
     * Each bottom-bar handler tracks its page and then runs the matching action.
     */
    private fun onAttachmentsClick(fragment: MailNewFragment, view: View) {
        fragment.trackPage(PageName.PAGE_WRITE_MAIL_ATTACHMENTS)
        fragment.openAttachmentDialog()
    }

    /**
     * Navigation to the background screen is given R.id.mailNewFragment as the destination it must
     * start from.
     */
    private fun onBackgroundClick(fragment: MailNewFragment, view: View) {
        fragment.trackPage(PageName.PAGE_WRITE_MAIL_BACKGROUND)
        FragmentUiUtils.navigateIfCurrent(
            fragment,
            MailNewFragmentDirections.actionMailNewFragmentToCustomBackgroundFragment(),
            R.id.mailNewFragment,
        )
    }

    private fun onCameraClick(fragment: MailNewFragment, view: View) {
        fragment.trackPage(PageName.PAGE_WRITE_MAIL_CAMERA)
        fragment.dispatchTakePictureIntent()
    }

    private fun onDriveClick(fragment: MailNewFragment, view: View) {
        fragment.trackPage(PageName.PAGE_WRITE_MAIL_DRIVE)
        fragment.onCloudButtonClicked()
    }

    private fun onFilesClick(fragment: MailNewFragment, view: View) {
        fragment.trackPage(PageName.PAGE_WRITE_MAIL_FILES)
        fragment.onFolderButtonClicked()
    }

    private fun onImagesClick(fragment: MailNewFragment, view: View) {
        fragment.trackPage(PageName.PAGE_WRITE_MAIL_IMAGES)
        fragment.onImageButtonClicked()
    }

    private fun onReplyChangeClick(fragment: MailNewFragment, view: View) {
        val currentReplyText = fragment.viewModel.getQuotedHtmlContent()?.text
        if (!currentReplyText.isNullOrEmpty()) {
            fragment.trackPage(PageName.PAGE_WRITE_MAIL_ALERT_OTHERS)
            FragmentUiUtils.showDialogWithButtons(
                fragment,
                fragment.getString(R.string.mail_new_alert_change_reply_tile),
                fragment.getString(R.string.mail_new_alert_change_reply_message),
                fragment.getString(R.string.mail_new_alert_change_reply_ok),
                fragment.getString(R.string.mail_new_alert_change_reply_cancel),
            ) {
                fragment.onShowMessageClick(fragment, fragment.requireView())
                fragment.binding.signatureView.apply {
                    fromIcon.setText(currentReplyText)
                    fromIcon.setSelection(currentReplyText.length)
                    fromIcon.setOnFocusChangeListener { v, hasFocus ->
                        fragment.onSenderFocusChange(
                            fragment,
                            v,
                            hasFocus,
                        )
                    }
                    fromIcon.setOnClickListener { v ->
                        fragment.onSenderFieldClick(
                            fragment,
                            v,
                        )
                    }
                }
            }
        }
    }

    private fun onSenderFieldClick(fragment: MailNewFragment, view: View) {
        val isVisibleFrom = fragment.binding.signatureView.fromLayout.visibility == View.VISIBLE
        val isForward = fragment.argCode == ConstantsMailNew.COME_FROM_REPORT
        if (isVisibleFrom && !isForward) {
            fragment.handleSenderField()
        }
    }

    private fun onSenderFocusChange(fragment: MailNewFragment, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.binding.bodyEdit.setSelection(0)
        }
        val isVisibleFrom = fragment.binding.signatureView.fromLayout.visibility == View.VISIBLE
        val isForward = fragment.argCode == ConstantsMailNew.COME_FROM_REPORT
        if (isVisibleFrom && !isForward) {
            if (hasFocus) {
                fragment.handleSenderField()
            } else {
                fragment.binding.ccLayout.minimumHeight = 0
            }
        }
    }

    private fun onJsonReportCheckedChange(fragment: MailNewFragment, buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            try {
                fragment.createJsonReport()
            } catch (e: IOException) {
                Logger2.log(e)
                null
            }?.let { file ->
                file.bufferedWriter().use { it.write(ConfigImpl.getConfig(fragment.requireContext()).toString()) }
                val uris = listOf(Uri.fromFile(file))
                fragment.addAttachments(uris, "application/json", false, true)
            }
        } else {
            fragment.viewModel.clearSendReportAttachment()
        }
    }

    private fun onCcExpandClick(fragment: MailNewFragment, view: View) {
        fragment.onLayoutCcExpand()
    }

    /**
     * Wires three recipient rows, subject, body and toIcon. For the three recipient rows, gaining
     * focus also asks for the contacts permission with that row's code. onCreateView calls this
     * again on every focus change of the body field, which installs the listeners afresh.
     */
    private fun initFocusOnClick() {
        setFocusOnClick(binding.signatureView.headerLayout, binding.signatureView.fromIcon, binding.signatureView.subjectEdit, REQUEST_CODE_CONTACTS_TO_PERMISSIONS)
        setFocusOnClick(
            binding.signatureView.attachButton,
            binding.signatureView.closeButton,
            binding.signatureView.attachmentsLayout,
            REQUEST_CODE_CONTACTS_CC_PERMISSIONS,
        )
        setFocusOnClick(
            binding.signatureView.formatButton,
            binding.signatureView.cameraButton,
            binding.signatureView.attachmentsList,
            REQUEST_CODE_CONTACTS_BCC_PERMISSIONS,
        )
        setFocusOnClick(binding.bccLayout, binding.subjectInput, null)
        setFocusOnClick(null, binding.bodyEdit, null)
        setFocusOnClick(null, binding.signatureView.toIcon, null)
    }

    /**
     * Local document picker behind the same storage permission flow; the selection returns under
     * PICK_DOCUMENT_REQUEST_CODE.
     */
    private fun onFolderButtonClicked() {
        preferencesDataSource.isPinRequestEnabled = false
        if (StoragePermissions.StoragePermissionChecks.hasRequiredPermissions(requireContext())) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            if ("Samsung".equals(Build.MANUFACTURER, ignoreCase = true)) {
                intent.action = Intent.ACTION_GET_CONTENT
            }
            // The picker allows multiple, openable, local-only files of any type.
            startActivityForResult(Intent.createChooser(intent, null), PICK_DOCUMENT_REQUEST_CODE)
        } else if (StoragePermissions.StoragePermissionChecks.shouldShowRationale(requireActivity())) {
            trackPage(PageName.PAGE_WRITE_MAIL_ALERT_OTHERS)
            FragmentUiUtils.showDialogWithButtons(
                this,
                getString(R.string.mail_new_alert_request_permission_storage_title),
                getString(R.string.mail_new_alert_request_permission_storage_message),
                getString(
                    R.string.mail_new_alert_request_permission_ok
                ),
                getString(R.string.mail_new_alert_request_permission_cancel)
            ) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri =
                    Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        } else {
            checkLocalStoragePermission.launch(StoragePermissions.StoragePermissionChecks.requiredPermissions())
        }
    }

    /**
     * Image gallery picker behind the storage permission flow; the selection returns under
     * PICK_FROM_GALLERY_REQUEST_CODE.
     */
    private fun onImageButtonClicked() {
        preferencesDataSource.isPinRequestEnabled = false
        if (StoragePermissions.StoragePermissionChecks.hasRequiredPermissions(requireContext())) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.type = "image/*"
            // The gallery picker allows multiple images.
            startActivityForResult(intent, PICK_FROM_GALLERY_REQUEST_CODE)
        } else if (StoragePermissions.StoragePermissionChecks.shouldShowRationale(requireActivity())) {
            trackPage(PageName.PAGE_WRITE_MAIL_ALERT_OTHERS)
            FragmentUiUtils.showDialogWithButtons(
                this,
                getString(R.string.mail_new_alert_request_permission_storage_title),
                getString(R.string.mail_new_alert_request_permission_storage_message),
                getString(R.string.mail_new_alert_request_permission_ok),
                getString(R.string.mail_new_alert_request_permission_cancel)
            ) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri =
                    Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        } else {
            checkImageStoragePermission.launch(StoragePermissions.StoragePermissionChecks.requiredPermissions())
        }
    }

    private fun onLayoutCcExpand() {
        viewModel.updateCcCcn()
        binding!!.signatureView.sendDelayButton.visibility = View.GONE
        binding!!.signatureView.subjectEdit.visibility = View.GONE
        binding!!.signatureView.attachButton.visibility = View.VISIBLE
        binding!!.signatureView.messageContainer.visibility = View.VISIBLE
        binding!!.signatureView.formatButton.visibility = View.VISIBLE
        binding!!.signatureView.bodyEdit.visibility = View.VISIBLE
        binding!!.signatureView.attachmentsLayout.visibility = View.VISIBLE
        binding!!.signatureView.closeButton.requestFocus()
        CursorColumnUtil.showKeyboard(
            requireContext(),
            binding!!.signatureView.closeButton
        )
    }

    /**
     * Four choices (camera, cloud, file, gallery) plus back; each choice runs its action and then
     * dismisses the dialog.
     */
    private fun openAttachmentDialog() {
        val dialog = DialogFactory.create(requireContext())
        val dialogBinding =
            androidx.databinding.DataBindingUtil.inflate<DialogFragmentSelectPhotoBinding>(layoutInflater, R.layout.dialog_fragment_select_photo, null, false)
        dialog.setContentView(dialogBinding.root)

        // set Title
        dialogBinding.label.text =
            getString(R.string.mail_new_attachment_dialog_title)

        // set camera button
        dialogBinding.btnCamera.text = getString(R.string.mail_new_attachment_dialog_btn_camera)
        dialogBinding.btnCamera.setOnClickListener { view ->
            onAttachmentCameraClicked(this, dialog, view)
        }
        dialogBinding.btnBack.setOnClickListener { view -> onAttachmentDialogCancelled(dialog, view) }

        // set cloud button
        dialogBinding.btnCloud.text = getString(R.string.mail_new_attachment_dialog_btn_cloud)
        dialogBinding.btnCloud.setOnClickListener { view -> onAttachmentDialogSecondButton(this, dialog, view) }

        // set file button
        dialogBinding.btnFile.text = getString(R.string.mail_new_attachment_dialog_btn_file)
        dialogBinding.btnFile.setOnClickListener { view -> onAttachmentFileClicked(this, dialog, view) }

        //set gallery button
        dialogBinding.btnGallery.text = getString(R.string.mail_new_attachment_dialog_btn_gallery)
        dialogBinding.btnGallery.setOnClickListener { view -> onAttachmentImageClicked(this, dialog, view) }
        dialog.show()
    }

    private fun onAttachmentCameraClicked(fragment: MailNewFragment, dialog: Dialog, view: View) {
        fragment.trackPage(PageName.PAGE_ATTACHMENT_CAMERA)
        fragment.dispatchTakePictureIntent()
        dialog.dismiss()
    }

    private fun onAttachmentDialogCancelled(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onAttachmentDialogSecondButton(
        fragment: MailNewFragment,
        dialog: Dialog,
        view: View
    ) {
        fragment.trackPage(PageName.PAGE_ATTACHMENT_OTHERS)
        fragment.onCloudButtonClicked()
        dialog.dismiss()
    }

    private fun onAttachmentFileClicked(fragment: MailNewFragment, dialog: Dialog, view: View) {
        fragment.trackPage(PageName.PAGE_ATTACHMENT_FILE)
        fragment.onFolderButtonClicked()
        dialog.dismiss()
    }

    private fun onAttachmentImageClicked(fragment: MailNewFragment, dialog: Dialog, view: View) {
        fragment.trackPage(PageName.PAGE_ATTACHMENT_IMAGE)
        fragment.onImageButtonClicked()
        dialog.dismiss()
    }

    private fun onContactAddBccPermissionResult(
        fragment: MailNewFragment,
        result: ActivityResult
    ) {
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.READ_CONTACTS
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.openContactsSelector(Message.RecipientType.BCC)
        }
    }

    private fun onContactAddCcPermissionResult(
        fragment: MailNewFragment,
        result: ActivityResult
    ) {
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.READ_CONTACTS
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.openContactsSelector(Message.RecipientType.CC)
        }
    }

    private fun onContactAddToPermissionResult(
        fragment: MailNewFragment,
        result: ActivityResult
    ) {
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.READ_CONTACTS
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.openContactsSelector(Message.RecipientType.TO)
        }
    }

    private fun onContactToPermissionResult(fragment: MailNewFragment, result: ActivityResult) {
        val context = fragment.context ?: return
        if (fragment.binding!!.signatureView.fromIcon.requestFocus()) {
            val view = fragment.view ?: return
            CursorColumnUtil.showKeyboard(context, view)
        }
    }

    /** Opens the device's contact picker; its result comes back to [launcher]. */
    private fun selectContactEmail(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(Intent.ACTION_PICK, android.provider.ContactsContract.CommonDataKinds.Email.CONTENT_URI))
    }

    /**
     * Cancels the autosave timer before leaving; the next onCreateView schedules a new one. The
     * recipient type goes to the contacts screen as its ordinal.
     */
    internal fun openContactsSelector(what: Message.RecipientType) {
        timer?.cancel()
        FragmentUiUtils.hideKeyboard(this)
        FragmentUiUtils.navigateIfCurrent(
            this,
            MailNewFragmentDirections.actionMailNewFragmentToContactsFragment(what.ordinal),
            R.id.mailNewFragment)
    }

    /**
     * Restores a draft: subject, recipients, the first In-Reply-To and References values, read
     * receipt and priority. The content is split so the user's own text goes to the body and the
     * quoted part to the message container. When a quoted part exists, showMessage becomes false,
     * so the container stays hidden behind its button. Attachments and the background follow, and
     * the form is flagged as changed.
     */
    private fun processDraftMessage(messageViewInfo: MessageViewInfo) {
        val message = messageViewInfo.localMessage
        binding!!.subjectInput.setText(messageViewInfo.subject)
        initAddressesFromDraftMessage(message)
        val dataList = message.getHeader("In-Reply-To")
        if (dataList.isNotEmpty()) {
            viewModel.setRepliedToMessageId(dataList[0])
        }
        val dataList2 = message.getHeader("References")
        if (dataList2.isNotEmpty()) {
            viewModel.setReferencedMessageIds(dataList2[0])
        }
        viewModel.updateReqConfirmRead(message.isDispositionNotificationRequired)
        viewModel.updatePriority(
            ConstantsMailNew.convertPriorityFromDBValue(
                message.xPriority
            )
        )
        val result =
            viewModel.getSeparatedQuotedContent(requireContext(), messageViewInfo)
        binding!!.bodyEdit.setText(result.second)
        val currentUser = mainViewModel.getCurrentUser().value
        val linkTrackingData = MailDetailLinkTrackingData.create(
            currentUser,
            preferencesDataSource.openLinkInternally,
            messageViewInfo.localMessage
        )
        messageContainerView!!.displayMessageViewContainer(
            result.first, messageViewInfo, {},
            true, preferencesDataSource.blockImagesUnsecured,
            preferencesDataSource.openLinkInternally, false,
            linkTrackingData
        )
        if (result.first.length > 0) {
            viewModel.updateShowMessage(false)
        }
        loadAttachments(messageViewInfo)
        val customBackgroundModel = message.customBackgroundModel
        if (customBackgroundModel != null) {
            setCustomBackground(customBackgroundModel)
        }
        viewModel.updateChangesMade()
    }

    private fun processMessageToForward(messageViewInfo: MessageViewInfo) {
        val message = messageViewInfo.localMessage
        val subject = messageViewInfo.subject
        // The prefix test ignores case using Locale.US, so "FWD: x" is kept as it is; otherwise
        // the forward label and the stored message's subject are joined by a space. A null subject
        // falls to the else branch and sets null.
        if (subject != null && !subject.lowercase(Locale.US).startsWith("fwd:")) {
            binding!!.subjectInput.setText(
                getString(R.string.mail_new_forward_email).toString() + " " +
                        message.subject
            )
        } else {
            binding!!.subjectInput.setText(subject)
        }
        // Six labels, in this order, that getModifiedMessage places in the forwarded header block.
        val headers = arrayOf(
            getString(R.string.mail_new_forward_email_message),
            getString(R.string.mail_new_sender),
            getString(R.string.mail_new_receiver),
            getString(R.string.mail_new_cc),
            getString(R.string.mail_new_date_email_message),
            getString(R.string.mail_new_subject)
        )
        val currentUser = mainViewModel.getCurrentUser().value
        val linkTrackingData = MailDetailLinkTrackingData.create(
            currentUser,
            preferencesDataSource.openLinkInternally,
            messageViewInfo.localMessage
        )
        val modifiedMessage =
            viewModel.getModifiedMessage(requireContext(), true, messageViewInfo, headers)
        messageContainerView!!.displayMessageViewContainer(
            modifiedMessage,
            messageViewInfo,
            {},
            true,
            preferencesDataSource.blockImagesUnsecured,
            preferencesDataSource.openLinkInternally,
            false,
            linkTrackingData
        )
        viewModel.updateShowMessage(false)
        loadAttachments(messageViewInfo)
        viewModel.updateChangesMade()
    }

    /**
     * Sets the subject with the reply label unless it already starts with "re:", fills recipients,
     * and sets the threading headers. The References value is the old References values joined
     * with no separator, a space, then the replied message's id. Example: ["<a><b>"] and "<c>"
     * give "<a><b> <c>". A null or empty message id leaves both headers unset.
     */
    private fun processMessageToReplyTo(messageViewInfo: MessageViewInfo, action: Int, user: User) {
        val message = messageViewInfo.localMessage
        val subject = messageViewInfo.subject
        if (subject != null) {
            if (!subject.lowercase(Locale.US).startsWith("re:")) {
                binding!!.subjectInput.setText(
                    getString(R.string.mail_new_replied_email) + " " + subject
                )
            } else {
                binding!!.subjectInput.setText(subject)
            }
        } else {
            binding!!.subjectInput.setText("")
        }
        initAddressesFromReplyTo(message, action == ConstantsMailNew.REPLY_TO_ALL_CODE, user.email)
        val messageId = message.messageId
        if (messageId != null && messageId.length > 0) {
            viewModel.setRepliedToMessageId(messageId)
            val references = message.getHeader("References")
            if (references.isNotEmpty()) {
                viewModel.setReferencedMessageIds(TextUtils.join("", references) + " " + messageId)
            } else {
                viewModel.setReferencedMessageIds(messageId)
            }
        }
        val headers = arrayOf(
            getString(R.string.mail_new_replied_email_message),
            getString(R.string.mail_new_has_wrote_email_message)
        )
        val modifiedMessage =
            viewModel.getModifiedMessage(requireContext(), false, messageViewInfo, headers)
        val currentUser = mainViewModel.getCurrentUser().value
        val linkTrackingData = MailDetailLinkTrackingData.create(
            currentUser,
            preferencesDataSource.openLinkInternally,
            messageViewInfo.localMessage
        )
        messageContainerView!!.displayMessageViewContainer(
            modifiedMessage,
            messageViewInfo,
            {},
            true,
            preferencesDataSource.blockImagesUnsecured,
            preferencesDataSource.openLinkInternally,
            false,
            linkTrackingData
        )
        viewModel.updateShowMessage(false)
        viewModel.updateChangesMade()
    }

    /**
     * Entry point for a loaded source message, dispatched on the action code. Replies and forwards
     * also put label plus subject into bccText; an unknown or null action is only logged.
     */
    fun processSourceMessage(messageViewInfo: MessageViewInfo, action: Int?, user: User) {
        when (action) {
            ConstantsMailNew.REPLY_CODE, ConstantsMailNew.REPLY_TO_ALL_CODE -> {
                binding!!.bccText.text =
                    (getString(R.string.mail_new_replied_email).toString() + " " + messageViewInfo.subject)
                processMessageToReplyTo(messageViewInfo, action!!, user)
            }

            ConstantsMailNew.FORWARD_CODE -> {
                binding!!.bccText.text =
                    (getString(R.string.mail_new_forward_email).toString() + " " + messageViewInfo.subject)
                processMessageToForward(messageViewInfo)
            }

            ConstantsMailNew.COME_FROM_DRAFT -> processDraftMessage(messageViewInfo)
            else -> Logger2.i("processSourceMessage() called with unsupported action")
        }
    }


    /**
     * A click on the container focuses the field. Gaining or losing focus shows only the given add
     * button (null hides all three), tracks To/CC/BCC by field id, and with a permission code
     * checks the contacts permission with a no-op onGranted.
     */
    private fun setFocusOnClick(
        relative: ViewGroup?,
        edit: EditText,
        button: ImageButton?,
        requestPermissionCode: Int? = null,
    ) {
        relative?.setOnClickListener { edit.requestFocus() }

        edit.setOnFocusChangeListener { _, hasFocus ->
            setAddButtonsVisibility(button)
            if (hasFocus) {
                when (edit.id) {
                    R.id.cc_edit -> trackPage(PageName.PAGE_WRITE_MAIL_CC)
                    R.id.ccn_edit -> trackPage(PageName.PAGE_WRITE_MAIL_CCN)
                    R.id.recipient_edit -> trackPage(PageName.PAGE_WRITE_MAIL_TO)
                }

                if (requestPermissionCode != null) {
                    // Any code other than CC or BCC uses the To launcher.
                    val launcher = when (requestPermissionCode) {
                        REQUEST_CODE_CONTACTS_CC_PERMISSIONS -> openContactAddCcPermission
                        REQUEST_CODE_CONTACTS_BCC_PERMISSIONS -> openContactAddBccPermission
                        else -> openContactToPermission
                    }
                    checkContactPermissionsAskIfNeed({ }, launcher, requestPermissionCode)
                }
            }
        }
    }

    /**
     * Hides all three add buttons, then shows the given one; null leaves all three hidden.
     */
    private fun setAddButtonsVisibility(button: ImageButton?) {
        with(binding) {
            signatureView.addRecipientButton.visibility = View.INVISIBLE
            signatureView.addCcButton.visibility = View.INVISIBLE
            signatureView.addCcnButton.visibility = View.INVISIBLE

            button?.visibility = View.VISIBLE
        }
    }

    /**
     * A new non-null model becomes the confirmed selection in the shared view model. The margin is
     * converted from dp with the screen density and truncated: 10 dp at density 2.75 gives 27.5,
     * so 27 px. A null model clears both drawables but leaves the views visible and keeps the
     * colors.
     */
    private fun setCustomBackground(model: CustomBackgroundModel?) {
        with(binding) {
            if (customBgViewModel.confirmedPreview != model && model != null) {
                customBgViewModel.setNewPreview(model)
                customBgViewModel.confirmSelection()
            }

            // 10dp margin around the body
            val layoutParam = bodyLayout.layoutParams as ViewGroup.MarginLayoutParams
            val padding = (ConstantsMailNew.CUSTOM_BG_MARGIN * requireContext().resources.displayMetrics.density).toInt()
            layoutParam.setMargins(padding, padding, padding, padding)
            bodyLayout.layoutParams = layoutParam
            val headerDrawable = model?.customBackgroundHeader?.let { ContextCompat.getDrawable(requireContext(), it) }
            toIcon.setImageDrawable(headerDrawable)
            toIcon.visibility = View.VISIBLE
            val footerDrawable = model?.customBackgroundFooter?.let { ContextCompat.getDrawable(requireContext(), it) }
            fromIcon.setImageDrawable(footerDrawable)
            fromIcon.visibility = View.VISIBLE

            model?.customBackgroundColor?.let {
                bodyLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), it))
            }

            bodyEdit.apply {
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                model?.customBackgroundTextColor?.let {
                    setTextColor(ContextCompat.getColor(requireContext(), it))
                }
            }
        }
    }

    /**
     * Applies the Pair of priority and read-receipt flag to the popup. A reset to NORMAL clears
     * both checkboxes; HIGH and LOW change the boxes only when they differ from the wanted state.
     * Styling runs in posted blocks, after the checkbox listeners, and only while the view exists.
     */
    private fun setupFilterPopup(backupFilter: Pair<Int, Boolean>, reset: Boolean) {
        val priorityLevel = backupFilter.first
        when {
            reset && priorityLevel == ConstantsMailNew.NORMAL_PRIORITY -> {
                checkboxLowPriority!!.isChecked = false
                checkboxHighPriority!!.isChecked = false
                popupOtherView!!.post {
                    if (view != null) {
                        setEnableCheckboxPriority(high = false, low = false, none = true)
                        checkboxLowPriority!!.setTypeface(null, Typeface.NORMAL)
                        checkboxHighPriority!!.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }

            priorityLevel == ConstantsMailNew.HIGH_PRIORITY -> {
                if (!checkboxHighPriority!!.isChecked || checkboxLowPriority!!.isChecked) {
                    checkboxHighPriority!!.isChecked = true
                    checkboxLowPriority!!.isChecked = false
                    popupOtherView!!.post {
                        if (view != null) {
                            setSelectedCheckbox(checkboxHighPriority!!, isChecked = true, backupFilter.first)
                        }
                    }
                }
            }

            priorityLevel == ConstantsMailNew.LOW_PRIORITY -> {
                if (!checkboxLowPriority!!.isChecked || checkboxHighPriority!!.isChecked) {
                    checkboxLowPriority!!.isChecked = true
                    checkboxHighPriority!!.isChecked = false
                    popupOtherView!!.post {
                        if (view != null) {
                            setSelectedCheckbox(checkboxLowPriority!!, isChecked = true, backupFilter.first)
                        }
                    }
                }
            }
        }

        checkboxReqConfirmRead!!.isChecked = backupFilter.second
        checkboxReqConfirmRead!!.post {
            if (view != null) {
                setSelectedCheckbox(checkboxReqConfirmRead!!, backupFilter.second)
            }
        }
    }

    /**
     * Checked drawables take the accent color of the last theme; unchecked ones take the given
     * color or gray.
     */
    private fun setDrawableTintColor(drawable: Drawable?, checked: Boolean, notCheckedColor: Int? = null) {
        drawable?.let {
            val wrapped = DrawableCompat.wrap(it)
            if (checked) {
                DrawableCompat.setTint(wrapped, Themes.colorSolidAccent[Variables.getLastTheme(requireContext())].toInt())
            } else {
                DrawableCompat.setTint(wrapped, ContextCompat.getColor(requireContext(), notCheckedColor ?: R.color.gray))
            }
        }
    }

    /**
     * With none true, both labels use the standard text color and both icons the gray tint.
     * Otherwise the chosen one gets the accent and the other is grayed with gray30.
     */
    private fun setEnableCheckboxPriority(high: Boolean, low: Boolean, none: Boolean) {
        setDrawableTintColor(checkboxHighPriority!!.compoundDrawables[0], high, if (none.not()) R.color.gray30 else null)
        checkboxHighPriority!!.setTextColor(ContextCompat.getColor(requireContext(), if (high || none) R.color.text_color_standard else R.color.gray30))

        setDrawableTintColor(checkboxLowPriority!!.compoundDrawables[0], low, if (none.not()) R.color.gray30 else null)
        checkboxLowPriority!!.setTextColor(ContextCompat.getColor(requireContext(), if (low || none) R.color.text_color_standard else R.color.gray30))
    }

    /**
     * The positive button opens this app's settings page. Through a launcher, coming back from it
     * reruns the picker callback; without one it is a plain startActivity. The flag is set only
     * when a dialog was actually created.
     */
    private fun showContactEmailPermissionDialog(activityResultLauncher: ActivityResultLauncher<Intent>?) {
        trackPage(PageName.PAGE_WRITE_MAIL_ALERT_OTHERS)
        val dialog = showDialogWithButtons(
            this,
            getString(R.string.mail_new_alert_request_permission_contact_title),
            getString(R.string.mail_new_alert_request_permission_contact_message),
            getString(R.string.mail_new_alert_request_permission_ok),
            getString(R.string.mail_new_alert_request_permission_cancel),
            {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri

                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent)
                } else {
                    startActivity(intent)
                }
            },
        )
        dialog?.let {
            isShownContactEmailPermissionDialog = true
        }
    }

    /**
     * Turns typed but unfinished text in the three recipient fields into tokens first, so it is
     * validated too. Nothing happens when the sender text matches no account in the adapter.
     * Checks run in order: no recipients at all, malformed addresses, empty subject (confirmable),
     * then size check or send.
     */
    private fun sendMessage() {
        val spinnerAdapter = spinnerAdapter

        with(binding) {
            val user = spinnerAdapter!!.getUserFromEmail(signatureView.senderText.text.toString())
            val subject = subjectInput.text
            val toEmail = signatureView.recipientEdit
            val ccEmail = signatureView.ccEdit
            val bccEmail = signatureView.ccnEdit
            toEmail.tryPerformCompletion()
            ccEmail.tryPerformCompletion()
            bccEmail.tryPerformCompletion()
            if (user != null) {
                // if no recipient
                if (toEmail.addresses.isEmpty() && ccEmail.addresses.isEmpty() && bccEmail.addresses.isEmpty()) {
                    viewModel.setProcessingError(NoReceiverException())
                    return
                }

                // no recipient with the proper format
                var errorsFound = toEmail.addresses.count { it?.address.orEmpty().isBlank() || Patterns.EMAIL_ADDRESS.matcher(it?.address.orEmpty()).matches().not() }
                errorsFound += ccEmail.addresses.count { it?.address.orEmpty().isBlank() || Patterns.EMAIL_ADDRESS.matcher(it?.address.orEmpty()).matches().not() }
                errorsFound += bccEmail.addresses.count { it?.address.orEmpty().isBlank() || Patterns.EMAIL_ADDRESS.matcher(it?.address.orEmpty()).matches().not() }

                if (errorsFound >= 1) {
                    viewModel.setProcessingError(RecipientNotValidException(errorsFound))
                    return
                }

                // check subject
                if (subject.isNullOrEmpty()) {
                    trackPage(PageName.PAGE_WRITE_MAIL_ALERT_SUBJECT)
                    showDialogWithButtons(
                        this@MailNewFragment,
                        getString(R.string.mail_new_alert_no_subject_title),
                        getString(R.string.mail_new_alert_no_subject_message),
                        getString(R.string.mail_new_alert_no_subject_ok),
                        getString(R.string.mail_new_alert_no_subject_cancel),
                        { checkSizeOrSend() },
                    )
                } else checkSizeOrSend()
            }
        }
    }

    /**
     * With a priority, both priority boxes are restyled together; without one, only this box's
     * icon is tinted. The checked box is always shown in bold.
     */
    private fun setSelectedCheckbox(buttonView: CompoundButton, isChecked: Boolean, newLevelPriority: Int? = null) {
        // set high or low CheckBox properly
        if (newLevelPriority != null) {
            setEnableCheckboxPriority(
                high = newLevelPriority == ConstantsMailNew.HIGH_PRIORITY,
                low = newLevelPriority == ConstantsMailNew.LOW_PRIORITY,
                none = newLevelPriority == ConstantsMailNew.NORMAL_PRIORITY
            )
        } else {
            setDrawableTintColor(buttonView.compoundDrawables[0], isChecked)
        }

        if (isChecked) {
            buttonView.setTypeface(null, Typeface.BOLD)
        } else {
            buttonView.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * The photo is attached as image/jpg, not inline, with the error dialog enabled during
     * metadata loading.
     */
    private fun onTakePictureResult(fragment: MailNewFragment, success: Boolean) {
        if (success) {
            fragment.viewModel.getSavedFileUri()?.let { uri ->
                fragment.addAttachments(Collections.singletonList(uri), "image/jpg", false, true)
            }
        }
    }

    private fun trackPage(pageName: PageName) {
        tracker.trackPageEvent(
            pageName,
            null
        )
    }

    /**
     * Swaps the signature in the body for the new account's. isForward is true for report and
     * draft mode and is handed to the view model together with both signatures; a null result
     * leaves the body as it is. The account's theme color is then applied to the header, the
     * dropdown text is set without filtering, and every input gets its text, cursor and highlight
     * colors.
     */
    override fun onAccountSelected(user: User) {
        val isForward = argCode == ConstantsMailNew.COME_FROM_REPORT || argCode == ConstantsMailNew.COME_FROM_DRAFT
        val oldSignature = binding!!.mailBody.text.toString()
        val fetchedNewPureSignature =
            user.getUserSignature(requireContext())
        val fetchedOldPureSignature = viewModel.lastSelectedUser?.getUserSignature(requireContext())
        val signatureWithoutOldSignature = viewModel.onSpinnerSelectedUser(
            user,
            isForward,
            oldSignature,
            fetchedNewPureSignature,
            fetchedOldPureSignature
        )

        mainViewModel.setLastUserTheme(user.themeColor)

        signatureWithoutOldSignature?.let { binding!!.mailBody.setText(it) }

        binding!!.headerBar.changeAutomatically = true
        setCustomColor(user.themeColor)
        binding!!.headerBar.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_header)
        // sincronizzo il dropdown con l'utente appena selezionato
        binding!!.recipientsHeader.senderDropdown.setText(user.email, false)
        binding!!.recipientsHeader.senderDropdown.dismissDropDown()

        val accentColor = Variables.fetchAccentColor(requireContext())
        val customSelectColor =
            Variables.retrieveHighlightColor(requireContext(), user.themeColor)

        binding!!.recipientsHeader.apply {
            toRecipients.apply {
                setCurrentUserEmail(user.email)
                TextStyleApplier.applyTextColor(this, accentColor)
                TextStyleApplier.applyCursorColor(this, accentColor)
                setHighlightColor(customSelectColor)
            }
            ccRecipients.apply {
                setCurrentUserEmail(user.email)
                TextStyleApplier.applyTextColor(this, accentColor)
                TextStyleApplier.applyCursorColor(this, accentColor)
                setHighlightColor(customSelectColor)
            }
            ccnRecipients.apply {
                setCurrentUserEmail(user.email)
                TextStyleApplier.applyTextColor(this, accentColor)
                TextStyleApplier.applyCursorColor(this, accentColor)
                setHighlightColor(customSelectColor)
            }
        }

        binding!!.subjectInput.apply {
            TextStyleApplier.applyTextColor(this, accentColor)
            TextStyleApplier.applyCursorColor(this, accentColor)
            setHighlightColor(customSelectColor)
        }
        binding!!.mailBody.apply {
            TextStyleApplier.applyTextColor(this, accentColor)
            TextStyleApplier.applyCursorColor(this, accentColor)
            setHighlightColor(customSelectColor)
        }
    }

    /**
     * Sets the toolbar as action bar, with a close icon or, in report mode, a back arrow.
     * Observers for the popup state, sender email and CC/BCC rows come next. When the message
     * container failed to set up, a ComposeActivity host is finished and the background observer
     * is not registered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupStatusBarLight(
            Variables.getLastTheme(requireContext()) != DefaultFragment.PEARL_GRAY_THEME
        )
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        val actionBar = activity.supportActionBar
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            val drawable = if (argCode != ConstantsMailNew.COME_FROM_REPORT) {
                androidx.core.content.res.ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.ic_toolbar_close,
                    null
                )?.also {
                    DrawableTinter.applyNavigationIconTint(
                        it,
                        requireContext()
                    )
                }
            } else {
                androidx.core.content.res.ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.ic_arrow_left_white,
                    null
                )?.also {
                    DrawableTinter.applyNavigationIconTint(
                        it,
                        requireContext()
                    )
                }
            }
            setHomeAsUpIndicator(drawable)
        }

        // Posted so the anchor is measured before its width sizes the popup. The first emission
        // builds the popup and applies the state with reset; later ones update it.
        viewModel.currentPriorityReadConfirm.observe(
            viewLifecycleOwner,
            Observer { state ->
                binding!!.popupAnchor.post {
                    if (view != null) {
                        val width = binding!!.popupAnchor.measuredWidth
                        if (popupOther == null) {
                            createPopupMenu(width)
                            setupFilterPopup(state, true)
                        } else {
                            setupFilterPopup(state, false)
                        }
                    }
                }
            }
        )
        viewModel.users.observe(viewLifecycleOwner, Observer { users ->
            binding!!.recipientsHeader.senderEmail.text = users.firstOrNull()?.email
        })
        // Once the CC/BCC rows are opened they stay open; a false value changes nothing.
        viewModel.isCcCcnOpened.observe(viewLifecycleOwner, Observer { isCcCcnOpened ->
            if (isCcCcnOpened) {
                binding!!.recipientsHeader.ccCcnButton.visibility = View.GONE
                binding!!.recipientsHeader.ccCcnIcon.visibility = View.GONE
                binding!!.recipientsHeader.ccContainer.visibility = View.VISIBLE
                binding!!.recipientsHeader.ccnContainer.visibility = View.VISIBLE
                binding!!.recipientsHeader.ccSeparator.visibility = View.VISIBLE
                binding!!.recipientsHeader.ccnSeparator.visibility = View.VISIBLE
            }
        })
        if (!isWebViewInitialized) {
            (requireActivity() as? ComposeActivity)?.finishAndRemoveTask()
            return
        }

        // A confirmed background is applied; otherwise the background views are hidden, the body
        // margins reset to zero and the text alignment restored.
        customBgViewModel.wasPreviewConfirmed.observe(viewLifecycleOwner) {
            if (it) {
                setCustomBackground(customBgViewModel.confirmedPreview)
            } else {
                binding!!.run {
                    customBackgroundImage.visibility = View.GONE
                    customBackgroundFrame.visibility = View.GONE
                    val layoutParams = mailBodyContainer.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 0, 0)
                    mailBodyContainer.layoutParams = layoutParams
                    mailBody.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
            }
        }
    }

    /**
     * Runs on the activity's pause. If the snackbar appeared less than 500 ms ago, the error is
     * parked so onResume shows it again. Example: shown at 1000 ms and paused at 1300 ms gives
     * 1500 > 1300, so it is parked.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        val sb = currentSnackbar

        if (
            sb != null &&
            sb.isShownOrQueued &&
            sb.onShownTimestamp + 500 > System.currentTimeMillis()
        ) {
            viewModel.setPendingExceptionSnackbar(viewModel.processingError.value)
        }
    }

    /**
     * Only successful results from the three picker codes with non-null data are turned into
     * attachments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK &&
            (requestCode == PICK_FROM_GALLERY_REQUEST_CODE ||
                requestCode == PICK_DOCUMENT_REQUEST_CODE ||
                requestCode == REQUEST_FILE_PICK) && data != null
        ) {
            addAttachmentsFromResultIntent(data)
        }
    }

    /**
     * Non-viewable attachments ignore the tap; viewable ones are handed to the main view model,
     * and the preview opens in the top navigation host.
     */
    override fun onClickAttachment(attachment: Attachment) {
        attachment.toAttachmentViewInfo().apply {
            if (isViewable) {
                mainViewModel.setCurrentAttachmentViewInfo(this)
                FragmentUiUtils.navigateIfCurrentOnActivity(
                    this@MailNewFragment,
                    R.id.mailNewFragment,
                    R.id.nav_host_fragment_top,
                    MailNewFragmentDirections.actionMailNewFragmentToNavAttachmentPreview(),
                    null
                )
            }
        }
    }

    /**
     * Copies the navigation arguments. Recipient strings are joined with commas and parsed as one.
     * The related message comes from the arguments on first creation and from saved state
     * afterwards, along with the two flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        enterTransition = Fade()
        exitTransition = Fade()

        with(args) {
            argIdentifier = identifier
            argCode = code
            argIsActionFromThread = isActionFromThread
            argRecipients = recipients?.let { Address.parse(it.joinToString(",")) }
            this@MailNewFragment.shareIntent = args.shareIntent
        }

        currentRelatedMessage =
            if (savedInstanceState == null) {
                argIdentifier
            } else {
                savedInstanceState.getSerializable(KEY_RELATED_MESSAGE) as MessageIdentifier?
            }

        savedInstanceState?.also {
            isProcessed = it.getBoolean(IS_PROCESSED)
            isInitialized = it.getBoolean(IS_INITIALIZED)
        }
    }

    /**
     * Menu icons are tinted with the text color of the last theme; the !! assumes that theme has
     * an entry.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.activity_main_mail_new, menu)

        val color = ColorStateList.valueOf(
            Themes.colorText[Variables.getLastTheme(requireContext())]!!.toInt()
        )

        menu.findItem(R.id.other).apply {
            icon?.let { androidx.core.graphics.drawable.DrawableCompat.setTintList(it, color) }
            title = getString(R.string.toolbar_mail_new_other)
        }

        menu.findItem(R.id.send).apply {
            icon?.let { androidx.core.graphics.drawable.DrawableCompat.setTintList(it, color) }
            title = getString(R.string.toolbar_mail_new_send)
        }

        menu.findItem(R.id.required_read_email).apply {
            title = getString(R.string.toolbar_mail_new_req_read_email)
        }

        menu.findItem(R.id.save_draft).apply {
            title = getString(R.string.toolbar_mail_new_save_draft)
        }

        menu.findItem(R.id.priority_low).apply {
            title = getString(R.string.toolbar_mail_new_priority_low)
        }

        menu.findItem(R.id.priority_high).apply {
            title = getString(R.string.toolbar_mail_new_priority_high)
        }
    }

    /**
     * Inflates without a parent and binds the view model. The back button leaves directly in
     * report mode and otherwise goes through the unsaved-draft check. The autosave timer starts
     * here. If the message container cannot be set up, the method navigates up and returns before
     * any wiring. Everything after that configures views, listeners and observers.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = WriteMailBinding.inflate(inflater, null, false)
        binding = dataBinding
        binding?.run {
            lifecycleOwner = this@MailNewFragment
            viewModel = this@MailNewFragment.viewModel
            executePendingBindings()
        }

        requireActivity().lifecycle.addObserver(this)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (argCode == ConstantsMailNew.COME_FROM_REPORT) {
                        navigateUp()
                    } else checkDraftEmail()
                }
            })

        // First autosave fires five minutes after creation, then every five minutes.
        timer = Timer()
        timerTask = createTimerTask()
        timer?.scheduleAtFixedRate(timerTask, TIME_5_MIN, TIME_5_MIN)

        toolbar = binding?.toolbar
        // The toolbar's top margin follows the status bar height, so it sits below the status bar.
        mainViewModel
            .statusBarHeight
            .observe(viewLifecycleOwner) { currentStatusBarHeight: Int ->
                val layoutParams = toolbar?.layoutParams as AppBarLayout.LayoutParams
                layoutParams.setMargins(0, currentStatusBarHeight, 0, 0)
                toolbar?.layoutParams = layoutParams
            }

        messageContainerView = binding?.messageContainerMailNew
        isWebViewInitialized =
            messageContainerView!!.initialSetup(
                requireContext().applicationContext,
                false,
                false
            )


        if (!isWebViewInitialized) {
            AppUtils.getNavController(this).navigateUp()

            return binding!!.root
        } else {
            attachmentList = binding?.attachmentList
            binding?.mailNewHeader?.mailNewSenderTextView?.text =
                getString(R.string.mail_new_sender)
            binding?.mailNewHeader?.mailNewReceiverTextView?.text =
                getString(R.string.mail_new_receiver)
            binding?.mailNewHeader?.writeMailCciOtherTextView?.text =
                getString(R.string.mail_new_cc_ccn)
            binding?.mailNewHeader?.writeMailCciTextView?.text = getString(R.string.mail_new_cc)
            binding?.mailNewHeader?.writeMailCcnTextView?.text = getString(R.string.mail_new_ccn)
            binding?.mailNewSubjectTextView?.text = getString(R.string.mail_new_subject)
            binding?.changeReplyTextView?.text = getString(R.string.mail_new_btn_change_reply)
            binding?.textEditMailNew?.hint = getString(R.string.mail_new_message_hint)

            val mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            attachmentList?.layoutManager = mLayoutManager
            adapter = AttachmentListNewAdapter(this, attachmentUiModelMapper)
            attachmentList?.adapter = adapter

            initSpinner()
            initFocusOnClick()


            // Report mode hides the sender, subject and CC rows and the reply and spinner areas,
            // shows the log attachment option and presets the subject.
            when (argCode) {
                ConstantsMailNew.COME_FROM_REPORT -> {
                    binding?.toolbarTextTitle?.text = getString(R.string.toolbar_mail_new_title_report)
                    binding?.toolbarTextTitle?.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    binding?.mailNewHeader?.writeMailSenderLinearLayout?.visibility = View.GONE
                    binding?.mailNewHeader?.writeMailDividerSenderView?.visibility = View.GONE
                    binding?.mailNewHeader?.reportingErrorLayout?.visibility = View.GONE
                    binding?.mailNewHeader?.reportingErrorDividerView?.visibility = View.GONE
                    binding?.spinner?.visibility = View.GONE
                    binding?.mailNewHeader?.writeMailSubjectDividerView?.visibility = View.GONE
                    binding?.mailNewHeader?.writeMailSubjectLinearLayout?.visibility = View.GONE
                    binding?.mailNewHeader?.writeMailCcDividerView?.visibility = View.GONE
                    binding?.changeReplyDivider?.visibility = View.GONE
                    binding?.changeReplyLayout?.visibility = View.GONE
                    binding?.spinnerDivider?.visibility = View.GONE
                    binding?.mailNewHeader?.writeMailCcLinearLayout?.visibility = View.GONE
                    binding?.attachmentOptionLayout?.visibility = View.VISIBLE
                    binding?.attachmentOptionView?.visibility = View.VISIBLE
                    binding?.mailNewHeader?.mailReceiverLayout?.visibility = View.VISIBLE
                    binding?.writeMailSubjectEditText?.setText(getString(R.string.mail_new_subject_report))
                    binding?.textAttachment?.text = getString(R.string.mail_new_attach_log_system)
                    binding?.textVisualize?.text = getString(R.string.mail_new_visualize_log_system)
                    trackPage(PageName.PAGE_SEND_REPORT)
                }
                else -> {
                    binding?.toolbarTextTitle?.text = getString(R.string.toolbar_mail_new_title)
                    trackPage(PageName.PAGE_WRITE_MAIL)
                }
            }

            // The input extras of the body field carry an allowEmoji flag for the keyboard.
            binding?.textEditMailNew?.getInputExtras(true)?.putBoolean("allowEmoji", true)

            // Taps on these header parts re-check whether the CC/BCC rows should be opened.
            binding?.recyclerView?.setOnClickListener { manageCcLayout() }
            binding?.senderLayout?.setOnClickListener { manageCcLayout() }
            binding?.receiverLayout?.setOnClickListener { manageCcLayout() }
            binding?.cciLayout?.setOnClickListener { manageCcLayout() }
            binding?.ccnLayout?.setOnClickListener { manageCcLayout() }
            binding?.cciOtherLayout?.setOnClickListener { manageCcLayout() }
            binding?.subjectLayout?.setOnClickListener { manageCcLayout() }
            binding?.changeReplyTextView?.setOnClickListener { manageCcLayout() }

            // The bottom bar's buttons, and the button that shows the quoted message (the view
            // recyclerView names: its own handler takes the place of the one above).
            binding?.btnAttachment?.setOnClickListener { v -> onAttachmentsClick(this, v) }
            binding?.btnImages?.setOnClickListener { v -> onImagesClick(this, v) }
            binding?.btnCamera?.setOnClickListener { v -> onCameraClick(this, v) }
            binding?.btnFolder?.setOnClickListener { v -> onFilesClick(this, v) }
            binding?.btnCloud?.setOnClickListener { v -> onDriveClick(this, v) }
            binding?.btnPaint?.setOnClickListener { v -> onBackgroundClick(this, v) }
            binding?.btnShowMessage?.setOnClickListener { v -> onShowMessageClick(this, v) }

            // For replies and forwards the toolbar title mirrors the subject as it is edited.
            if (argCode == ConstantsMailNew.REPLY_CODE || argCode == ConstantsMailNew.REPLY_TO_ALL_CODE || argCode == ConstantsMailNew.FORWARD_CODE) {
                binding?.writeMailSubjectEditText?.addTextChangedListener(object :
                    TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        binding?.toolbarTextTitle?.text = s
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
            }

            binding?.textEditMailNew?.setOnClickListener {
                trackPage(PageName.PAGE_WRITE_MAIL)
            }

            // Each focus change of the body reinstalls the focus listeners of all fields.
            binding?.textEditMailNew?.setOnFocusChangeListener { _, _ ->
                initFocusOnClick()
            }

            binding?.textEditMailNew?.setKeyImeChangeListener(this@MailNewFragment)
            // Toggling the confirm button flags the form as changed.
            binding?.confirmButton?.setOnCheckedChangeListener { _, _ ->
                viewModel.updateChangesMade()
            }

            // Adding, ignoring or removing a recipient token re-checks the CC/BCC rows.
            val tokenListener =
                object : TokenCompleteTextView.TokenListener<RecipientSelectView.Recipient> {

                    override fun onTokenAdded(token: RecipientSelectView.Recipient) {
                        manageCcLayout()
                    }

                    override fun onTokenIgnored(token: RecipientSelectView.Recipient) {
                        manageCcLayout()
                    }

                    override fun onTokenRemoved(token: RecipientSelectView.Recipient) {
                        manageCcLayout()
                    }
                }

            // Each text change in the recipient, subject and body fields calls updateChangesMade.
            val textWatcherToClearError = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    viewModel.updateChangesMade()
                }

                override fun afterTextChanged(s: Editable) {}
            }

            with(binding!!.mailNewHeader.mailNewEditText) {
                setTokenListener(tokenListener)
                addTextChangedListener(textWatcherToClearError)
            }

            with(binding!!.mailNewHeader.writeMailTextViewCc) {
                setTokenListener(tokenListener)
                addTextChangedListener(textWatcherToClearError)
            }

            with(binding!!.mailNewHeader.writeMailTextViewCcn) {
                setTokenListener(tokenListener)
                addTextChangedListener(textWatcherToClearError)
            }

            binding?.writeMailSubjectEditText?.addTextChangedListener(textWatcherToClearError)
            binding?.textEditMailNew?.addTextChangedListener(textWatcherToClearError)

            binding?.mailNewHeader?.writeMailDividerSenderView?.setOnClickListener { manageCcLayout() }
            binding?.mailNewHeader?.writeMailCciDropdownImageView?.setOnClickListener { manageCcLayout() }
            binding?.mailNewHeader?.writeMailCciOtherDropdownImageView?.setOnClickListener { manageCcLayout() }
            binding?.mailNewHeader?.writeMailCcnDropdownImageView?.setOnClickListener { manageCcLayout() }

            val autocompleteAdapter = binding?.mailNewHeader!!

            autocompleteAdapter.mailNewEditText.setContacsImageBuilder(contactImageBuilder)
            autocompleteAdapter.writeMailTextViewCc.setContacsImageBuilder(contactImageBuilder)
            autocompleteAdapter.writeMailTextViewCcn.setContacsImageBuilder(contactImageBuilder)

            // Each recipient field gets its own suggestion source from the view model, all reading
            // the same content resolver.
            val contactsRepository = viewModel.getSourceForSuggestions(requireContext().contentResolver)
            autocompleteAdapter.mailNewEditText.setContactsMultiSourceRepository(contactsRepository)
            autocompleteAdapter.writeMailTextViewCc.setContactsMultiSourceRepository(
                viewModel.getSourceForSuggestions(
                    requireContext().contentResolver
                )
            )
            autocompleteAdapter.writeMailTextViewCcn.setContactsMultiSourceRepository(
                viewModel.getSourceForSuggestions(
                    requireContext().contentResolver
                )
            )

            viewModel.showProgressDialog.observe(
                viewLifecycleOwner
            ) { show: Boolean ->
                showProgressDialog(show)
            }

            viewModel.currentAttachmentList.observe(
                viewLifecycleOwner,
                ::handleAttachmentList
            )

            // true hides the show-message button, shows the quoted container and lets the body
            // wrap its content; false shows the button, adds 65dp bottom padding and makes the
            // body fill the remaining space.
            viewModel.showMessage.observe(
                viewLifecycleOwner
            ) { showMail: Boolean ->
                if (showMail) {
                    binding?.recyclerView?.visibility = View.GONE
                    binding?.textEditMailNew?.setPadding(
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources),
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources),
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources),
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources)
                    )
                    binding?.layoutMailNewFocus?.layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding?.messageContainerMailNew?.visibility = View.VISIBLE
                } else {
                    binding?.recyclerView?.visibility = View.VISIBLE
                    binding?.textEditMailNew?.setPadding(
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources),
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources),
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources),
                        FragmentUiUtils.dpToPx(65, binding?.textEditMailNew!!.resources)
                    )
                    binding?.layoutMailNewFocus?.layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
                    binding?.messageContainerMailNew?.visibility = View.GONE
                }
            }

            // Each emitted pair is a recipient type and the recipient to add to that field.
            mainViewModel.newContactToInsert.observe(viewLifecycleOwner) {
                addRecipients(it.first, it.second)
            }

            // After a save, finishAfterDraftSaved passes the saved email to the main view model
            // and leaves; otherwise a saved-draft snackbar appears and the screen stays.
            viewModel.saveDraft.observe(
                viewLifecycleOwner,
                { email ->
                    if (email.finishAfterDraftSaved) {
                        mainViewModel.setActionDeleteDraftEmail(email)
                        navigateUp()
                    } else {
                        CustomSnackbar.make(
                            binding.llMailNew,
                            ConfigImpl.getDelayUndoBtn(requireContext()),
                            null,
                            getString(R.string.mail_new_snackbar_email_saved_draft)
                        )
                            ?.show()
                    }
                }
            )

            // A true first value means sending succeeded. Report mode also sends the log tagged
            // with the config version, then an interstitial is requested and the screen closes.
            // Otherwise the second value is handed to checkToDeleteCurrentDraft.
            viewModel.sendEmail.observe(
                viewLifecycleOwner
            ) { deleteDraftResponse ->
                if (deleteDraftResponse.first) {
                    // The draft's delete was queued (as DeleteDraftSucceeded's setInProgress(false)): the queue runs now.
                    mainViewModel.runPendingCommands()
                    if (argCode != null && argCode == ConstantsMailNew.COME_FROM_REPORT) {
                        val email = mainViewModel.getCurrentUser().value?.email
                        if (email != null) {
                            AppLogger.sendLog(
                                email,
                                hashMapOf("configVersion" to (ConfigImpl.getVersion(requireContext()) ?: ""))
                            )
                        }
                    }
                    viewModel.requestInterstitial(requireActivity())
                    navigateUp()
                } else {
                    viewModel.checkToDeleteCurrentDraft(deleteDraftResponse.second)
                }
            }

            // The sizes at each quality are offered in the resize dialog, which hides the progress dialog.
            viewModel.resizeAttachmentsResponse.observe(
                viewLifecycleOwner
            ) {
                // ResizeAttachmentsDialog is built with the fragment and invoked with the
                // response.
                ResizeAttachmentsDialog(this@MailNewFragment)(it)
            }
        }

        return binding!!.root
    }

    /**
     * The progress dialog is closed here only when navigateUp ran before destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (viewModel.navigateUpCalled) {
            showProgressDialog(false)
            viewModel.hideProgressDialog()
        }
    }

    /**
     * Clears the message container's references, stops the autosave timer and drops the activity
     * lifecycle observer before the view goes away.
     */
    override fun onDestroyView() {
        binding!!.messageContainer.removeRefs()
        timerTask?.cancel()
        timer?.cancel()
        requireActivity().lifecycle.removeObserver(this)
        super.onDestroyView()
    }

    /**
     * Cancels the timer again and closes the popup, which would otherwise stay attached to the
     * window.
     */
    override fun onDetach() {
        timer?.cancel()
        popupOther?.dismiss()
        super.onDetach()
    }

    override fun onKeyIme(keyCode: Int, event: KeyEvent?) {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // On back, reset the CC layout's minimum height while the header row is shown
                if (binding!!.signatureView.fromLayout.visibility == View.VISIBLE) {
                    if (argCode == null || argCode != ConstantsMailNew.COME_FROM_REPORT)
                        binding!!.ccLayout.minimumHeight = 0
                }
            }
        }
    }

    /**
     * The overflow item does nothing until the popup exists; on large or landscape screens it
     * opens at the toolbar's top end.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.other -> {
                if (isSmartphonePort()) {
                    popupOther?.showAsDropDown(binding!!.toolbar)
                } else {
                    popupOther?.showAsDropDown(
                        binding!!.toolbar,
                        0,
                        0,
                        Gravity.TOP or Gravity.END
                    )
                }
                true
            }

            R.id.send -> {
                sendMessage()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Pauses the three recipient views and stops the app bar from changing color automatically;
     * navigateUp and onAccountSelected turn that back on.
     */
    override fun onPause() {
        binding!!.signatureView.fromIcon.onPause()
        binding!!.signatureView.closeButton.onPause()
        binding!!.signatureView.cameraButton.onPause()
        binding!!.appBar.changeAutomatically = false

        super.onPause()
    }

    /**
     * Report mode hides the overflow item, so priority, read receipt and save draft are out of
     * reach there.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (argCode == ConstantsMailNew.COME_FROM_REPORT) {
            menu.findItem(R.id.other).isVisible = false
        }
    }

    /**
     * Removing an attachment also unchecks signatureSwitch.
     */
    override fun onRemoveAttachment(attachment: Attachment) {
        viewModel.removeAttachment(attachment)

        binding!!.signatureSwitch.isChecked = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


        when (requestCode) {
            // The codes select the TO, CC and BCC pickers. The branches differ only in which
            // picker opens and which add button is restored.
            REQUEST_CODE_CONTACTS_TO_PERMISSIONS -> {
                // An empty grantResults (a cancelled request) counts as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openContactsSelector(RecipientType.TO)
                } else {
                    setAddButtonsVisibility(binding!!.signatureView.toAddButton)
                }
            }

            REQUEST_CODE_CONTACTS_CC_PERMISSIONS -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openContactsSelector(RecipientType.CC)
                } else {
                    setAddButtonsVisibility(binding!!.signatureView.ccAddButton)
                }
            }

            REQUEST_CODE_CONTACTS_BCC_PERMISSIONS -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openContactsSelector(RecipientType.BCC)
                } else {
                    setAddButtonsVisibility(binding!!.signatureView.bccAddButton)
                }
            }
        }
    }

    /**
     * A parked error is shown with isResumed true, which skips the activity state check, and is
     * then cleared so it appears once.
     */
    override fun onResume() {

        binding!!.signatureView.fromIcon.onResume()
        binding!!.signatureView.closeButton.onResume()
        binding!!.signatureView.cameraButton.onResume()
        viewModel.pendingExceptionSnackbar?.let { e ->
            handleException(e, true)
            viewModel.pendingExceptionSnackbar = null
        }
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These literals must equal KEY_RELATED_MESSAGE, IS_PROCESSED and IS_INITIALIZED, which
        // onCreate reads.
        outState.putSerializable("KEY_RELATED_MESSAGE", currentRelatedMessage)
        outState.putBoolean("KEY_IS_PROCESSED", isProcessed)
        outState.putBoolean("KEY_IS_INITIALIZED", isInitialized)
        super.onSaveInstanceState(outState)
    }

    /**
     * Every processing error hides progress and the keyboard. A message-size error opens a dialog,
     * and other errors go to handleException. Outside intent mode the current user is followed
     * through UserObserver. In intent mode the complete attachment list is forwarded to the main
     * view model, and the share intent fills the form only once, even across recreation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.processingError.observe(viewLifecycleOwner) { ex ->
            Logger2.error("Processing error", ex)

            viewModel.hideProgressDialog()
            FragmentUiUtils.hideKeyboard(this@MailNewFragment)
            if (ex is SizeMessageException) {
                trackPage(PageName.PAGE_WRITE_MAIL_ALERT_SIZE)
                FragmentUiUtils.showAlertDialog(
                    this@MailNewFragment,
                    title = getString(R.string.mail_new_alert_mail_size_send_title),
                    message = getString(R.string.mail_new_alert_mail_size_send_message),
                    positiveButtonLabel = getString(R.string.mail_new_alert_mail_size_send_ok)
                )
            } else {
                handleException(ex)
            }
        }
        if (argCode != ConstantsMailNew.COME_FROM_INTENT) {
            val userObserver = UserObserver(this@MailNewFragment)
            mainViewModel.minCurrentUser.observe(viewLifecycleOwner) { userObserver(it) }
        } else {
            viewModel.completeAttachmentsList.observe(viewLifecycleOwner) { attachments ->
                mainViewModel.setAllAttachments(attachments)
            }
            if (!isInitialized) {
                shareIntent?.let(this@MailNewFragment::comeFromIntent)
                isInitialized = true
            }
        }
        // A non-null user leads to the password-change screen for that user's id.
        viewModel.changePassword.observe(viewLifecycleOwner) { user ->
            user?.let { FragmentUiUtils.navigateIfCurrent(this@MailNewFragment, MailNewFragmentDirections.actionMailNewFragmentToChangePasswordDisclaimer(it.id), null) }
        }
    }

    /**
     * Uris already attached are skipped. id becomes isInline, and startLoader is passed on as
     * showExceptionDialog. The new attachments enter in URI_ONLY state, so their metadata is
     * loaded first.
     */
    private fun addAttachments(list: List<Uri>, mime: String?, id: Boolean, startLoader: Boolean = false) {
        val attachments = ArrayList<Attachment>()
        list.forEach {
            val attachment = when (viewModel.hasAttachment(it)) {
                true -> null
                false -> Attachment.createAttachment(
                    uri = it,
                    mimeType = mime,
                    isInline = id,
                    isRestored = false,
                    restoredAttachment = null
                )
            }
            attachment?.let { attachments.add(it) }
        }
        addAttachmentAndStartLoader(attachments, AttachmentState.URI_ONLY, startLoader)
    }
}
