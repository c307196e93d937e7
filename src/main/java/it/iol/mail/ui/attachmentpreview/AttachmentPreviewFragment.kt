/*
 * Shows one mail attachment taken from the activity-scoped MainViewModel and offers share,
 * save-to-Downloads and save-in-folder actions from a toolbar menu and a popup. When the content
 * is available and is an image, Glide loads it into a zoomable ImageView; otherwise a file panel
 * shows the name and an Open button that AttachmentSaver resolves to an external app. The popup
 * items route back through the stored Menu via performIdentifierAction, so every action ends up in
 * onOptionsItemSelected. Saving asks for WRITE_EXTERNAL_STORAGE through two result launchers.
 * Save-in-folder parks the attachment in the fragment's ViewModel and finishes in onActivityResult
 * once the document picker returns.
 */
package it.iol.mail.ui.attachmentpreview

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melletix.k9.mail.internet.MimeUtility
import com.google.android.material.appbar.AppBarLayout

import extensions.applyCustomColor

import app.attachment.AttachmentSaver
import app.folder.Attachment2
import app.analytics.FragmentUiUtils
import app.splitinstall.AppUtils
import it.iol.mail.databinding.FragmentAttachmentPreviewBinding
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import app.zoom.ZoomController

import it.iol.mail.R
import it.iol.mail.backend.provider.AttachmentSharedFileProvider
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.AttachmentUiModelMapper
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.CustomSnackbar
import it.iol.mail.ui.widget.PopupWindowFactory

import java.io.File

import javax.inject.Inject

import transition.FadeTransition

import logging.Logger

/**
 * The toolbar becomes the activity's action bar only in onActivityCreated, after onCreateView has
 * built the binding that the toolbar, the popup and every snackbar depend on.
 */
class AttachmentPreviewFragment : BaseFragment() {

    /**
     * Turns an AttachmentViewInfo into the title, extension and size strings shown in the header;
     * it is called again on every new attachment value.
     */
    @Inject
    lateinit var attachmentUiModelMapper: AttachmentUiModelMapper

    /**
     * Scoped to this fragment, so pendingAttachmentToSave lives here rather than in a field and is
     * still present when the picker result arrives, even if the view was rebuilt meanwhile.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(AttachmentPreviewViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the attachment, the status bar height and the current user are
     * shared with other screens rather than owned by this fragment.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(MainViewModel::class.java)
    }

    private lateinit var toolbar: Toolbar
    private lateinit var binding: FragmentAttachmentPreviewBinding
    /**
     * Set in onCreateOptionsMenu; until then it is null and the popup items that forward to it do
     * nothing.
     */
    private var menu: Menu? = null

    // Permissions result launcher
    private val checkSaveStoragePermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { result -> onSaveStoragePermissionResult(result) }

    // Permissions result launcher on Save in folder
    private val checkSaveInFolderStoragePermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { result -> onSaveInFolderPermissionResult(result) }

