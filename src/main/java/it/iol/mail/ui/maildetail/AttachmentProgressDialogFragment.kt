/*
 * Shows a progress dialog that the user cannot dismiss while a message's attachments download,
 * then acts on the result according to the compose action passed in the navigation args. onCreate
 * turns the args into flags. onCreateView chooses one data source and observes its name, size,
 * progress, completion and error values. That source is this dialog's own
 * AttachmentProgressViewModel when asyncDownload is false, or the activity-scoped MainViewModel's
 * autoDownloadAttachmentController when it is true. On completion the dialog opens a draft or
 * forward compose screen, previews one attachment, shares, saves to Downloads, or launches a
 * folder picker whose result onActivityResult handles. Errors and the cancel button either ask
 * whether to continue without the attachments or close through closeDialog.
 */
package it.iol.mail.ui.maildetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.attachment.AttachmentSaver
import app.analytics.FragmentUiUtils
import logging.Logger2
import it.iol.mail.backend.mailstore.AttachmentViewInfo

import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.internet.f0_2
import com.google.android.material.progressindicator.LinearProgressIndicator

import it.iol.mail.R
import it.iol.mail.backend.provider.AttachmentSharedFileProvider
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.databinding.DialogFragmentAttachmentProgressBinding
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.base.BaseDialogFragment
import it.iol.mail.ui.maillisting.MailHeaderViewModel
import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import it.iol.mail.ui.main.MainViewModel

import java.io.File

class AttachmentProgressDialogFragment : BaseDialogFragment() {