    /**
     * Runs after the save-in-folder permission dialog. A grant repeats the save-in-folder path
     * from the menu, reading the attachment at that moment; a missing value does nothing,
     * unavailable content or a thrown exception shows the save error, and a denial shows the
     * storage-permission snackbar.
     */
    private fun onSaveInFolderPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            mainViewModel.currentAttachmentViewInfo.value?.let {
                if (it.contentAvailable) {
                    try {
                        saveAttachmentInFolder(it)
                    } catch (exception: Exception) {
                        showError()
                    }
                } else {
                    showError()
                }
            }
        } else {
            CustomSnackbar.make(
                binding.coordinatorLayout,
                ConfigImpl.getDelayUndoBtn(requireContext()),
                null,
                getString(R.string.mail_new_snackbar_error_request_permission_storage)
            )?.show()
        }
    }

    /**
     * Same flow as the folder variant, but a grant copies straight into the public Downloads
     * directory and reports it with the Downloads directory name in quotes.
     */
    private fun onSaveStoragePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            mainViewModel.currentAttachmentViewInfo.value?.let {
                if (it.contentAvailable) {
                    try {
                        AttachmentSaver.saveToDownloads(
                            requireContext(),
                            it.internalUri,
                            it.displayName,
                            it.mimeType,
                        )
                        showMessageToast(
                            getString(R.string.attachment_preview_snackbar_download_done)
                                    + " \"" + Environment.DIRECTORY_DOWNLOADS + "\""
                        )
                    } catch (ex: Exception) {
                        showError()
                    }
                } else {
                    showError()
                }
            }
        } else {
            CustomSnackbar.make(
                binding.coordinatorLayout,
                ConfigImpl.getDelayUndoBtn(requireContext()),
                null,
                getString(R.string.mail_new_snackbar_error_request_permission_storage)
            )?.show()
        }
    }


    /**
     * Built only after the first layout pass, because its width on a portrait phone comes from the
     * measured coordinator width.
     */
    private lateinit var popupOther: PopupWindow

    /**
     * Returns early if the fragment is already detached. Otherwise it builds three items: share,
     * save in folder and save. Each item fires the matching menu id, so permissions, errors and
     * messages are handled in one place.
     */
    private fun createOtherPopupMenu(currentWidth : Int) {
        context ?: return

        // On a portrait phone the popup spans the layout, so a coordinator measured at 1080 px
        // gives a 1080 px popup. In every other case it is a fixed 360 dp, converted to pixels by
        // FragmentUiUtils.
        val popupWidth = if (isSmartphonePort()) {
            currentWidth
        } else {
            FragmentUiUtils.dpToPx(360, resources)
        }

        popupOther = PopupWindowFactory.make(requireContext(), popupWidth)
        PopupWindowFactory.setFirstItem(requireContext(), popupOther, R.drawable.ic_share, getString(R.string.toolbar_attachment_preview_share))
            .setOnClickListener { onShareItemClicked(it) }

        // Unlike the share item, these two handlers do not dismiss the popup themselves before
        // forwarding.
        PopupWindowFactory.addItem(requireContext(), popupOther, getString(R.string.toolbar_attachment_preview_save_in_folder), R.drawable.ic_folder_legacy) {
            menu?.performIdentifierAction(R.id.save_in_folder, 0)
        }

        PopupWindowFactory.addItem(requireContext(), popupOther, getString(R.string.toolbar_attachment_preview_save), R.drawable.ic_download) {
            menu?.performIdentifierAction(R.id.save, 0)
        }
    }

    /**
     * Dismisses the popup first so it does not stay over the share chooser, then forwards to the
     * share branch of onOptionsItemSelected.
     */
    private fun onShareItemClicked(view: View) {
        popupOther.dismiss()
        menu?.performIdentifierAction(R.id.share, 0)
    }

    /**
     * Posted from onActivityCreated, so measuredWidth is read after layout, when it is no longer
     * 0.
     */
    private fun createPopupMenuOnLayout() {
        createOtherPopupMenu(binding.coordinatorLayout.measuredWidth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
        // Without this, onCreateOptionsMenu would not be called and the stored menu, which the
        // popup forwards to, would stay null.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAttachmentPreviewBinding.inflate(inflater)
        binding.lifecycleOwner = this
        toolbar = binding.toolbar
        // Pushes the toolbar down by the reported status bar height, so it sits below the status
        // bar and not under it.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
            val p = toolbar.layoutParams as AppBarLayout.LayoutParams
            p.setMargins(0, it, 0, 0)
            toolbar.layoutParams = p
        }
        binding.let {
            val title = it.title
            val titleExtension = it.titleExtension
            val filename = it.filename
            val size = it.size
            val btnOpen = it.openButton
            val unknownFormat = it.unknownFormat

            // These labels are fixed, while the texts below change with each attachment.
            unknownFormat.text = getString(R.string.attachment_preview_label0)
            btnOpen.text = getString(R.string.attachment_preview_btn_open)

            // Runs once for the current value and again each time a new attachment is posted, so
            // it sets every view it uses, including visibilities, on each pass.
            mainViewModel.currentAttachmentViewInfo.observe(viewLifecycleOwner) { attachment ->
                val uiModel = attachmentUiModelMapper.map(attachment)
                title.text = uiModel.title
                titleExtension.text = uiModel.extension
                size.text = uiModel.size
                // The image branch needs both conditions. An image whose content is not yet
                // available falls through to the file panel with the Open button.
                if (attachment.contentAvailable && attachment.isImage) {
                    binding.containerImageLayout.visibility = View.VISIBLE
                    // The toolbar and the container lose their backgrounds so the image shows
                    // behind the toolbar.
                    binding.toolbarBox.setBgTransparent()
                    binding.containerLayout.background = null
                    val imageView = binding.image
                    val container = binding.containerImageLayout
                    // DiskCacheStrategy.NONE keeps the decoded attachment out of Glide's disk
                    // cache. Each load reads internalUri again.
                    Glide.with(requireContext()).load(attachment.internalUri)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .listener(object : RequestListener<Drawable> {

                            // Returning false lets Glide still place the drawable into imageView.
                            // The zoom controller is attached only once a resource exists, and a
                            // new one is made on every successful load.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Enable pinch-to-zoom on the loaded image
                                val imageViewAttacher = ZoomController(imageView, container)
                                // Both zoom directions are enabled, and the callbacks are empty
                                // because this screen does not react to dismiss, restore or pan
                                // gestures.
                                imageViewAttacher.isDisableZoomIn = false
                                imageViewAttacher.isDisableZoomOut = false
                                imageViewAttacher.zoomCallbacks = object : ZoomController.ZoomCallbacks {
                                    override fun onDismiss(view: ImageView) {}
                                    override fun onRestore(view: ImageView) {}
                                    override fun onStart(view: ImageView) {}
                                    override fun onViewTranslate(view: ImageView, amount: Float) {}
                                }
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false leaves the failure to Glide's default handling.
                                // No message is shown to the user here.
                                return false
                            }

                        })
                        .into(imageView)
                } else {
                    filename.text = attachment.displayName
                    // The value is used only in the log messages below.
                    val inferredMimeType = MimeUtility.f(attachment.displayName)
                    // This first lookup, with forceExternalStorage = true, only decides whether
                    // the Open button appears. The click handler makes its own lookup with
                    // forceExternalStorage = false.
                    val result = AttachmentSaver.openAttachment(
                        requireContext(),
                        Attachment2(attachment.mimeType, attachment.displayName, attachment.size, attachment.internalUri, attachment.inlineAttachment, attachment.part, attachment.contentAvailable),
                        forceExternalStorage = true
                    )
                    // A null result or a count of 0 means no app was found, so the Open button is
                    // hidden and the unknown-format label shown. For example, a count of 2 shows
                    // the button.
                    if (result == null || result.count <= 0) {
                        btnOpen.visibility = View.GONE
                        unknownFormat.visibility = View.VISIBLE
                        Logger.i(
                            "Could not find intent for open attachment of type %s, inferredMimeType mimetype: %s",
                            attachment.mimeType,
                            inferredMimeType
                        )
                        context
                        mainViewModel.currentUser.value?.email
                    } else {
                        btnOpen.visibility = View.VISIBLE
                        unknownFormat.visibility = View.GONE
                    }
                    binding.containerOtherLayout.visibility = View.VISIBLE
                    // The lookup is repeated at click time rather than reusing the earlier result.
                    // A null result and an ActivityNotFoundException both end in the same log line
                    // and the open-error snackbar.
                    btnOpen.setOnClickListener { view ->
                        val result = AttachmentSaver.openAttachment(
                            requireContext(),
                            Attachment2(attachment.mimeType, attachment.displayName, attachment.size, attachment.internalUri, attachment.inlineAttachment, attachment.part, attachment.contentAvailable),
                            forceExternalStorage = false
                        )
                        val mimeType = attachment.mimeType
                        try {
                            if (result != null) {
                                startActivity(result.intent)
                            } else {
                                Logger.e(
                                    "Could not display attachment of type %s, inferredMimeType mimetype: %s",
                                    mimeType,
                                    inferredMimeType
                                )
                                showMessageToast(
                                    getString(
                                        R.string.attachment_preview_error_open
                                    )
                                )
                                context
                                mainViewModel.currentUser.value?.email
                            }
                        } catch (e: ActivityNotFoundException) {
                            Logger.e(
                                "Could not display attachment of type %s, inferredMimeType mimetype: %s",
                                mimeType,
                                inferredMimeType
                            )
                            context
                            mainViewModel.currentUser.value?.email
                            showMessageToast(
                                getString(
                                    R.string.attachment_preview_error_open
                                )
                            )

                        }
                    }
                }
            }
        }
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fragment-level helper; the true argument is passed through unchanged.
        setupStatusBarLight(true)
        // Deferred until after layout so createOtherPopupMenu gets a real width. R.id.other relies
        // on popupOther existing by the time the user taps it.
        binding.coordinatorLayout.post { createPopupMenuOnLayout() }
        val activity = requireActivity() as AppCompatActivity
        // Makes the toolbar host the menu from onCreateOptionsMenu and the home button handled in
        // onOptionsItemSelected.
        activity.setSupportActionBar(toolbar)
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            val arrowBack = ResourcesCompat.getDrawable(
                requireContext().resources,
                R.drawable.ic_toolbar_arrow_left, null
            )
            // The back arrow drawable is tinted before it becomes the up indicator. When it is
            // missing, setHomeAsUpIndicator receives null.
            arrowBack?.let { resource ->
                resource.applyCustomColor(requireContext())
            }
            actionBar.setHomeAsUpIndicator(arrowBack)
        }
        activity.supportActionBar?.show()
    }

    /**
     * Keeps the menu so the popup's items can trigger these same ids. The titles are set again
     * from string resources after inflation.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.activity_main_attachment_preview, menu)
        this.menu = menu
        menu.findItem(R.id.save).title =
            getString(R.string.toolbar_attachment_preview_save)
        menu.findItem(R.id.save_in_folder).title =
            getString(R.string.toolbar_attachment_preview_save_in_folder)
        menu.findItem(R.id.share).title =
            getString(R.string.toolbar_attachment_preview_share)
    }

    /**
     * Every handled id returns true to consume the event, and anything else goes to the
     * superclass. Save, save-in-folder and share each read the current attachment at tap time and
     * do nothing when there is none.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                AppUtils.getNavController(this).navigateUp()
                true
            }
            R.id.other -> {
                // The gravity form anchors the popup at the toolbar's end edge. On a portrait
                // phone it drops down at the default start position.
                if (isSmartphonePort()) {
                    popupOther.showAsDropDown(binding.toolbar)
                } else {
                    popupOther.showAsDropDown(binding.toolbar, 0, 0, Gravity.END or Gravity.TOP)
                }
                true
            }
            R.id.save -> {
                val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                // With the permission already granted, the file is copied at once. Any exception
                // is logged and then shown as the save error.
                if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                    mainViewModel.currentAttachmentViewInfo.value?.let {
                        if (it.contentAvailable) {
                            try {
                                AttachmentSaver.saveToDownloads(
                                    requireContext(),
                                    it.internalUri,
                                    it.displayName,
                                    it.mimeType,
                                )
                                showMessageToast(
                                    getString(R.string.attachment_preview_snackbar_download_done)
                                            + " \"" + Environment.DIRECTORY_DOWNLOADS + "\""
                                )
                            } catch (ex: Exception) {
                                Logger.e(ex)
                                showError()
                            }
                        } else {
                            showError()
                        }
                    }
                } else {
                    // Android reports a rationale once the user has denied the request before. In
                    // that case the dialog's confirm button opens this app's system settings page
                    // instead of asking again. Otherwise the launcher asks, and its callback
                    // finishes the save.
                    val requestPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            permission
                        )
                    if (requestPermissionRationale) {
                        FragmentUiUtils.showDialogWithButtons(
                            this,
                            getString(R.string.mail_new_alert_request_permission_storage_title),
                            getString(R.string.mail_new_alert_request_permission_storage_message),
                            getString(R.string.mail_new_alert_request_permission_ok),
                            getString(R.string.mail_new_alert_request_permission_cancel)
                        ) {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts(
                                "package",
                                requireActivity().packageName,
                                null
                            )
                            intent.data = uri
                            startActivity(intent)
                        }
                    } else {
                        checkSaveStoragePermission.launch(permission)
                    }
                }
                true
            }
            // Same permission gate as save, but a grant leads to the document picker instead of a
            // direct copy. The denied path uses its own launcher so the result resumes the folder
            // flow.
            R.id.save_in_folder -> {
                val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                    mainViewModel.currentAttachmentViewInfo.value?.let {
                        if (it.contentAvailable) {
                            try {
                                saveAttachmentInFolder(it)
                            } catch (exception: Exception) {
                                showError()
                            }
                        } else {
                            showError()
                        }
                    }
                } else {
                    val requestPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            permission
                        )
                    if (requestPermissionRationale) {
                        FragmentUiUtils.showDialogWithButtons(
                            this,
                            getString(R.string.mail_new_alert_request_permission_storage_title),
                            getString(R.string.mail_new_alert_request_permission_storage_message),
                            getString(R.string.mail_new_alert_request_permission_ok),
                            getString(R.string.mail_new_alert_request_permission_cancel)
                        ) {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts(
                                "package",
                                requireActivity().packageName,
                                null
                            )
                            intent.data = uri
                            startActivity(intent)
                        }
                    } else {
                        checkSaveInFolderStoragePermission.launch(permission)
                    }
                }
                true
            }
            // No permission check here. The attachment is exposed through
            // AttachmentSharedFileProvider as a shareable Uri.
            R.id.share -> {
                mainViewModel.currentAttachmentViewInfo.value?.let {
                    if (it.contentAvailable) {
                        try {
                            // If either the shared Uri or the share intent comes back null, the
                            // elvis branch shows the save error. A thrown exception shows the same
                            // error. The result for this request is not handled in
                            // onActivityResult.
                            val sharedFileUri: Uri? = AttachmentSharedFileProvider.getSharedFileUri(
                                requireContext(),
                                it.internalUri,
                                it.displayName
                            )
                            (sharedFileUri?.let { uri ->
                                AttachmentSaver.createShareIntent(
                                    requireActivity(),
                                    arrayListOf(uri)
                                )
                            })?.let { intent ->
                                startActivityForResult(
                                    intent,
                                    5
                                )
                            } ?: run { showError() }
                        } catch (exception: Exception) {
                            showError()
                        }
                    } else {
                        showError()
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Must run before the picker opens, because onActivityResult reads the attachment back from
     * the ViewModel, not from the result intent.
     */
    private fun saveAttachmentInFolder(attachment: AttachmentViewInfo) {
        attachment.let {
            viewModel.pendingAttachmentToSave = it
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
            // Any MIME type is accepted, and the displayed name pre-fills the file name the user
            // can edit.
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_TITLE, it.displayName)
            // For example, on SDK 30 the hint is the MediaStore Downloads collection. On SDK 28 it
            // is a file Uri of the public Downloads folder. Below SDK 26 no initial location is
            // passed.
            val currentApiVersion = Build.VERSION.SDK_INT
            // Provide some hints in Oreo on where we want the user to create the file.
            if (currentApiVersion >= Build.VERSION_CODES.O) {

                // available from APIs 26 and up
                val downloadsFolderUri =
                    if (currentApiVersion >= Build.VERSION_CODES.Q) { // available from APIs 29 and up
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI
                    } else {
                        Uri.fromFile(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            )
                        )
                    }
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, downloadsFolderUri)
            }
            // The request code matches the single branch handled in onActivityResult.
            startActivityForResult(intent, REQUEST_CODE_CREATE_DOCUMENT)
        }
    }

    /**
     * Generic failure message used by all save and share paths. CustomSnackbar.make may return
     * null, in which case nothing is shown.
     */
    private fun showError() {
        CustomSnackbar.make(
            binding.coordinatorLayout,
            ConfigImpl.getDelayUndoBtn(requireContext()),
            null,
            getString(R.string.attachment_preview_error_save)
        )?.show()
    }

    /**
     * Uses the same snackbar and duration as showError, but with caller-supplied text.
     */
    private fun showMessageToast(message: String) {
        CustomSnackbar.make(
            binding.coordinatorLayout,
            ConfigImpl.getDelayUndoBtn(requireContext()),
            null,
            message
        )?.show()
    }

    /**
     * Only results with RESULT_OK and request code 3 do anything. A cancelled picker, or a missing
     * pendingAttachmentToSave, leaves the file unwritten without any message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CREATE_DOCUMENT -> {
                    if (data != null && data.data != null) {
                        viewModel.pendingAttachmentToSave?.let { pendingAttachmentToSave ->
                            try {
                                // Copies the attachment's internal content into the document the
                                // user just created at the returned Uri.
                                AttachmentSaver.copyFile(
                                    requireContext(),
                                    pendingAttachmentToSave.internalUri,
                                    data.data
                                )
                                // The message names the last folder of the returned path. For
                                // example, the path /document/primary:Download/report.pdf yields
                                // the parent /document/primary:Download and the name
                                // primary:Download.
                                val folderName = data.data?.path?.let {
                                    File(it).parentFile
                                }?.name

                                showMessageToast(
                                    getString(R.string.attachment_preview_snackbar_download_done) +
                                            " \"" + folderName + "\""
                                )
                            } catch (e: Exception) {
                                showError()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only writes a log line for request code 1234. The storage launchers above get their
        // results through their own callbacks.
        if (requestCode == 1234) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                Logger.e("AttachmentPreviewFragment.onRequestPermissionsResult -> Permission Granted")
            } else {
                // Permission NOT Granted
                Logger.e("AttachmentPreviewFragment.onRequestPermissionsResult -> Permission NOT Granted")
            }
        }
    }

    companion object {
        /**
         * Ties saveAttachmentInFolder's picker request to its branch in onActivityResult.
         */
        const val REQUEST_CODE_CREATE_DOCUMENT = 3
    }
}