    /**
     * Scoped to this dialog, so its download state lasts only as long as the dialog; it is the
     * source whenever asyncDownload is false.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AttachmentProgressViewModel::class.java)
    }

    /**
     * Activity-scoped and shared with other screens: it holds the current message info, pending
     * toasts, pending attachments and the background download controller used when asyncDownload
     * is true.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Activity-scoped; used here only to disable the drawer before navigating into compose.
     */
    private val mailHeaderViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MailHeaderViewModel::class.java)
    }

    private lateinit var binding: DialogFragmentAttachmentProgressBinding

    /**
     * Both are set from navigation args in onCreate, before onCreateView or any callback reads
     * them.
     */
    private lateinit var localMessage: LocalMessage
    private lateinit var folderServerId: FolderServerId

    /**
     * When non-null, names the single attachment (matched on part.serverExtra) to download and
     * preview; null means all attachments that are not already local.
     */
    private var attachmentServerExtra: String? = null
    /**
     * At most one of these five flags is set, chosen in onCreate from composeActionId; when none
     * is set (for example for codes 0 or 3), completion falls through to saving in Downloads.
     */
    private var actionForward = false
    private var actionShare = false
    private var actionSaveInFolder = false
    private var openFromDraft = false
    private var openFromForwardThread = false

    /**
     * True means the download runs in MainViewModel's controller and this dialog only observes it,
     * except in the draft and forward-thread flows.
     */
    private var asyncDownload: Boolean = false

    private lateinit var progress: LinearProgressIndicator

    private val args by navArgs<AttachmentProgressDialogFragmentArgs>()

    /**
     * Used on error or cancel when opening a draft: the positive button continues into the draft
     * without the missing attachments, and the negative one just closes.
     */
    private fun askProceedToDraft() {
        FragmentUiUtils.showTwoButtonDialog(
            this,
            getString(R.string.folder_alert_error_draft_attachment_title),
            getString(R.string.folder_alert_error_draft_attachment_message),
            getString(R.string.folder_alert_error_draft_attachment_ok),
            getString(R.string.folder_alert_error_draft_attachment_cancel),
            {
                mailHeaderViewModel.setEnableDrawer(false)
                openDraft()
            },
            { closeDialog() }
        )
    }

    /**
     * Forward counterpart of askProceedToDraft; continuing passes on whatever attachments finished
     * before the failure, taken from the same source that ran the download.
     */
    private fun askProceedToForward() {
        FragmentUiUtils.showTwoButtonDialog(
            this,
            getString(R.string.mail_detail_alert_error_forward_attachment_title),
            getString(R.string.mail_detail_alert_error_forward_attachment_message),
            getString(R.string.mail_detail_alert_error_forward_attachment_ok),
            getString(R.string.mail_detail_alert_error_forward_attachment_cancel),
            {
                mailHeaderViewModel.setEnableDrawer(false)
                openForward(if (!asyncDownload) viewModel.attachmentsDownloaded else mainViewModel.autoDownloadAttachmentController.downloadedAttachments)
            },
            { closeDialog() }
        )
    }

    /**
     * Opens compose with CODE_OPEN_FROM_DRAFT for this message; navigation happens only if
     * nav_attachment_progress is still the current destination.
     */
    private fun openDraft() {
        FragmentUiUtils.navigateIfCurrentOnActivity(
            this,
            R.id.nav_attachment_progress,
            R.id.nav_host_fragment_top,
            AttachmentProgressDialogFragmentDirections.actionNavAttachmentProgressToMailNewFragment(
                MessageIdentifier(localMessage.folderId, localMessage.id),
                CODE_OPEN_FROM_DRAFT,
                null
            ),
            null
        )
    }

    /**
     * For a plain forward, rewrites the shared message view info so its attachmentUris hold the
     * internal URIs of the given attachments before compose opens; for forward-from-thread the
     * shared info is left unchanged. The view info must already be set, because the !! below
     * throws otherwise.
     */
    private fun openForward(attachments: List<AttachmentViewInfo>) {
        if (!openFromForwardThread) {
            // Detaches this dialog's own observer first, so posting the updated view info below
            // does not trigger it again.
            mainViewModel.currentMessageViewInfo.removeObservers(viewLifecycleOwner)

            val viewInfo = if (!asyncDownload) viewModel.messageViewInfo
            else mainViewModel.autoDownloadAttachmentController.messageViewInfo

            val attachmentsUris = arrayListOf<Uri>()
            attachments.forEach {
                attachmentsUris.add(it.internalUri)
            }

            viewInfo!!.attachmentUris = attachmentsUris

            mainViewModel.setCurrentMessageViewInfo(viewInfo)
        }

        Logger2.i("Forwarding an email")

        FragmentUiUtils.navigateIfCurrentOnActivity(
            this,
            R.id.nav_attachment_progress,
            R.id.nav_host_fragment_top,
            AttachmentProgressDialogFragmentDirections.actionNavAttachmentProgressToMailNewFragment(
                MessageIdentifier(localMessage.folderId, localMessage.id),
                ConstantsMailNew.FORWARD_CODE,
                null,
                openFromForwardThread
            ),
            null
        )
    }

    /**
     * Queued on MainViewModel instead of shown here, since the dialog closes right after.
     */
    private fun showErrorToast() {
        mainViewModel.setPendingToast(getString(R.string.mail_detail_snackbar_error_generic))
    }

    /**
     * Copies the navigation args into fields; composeActionId values other than 1, 2, 4, 5 and 6
     * leave every flag false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachmentServerExtra = args.attachmentServerExtra
        folderServerId = args.folderServerId
        localMessage = args.message
        asyncDownload = args.asyncDownload

        when (args.composeActionId) {
            CODE_SAVE_IN_FOLDER -> actionSaveInFolder = true
            CODE_SHARE -> actionShare = true
            CODE_FORWARD -> actionForward = true
            CODE_OPEN_FROM_DRAFT -> openFromDraft = true
            CODE_OPEN_FROM_FORWARD_THREAD -> openFromForwardThread = true
        }
    }

    /**
     * Builds the dialog and wires every observer. A download is started here only on first
     * creation, and only when asyncDownload is false or the dialog was opened for a draft or a
     * forward thread.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_fragment_attachment_progress,
            null, false
        )

        binding.lifecycleOwner = this

        // Together with isCancelable = false, neither back nor an outside tap dismisses the
        // dialog; it closes only through closeDialog.
        dialog?.setCanceledOnTouchOutside(false)

        dialog?.window?.let {
            // requestFeature has to come before the dialog's content is set, which DialogFragment
            // does after onCreateView returns.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(null)
            isCancelable = false
        }

        val cancel = binding.cancelButton
        val attachmentName = binding.attachmentName
        val totalSize = binding.totalSizeText
        val percentage = binding.percentageText
        progress = binding.progressIndicator

        binding.titleText.text = getString(R.string.attachments_progress_label0)
        binding.messageText.text = getString(R.string.attachments_progress_label1)
        cancel.text = getString(R.string.attachments_progress_btn_cancel)

        // Looks up the accent color for the last used theme; the !! throws if that theme has no
        // entry in colorSolidAccent.
        val color = Themes.colorSolidAccent[Variables.getLastTheme(requireContext())]!!.toInt()
        progress.run {
            setIndicatorColor(color)
            // An alpha of 24 out of 255, about 9%, makes the track a faint tint of the indicator
            // color.
            trackColor = ColorUtils.setAlphaComponent(color, 24)
        }

        if (asyncDownload) {
            mainViewModel.autoDownloadAttachmentController.apply {
                // keepOnFailure is true only for the draft, forward-thread and forward flows, the
                // three that later offer to continue with partial attachments.
                synchronized(lock) {
                    keepOnFailure = openFromDraft || openFromForwardThread || actionForward
                }
            }
        }

        // Runs only on first creation; after recreation the download already running keeps feeding
        // the observers below, so it is not restarted.
        if (savedInstanceState == null) {
            // ack lets only the first emission start a download; later emissions only refresh
            // viewModel.messageViewInfo, or are ignored in the draft branch.
            var ack = true

            if (!openFromDraft && !openFromForwardThread) {
                // With asyncDownload true no download is started here; progress and results come
                // only from the controller's LiveData.
                if (!asyncDownload) {
                    mainViewModel.currentMessageViewInfo.observe(viewLifecycleOwner, {
                        it?.let { messageViewInfo ->
                            viewModel.messageViewInfo = messageViewInfo
                            // With no attachment id, every attachment whose isLocal is false is
                            // downloaded; the last argument matches the keepOnFailure rule above.
                            if (attachmentServerExtra == null && ack) {
                                mainViewModel.resetPendingAttachmentViewInfoAvailable()
                                viewModel.downloadAttachments(
                                    messageViewInfo.attachments.filter { attachment -> !attachment.isLocal },
                                    folderServerId,
                                    localMessage,
                                    openFromDraft || openFromForwardThread || actionForward
                                )
                            } else if (ack) {
                                // Single attachment mode: for example, with three attachments
                                // where the second has a matching serverExtra, only that one is
                                // downloaded.
                                val attachmentToDownload =
                                    messageViewInfo.attachments.find { attachment: AttachmentViewInfo ->
                                        attachment.part.serverExtra == attachmentServerExtra
                                    }
                                attachmentToDownload?.let { attachment ->
                                    mainViewModel.resetPendingAttachmentViewInfoAvailable()
                                    mainViewModel.setCurrentAttachmentViewInfo(attachment)
                                    viewModel.downloadAttachments(
                                        listOf(attachment),
                                        folderServerId,
                                        localMessage,
                                        openFromDraft || openFromForwardThread || actionForward
                                    )
                                } ?: run {
                                    // No match closes the dialog; the early return skips the reset
                                    // below, so ack stays true.
                                    closeDialog()
                                    return@observe
                                }
                            }
                            ack = false
                        }
                    })
                }
            } else {
                // Draft and forward-thread flows download the list posted in
                // currentDraftAttachments, whatever the value of asyncDownload.
                mainViewModel.currentDraftAttachments.observe(viewLifecycleOwner, {
                    if (ack) {
                        mainViewModel.resetPendingAttachmentViewInfoAvailable()
                        viewModel.downloadAttachments(
                            it,
                            folderServerId,
                            localMessage,
                            openFromDraft || openFromForwardThread || actionForward
                        )
                    }
                    ack = false
                })
            }
        }

        (if (!asyncDownload) viewModel.currentAttachmentName else mainViewModel.autoDownloadAttachmentController.fileName).observe(viewLifecycleOwner, {
            it?.let {
                attachmentName.text = it
            }
        })

        (if (!asyncDownload) viewModel.currentTotalSize else mainViewModel.autoDownloadAttachmentController.fileSize).observe(
            viewLifecycleOwner, {
                it?.let {
                    totalSize.text = it
                }
            })

        (if (!asyncDownload) viewModel.progress else mainViewModel.autoDownloadAttachmentController.progress).observe(
            viewLifecycleOwner, {
                it?.let {
                    progress.progress = it
                    percentage.text = "$it %"
                }
            })

        (if (!asyncDownload) viewModel.onComplete else mainViewModel.autoDownloadAttachmentController.downloadCompleted).observe(
            viewLifecycleOwner, Observer {
                // Before routing, the downloaded list is published as pending attachments for
                // whichever screen opens next.
                it?.let { attachments ->
                    mainViewModel.setPendingAttachmentViewInfoAvailable(attachments)

                    // Branch order decides the outcome: draft comes before forward, forward before
                    // single-attachment preview, and only when none applies are share, folder save
                    // or Downloads save used.
                    when {
                        openFromDraft -> {
                            mailHeaderViewModel.setEnableDrawer(false)
                            openDraft()
                        }

                        actionForward || openFromForwardThread -> {
                            mailHeaderViewModel.setEnableDrawer(false)
                            openForward(attachments)
                        }

                        // In single-attachment mode only the first downloaded attachment is
                        // previewed; an empty list closes the dialog.
                        attachmentServerExtra != null -> {
                            mainViewModel.setCurrentAttachmentViewInfoAvailable()
                            val attachment = attachments.firstOrNull()

                            if (attachment != null) {
                                // When f0_2.k returns true for the mime type and display name, the
                                // attachment opens in nav_eml_viewer, otherwise in
                                // nav_attachment_preview; neither navigation passes arguments.
                                if (f0_2.k(attachment.mimeType, attachment.displayName)) {
                                    Navigation.findNavController(
                                        requireActivity(),
                                        R.id.nav_host_fragment_top
                                    ).navigate(
                                        R.id.nav_eml_viewer,
                                        null,
                                        null
                                    )
                                } else {
                                    Navigation.findNavController(
                                        requireActivity(),
                                        R.id.nav_host_fragment_top
                                    ).navigate(
                                        R.id.nav_attachment_preview,
                                        null,
                                        null
                                    )
                                }
                            } else {
                                closeDialog()
                            }
                        }
                        else -> {
                            // Share and save act on every attachment in the view info, not on the
                            // list this observer received.
                            val viewInfo =
                                if (!asyncDownload) viewModel.messageViewInfo else mainViewModel.autoDownloadAttachmentController.messageViewInfo

                            viewInfo?.let {
                                if (actionShare) {
                                    try {
                                        // An attachment with no shared URI becomes Uri.EMPTY, so
                                        // the list keeps one entry per attachment.
                                        val files: List<Uri> = viewInfo.attachments.map {
                                            AttachmentSharedFileProvider.getSharedFileUri(
                                                requireContext(),
                                                it.internalUri,
                                                it.displayName
                                            ) ?: Uri.EMPTY
                                        }
                                        // Request code 5 has no branch of its own in
                                        // onActivityResult, so any return from the share sheet
                                        // ends in closeDialog.
                                        startActivityForResult(
                                            AttachmentSaver.createShareIntent(
                                                requireActivity(),
                                                ArrayList(files)
                                            ), 5
                                        )
                                    } catch (ignored: Exception) {
                                        showErrorToast()
                                        closeDialog()
                                    }
                                } else if (!actionSaveInFolder) {
                                    // Each non-local attachment is copied to the public Downloads
                                    // directory; because the try wraps the whole loop, one failure
                                    // skips the remaining files and the done toast, shows the
                                    // generic error, and the dialog still closes.
                                    try {
                                        viewInfo.attachments.forEach {
                                            if (!it.isLocal) {
                                                AttachmentSaver.saveToDownloads(
                                                    requireContext(),
                                                    it.internalUri,
                                                    it.displayName,
                                                    it.mimeType
                                                )
                                            }
                                        }
                                        mainViewModel.setPendingToast(
                                            getString(R.string.attachments_progress_snackbar_download_done) + " \"" + Environment.DIRECTORY_DOWNLOADS + "\"")

                                    } catch (exc: Exception) {
                                        showErrorToast()
                                    }
                                    closeDialog()
                                } else {
                                    // Save-in-folder lets the user pick a directory tree; the
                                    // copying happens in onActivityResult under
                                    // REQUEST_CODE_PICK_FOLDER.
                                    Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            // On API 26 and above the picker opens at Downloads:
                                            // the MediaStore collection on API 29 and above, and a
                                            // file URI for the public directory before that.
                                            val pickerInitialUri =
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                                    MediaStore.Downloads.EXTERNAL_CONTENT_URI
                                                else
                                                    Uri.fromFile(
                                                        Environment.getExternalStoragePublicDirectory(
                                                            Environment.DIRECTORY_DOWNLOADS
                                                        )
                                                    )
                                            putExtra(
                                                DocumentsContract.EXTRA_INITIAL_URI,
                                                pickerInitialUri
                                            )
                                        }

                                        addCategory(Intent.CATEGORY_DEFAULT)
                                    }.also {
                                        startActivityForResult(it, REQUEST_CODE_PICK_FOLDER)
                                    }
                                }
                            }
                        }
                    }
                }
            })

        (if (!asyncDownload) viewModel.errorAttachment else mainViewModel.autoDownloadAttachmentController.error).observe(
            viewLifecycleOwner, Observer {
                // Every branch either asks whether to continue or closes, mirroring the cancel
                // button below.
                it?.let { e ->
                    Logger2.e("Error on download attachment", e)

                    when {
                        openFromDraft -> askProceedToDraft()

                        openFromForwardThread || actionForward -> {
                            if (actionForward) {
                                // Only a plain forward republishes the partial results here;
                                // forward-from-thread leaves the pending attachments as they were.
                                mainViewModel.setPendingAttachmentViewInfoAvailable(if (!asyncDownload) viewModel.attachmentsDownloaded else mainViewModel.autoDownloadAttachmentController.downloadedAttachments)
                            }
                            askProceedToForward()
                        }

                        else -> {
                            mainViewModel.setPendingAttachmentViewInfoAvailable(if (!asyncDownload) viewModel.attachmentsDownloaded else mainViewModel.autoDownloadAttachmentController.downloadedAttachments)
                            // Login and authentication failures get no generic toast; the partial
                            // list is still published and the dialog closes.
                            if (e !is LoginException && e !is LoginCheckException && e !is AuthenticationFailedException)
                                showErrorToast()
                            closeDialog()
                        }
                    }
                }
            })

        cancel.setOnClickListener {
            // Stops whichever source is downloading; the controller is stopped with reset(true).
            if (!asyncDownload) viewModel.cancelDownload() else mainViewModel.autoDownloadAttachmentController.reset(
                true
            )

            when {
                openFromDraft -> askProceedToDraft()

                openFromForwardThread || actionForward -> {
                    if (actionForward) {
                        mainViewModel.setPendingAttachmentViewInfoAvailable(if (!asyncDownload) viewModel.attachmentsDownloaded else mainViewModel.autoDownloadAttachmentController.downloadedAttachments)
                    }
                    askProceedToForward()
                }

                else -> closeDialog()
            }
        }

        return binding.root
    }

    /**
     * In tablet landscape, forces the current mail detail to reload, then navigates up to leave
     * this dialog.
     */
    fun closeDialog() {
        if (isTabletLand()) {
            mainViewModel.forceReloadCurrentMailDetail()
        }
        findNavController().navigateUp()
    }

    /**
     * Any result other than RESULT_OK, including a cancelled picker, just closes the dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {

        if (resultCode != Activity.RESULT_OK) {
            closeDialog()
            return
        } else {
            when (requestCode) {
                REQUEST_CODE_PICK_FOLDER -> {
                    resultData?.let {
                        if (resultData.data != null) {
                            val uri: Uri = Uri.parse(resultData.dataString)
                            val treeUri = uri.let {
                                // Turns the picked tree URI into the document URI of that
                                // directory, which createDocument needs as the parent.
                                DocumentsContract.buildDocumentUriUsingTree(
                                    it,
                                    DocumentsContract.getTreeDocumentId(it)
                                )
                            }

                            val viewInfo =
                                if (!asyncDownload) viewModel.messageViewInfo else mainViewModel.autoDownloadAttachmentController.messageViewInfo

                            var exception = false

                            viewInfo?.attachments?.forEach {
                                try {
                                    if (!it.isLocal) {
                                        DocumentsContract.createDocument(
                                            requireContext().contentResolver,
                                            treeUri,
                                            "*/*",
                                            it.displayName
                                        )?.let { file ->
                                            AttachmentSaver.copyFile(
                                                requireContext(),
                                                it.internalUri,
                                                file
                                            )
                                        }
                                    }
                                } catch (exc: Exception) {
                                    exc.printStackTrace()
                                    exception = true
                                }
                            }

                            // Any number of failures gives a single error toast; otherwise the
                            // toast names the folder by the last segment of the document URI's
                            // path.
                            if (exception) {
                                showErrorToast()
                            } else {
                                val fileName = treeUri?.path?.let { path ->
                                    File(path).name
                                }
                                mainViewModel.setPendingToast(
                                    getString(R.string.attachments_progress_snackbar_download_done) + " \"" + fileName + "\"")
                            }
                        }
                    }

                    // Closes whether or not resultData carried a URI.
                    closeDialog()
                }
                else -> {
                    closeDialog()
                }
            }
        }
    }

    lateinit var messagesManager: MessagesManager

    /**
     * Action codes are read from composeActionId in onCreate. REQUEST_CODE_PICK_FOLDER is an
     * activity request code, a separate space from the action codes, so sharing the value 4 with
     * CODE_FORWARD causes no clash.
     */
    companion object {
        const val CODE_SINGLE_DOWNLOAD = 0
        const val CODE_SAVE_IN_FOLDER = 1
        const val CODE_SHARE = 2
        const val CODE_SAVE_IN_DOWNLOAD = 3
        const val CODE_FORWARD = 4
        const val CODE_OPEN_FROM_DRAFT = 5
        const val CODE_OPEN_FROM_FORWARD_THREAD = 6
        const val REQUEST_CODE_PICK_FOLDER = 4
    }
}
