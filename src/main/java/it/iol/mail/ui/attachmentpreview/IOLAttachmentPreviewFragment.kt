/*
 * Shows a preview of one mail attachment passed in the navigation arguments: an image the user can
 * zoom, loaded with Glide, or for other types a card with the name, size and extension and an open
 * button when some app can handle it. The toolbar menu handles share, save to Downloads and save
 * to a folder the user picks. The overflow popup only forwards its taps to that menu through
 * performIdentifierAction, so all three actions run through onOptionsItemSelected. Saving checks
 * WRITE_EXTERNAL_STORAGE first, then calls the view model, whose RequestStatus LiveData is
 * observed in observe() and reported in snackbars. When mainViewModel posts a new
 * attachmentResult, fillPage runs again with it.
 */
package it.iol.mail.ui.attachmentpreview

import android.Manifest
import android.app.Activity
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
import android.view.WindowInsetsController
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.attachment.AttachmentSaver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melletix.k9.mail.internet.f0_2
import com.google.android.material.appbar.AppBarLayout
import app.databinding.ToolbarCoordinatorBinding
import formatting.AtsLogger
import it.iol.mail.R
import it.iol.mail.backend.provider.AttachmentSharedFileProvider
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.AttachmentUiModelMapper
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.ui.downloadprogress.AttachmentResult
import it.iol.mail.ui.widget.CustomSnackbar
import it.iol.mail.ui.widget.PopupWindowFactory
import logging.Logger2
import transition.FadeTransition
import app.analytics.FragmentUiUtils
import app.zoom.ZoomController

class IOLAttachmentPreviewFragment : IOLRestFragment() {

    /**
     * The factory comes from the base fragment; the view model performs both save operations and
     * exposes their status.
     */
    override val viewModel: IOLAttachmentPreviewViewModel by viewModels { viewModelFactory }
    private val args: IOLAttachmentPreviewFragmentArgs by navArgs()
    private lateinit var binding: ToolbarCoordinatorBinding

    private var menu: Menu? = null
    /**
     * Built only once the posted createOtherPopupMenu call runs after layout. Because the property
     * is lateinit, the "other" menu item must not be handled before then.
     */
    private lateinit var popupOther: PopupWindow
    lateinit var attachmentUiModelMapper: AttachmentUiModelMapper

    /**
     * Only request code 1234 is handled, and only to log whether the first permission in the
     * result was granted. Storage requests made through the launchers below do not arrive here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1234 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger2.e("AttachmentPreviewFragment.onRequestPermissionsResult -> Permission Granted")
                } else {
                    Logger2.e("AttachmentPreviewFragment.onRequestPermissionsResult -> Permission NOT Granted")
                }
            }
        }
    }

    /**
     * Installs the binding's toolbar as the activity's action bar, so onCreateOptionsMenu inflates
     * into it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            ToolbarCoordinatorBinding.inflate(inflater)
                .also {
            it.fragment = this
        }
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.show()

        // Pushes the toolbar down by the status bar height, so it is not drawn beneath it. For
        // example, a height of 24 px becomes a 24 px top margin.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { height ->
            val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
            params.setMargins(0, height, 0, 0)
            binding.toolbar.layoutParams = params
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fade transitions must be set in onCreate, before the fragment is added, to apply to
        // its entering and leaving.
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = this.requireActivity()
        // Clears the light-status-bar appearance so the status bar icons are drawn light. From R
        // this goes through the insets controller. From M up to R it goes through the
        // systemUiVisibility flag. Releases before M are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.insetsController?.let {
                it.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            // SDK Before R
            val vis = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            decorView.systemUiVisibility = vis
        }

        /**
         * Extend appBarLayout
         */
        val attachment = args.attachment

        // On tablets, the app bar height follows the value from mainViewModel. The height observer
        // is only registered once currentFolder has emitted and isTablet() is true for container.
        mainViewModel.currentFolder.observe(viewLifecycleOwner) { folder ->
            container?.let {
                if (it.isTablet()) {
                    mainViewModel.appBarLayoutHeight.observe(viewLifecycleOwner) { height ->
                        val params = binding.appBar.layoutParams
                        params.height = height
                        binding.appBar.layoutParams = params
                    }
                }
            }
        }

        // The first fill uses the navigation argument; the observers in observe() may fill the
        // page again later.
        fillPage(attachment)
        observe()
    }

    /**
     * Keeps the inflated menu so the popup items can trigger its entries with
     * performIdentifierAction.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.activity_main_attachment_preview, menu)
        this.menu = menu
        menu.findItem(R.id.save).setTitle(getString(R.string.toolbar_attachment_preview_save))
        menu.findItem(R.id.save_in_folder).setTitle(getString(R.string.toolbar_attachment_preview_save_in_folder))
        menu.findItem(R.id.share).setTitle(getString(R.string.toolbar_attachment_preview_share))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With no attachment in the arguments, every item goes to the default handling, including
        // "other".
        val attachment = args.attachment ?: return super.onOptionsItemSelected(item)

        when (item.itemId) {
            R.id.other -> {
                // On a portrait phone, the popup drops straight below the toolbar. Elsewhere it is
                // anchored to the toolbar's top end.
                if (requireContext().resources.getBoolean(R.bool.isSmartphonePort)) {
                    popupOther.showAsDropDown(binding.toolbar)
                } else {
                    popupOther.showAsDropDown(binding.toolbar, 0, 0, Gravity.TOP or Gravity.END)
                }
                return true
            }
            R.id.share -> {
                try {
                    val file = attachment.file
                    file?.let {
                        // The local file is converted into a shareable URI under the attachment's
                        // filename. A null file, a null URI or any exception all end in the same
                        // error snackbar.
                        val attachmentFileUri = AttachmentSharedFileProvider.getSharedFileUri(requireContext(), Uri.fromFile(it), attachment.info.filename)

                        attachmentFileUri?.let { uri ->
                            val intent = AttachmentSaver.createShareIntent(requireActivity(), arrayListOf(uri))
                            // request code of the share chooser
                            startActivityForResult(intent, 5)
                        } ?: run {
                            showError()
                        }
                    } ?: run {
                        showError()
                    }
                } catch (e: Exception) {
                    showError()
                }
                return true
            }
            R.id.save_in_folder -> {
                // Save to folder and save to Downloads share one permission flow. If the
                // permission is held, the action runs. If a rationale should be shown, a dialog
                // offers the app settings page. Otherwise the system request is launched through a
                // launcher.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    try { saveAttachmentInFolder() } catch (e: Exception) { showError() }
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        FragmentUiUtils.showDialogWithButtons(
                            this,
                            getString(R.string.mail_new_alert_request_permission_storage_title),
                            getString(R.string.mail_new_alert_request_permission_storage_message),
                            getString(R.string.mail_new_alert_request_permission_ok),
                            getString(R.string.mail_new_alert_request_permission_cancel)
                        ) {
                            // Opens this app's details page in system settings, so the user can
                            // grant the storage permission manually.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", requireActivity().packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                    } else {
                        // The result arrives in checkSaveInFolderStoragePermission, which opens
                        // the document picker if the permission is granted.
                        checkSaveInFolderStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
                return true
            }
            R.id.save -> {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // The outcome is reported through saveInDownloadRequestStatus in observe().
                    viewModel.saveInDownload(attachment)
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        FragmentUiUtils.showDialogWithButtons(
                            this,
                            getString(R.string.mail_new_alert_request_permission_storage_title),
                            getString(R.string.mail_new_alert_request_permission_storage_message),
                            getString(R.string.mail_new_alert_request_permission_ok),
                            getString(R.string.mail_new_alert_request_permission_cancel)
                        ) {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", requireActivity().packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                    } else {
                        // The result arrives in checkSaveStoragePermission, which starts
                        // saveInDownload if the permission is granted.
                        checkSaveStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Can run more than once: from onViewCreated and after each new attachmentResult. Every call
     * posts a rebuild of popupOther and rebinds the views. With a null result, only the labels and
     * the back button are set.
     */
    private fun fillPage(result: AttachmentResult?) {
        with(binding) {

            // Posted so the coordinator layout has been measured; measuredWidth would still be 0
            // if read during onViewCreated.
            coordinatorLayout.post { createOtherPopupMenu(binding.coordinatorLayout.measuredWidth) }

            val labelText = getString(R.string.attachment_preview_label0)
            labelText.let {
                footerText.text = it
            }

            val actionText = getString(R.string.attachment_preview_btn_open)
            actionText.let {
                actionButton.text = it
            }

            result?.info?.let { attachmentModel ->
                result.info.filenameSanitized.let {
                    counterText.text = it
                    subtitleText.text = it
                }

                attachmentModel.size.let {
                    binding.labelText.text = AtsLogger.formatSize(it)
                }

                // The title shows the extension with its dot. For example, "report.final.pdf"
                // gives "pdf" after the last dot, so the title is ".pdf". A name without a dot,
                // such as "README", is shown unchanged.
                result.info.filenameSanitized.let {
                    val titleText = if (it.contains(".") == true) {
                        ".".plus(it.substringAfterLast(".", it))
                    } else
                        it
                    titleText.let {
                        binding.titleText.text = it
                    }
                }

                val mimeType = result.info.mimeType
                val fileName = result.info.filename
                // Decides between the inline image layout and the card with an open button. The
                // check uses the MIME type and, when the MIME type is compared with
                // application/octet-stream, a value taken from the filename.
                val isPreviewable = f0_2.o(mimeType) ||
                        (f0_2.n("application/octet-stream", mimeType) && f0_2.o(
                            f0_2.i(fileName)))
                if (isPreviewable) {
                    contentContainer.visibility = View.VISIBLE
                    bottomBar.visibility = View.GONE

                    // The image layout drops the app bar and root backgrounds so the picture fills
                    // the page.
                    appBar.setBgTransparent()

                    rootLayout.background = null
                    Glide.with(requireContext())
                        .load(result.file)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide handle the failure itself.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Zoom is attached only after the drawable is ready, with both
                                // zoom directions enabled and callbacks that do nothing. Returning
                                // false then lets Glide place the drawable into logoImage.
                                ZoomController(logoImage, contentContainer).apply {
                                    isDisableZoomIn = false
                                    isDisableZoomOut = false
                                    zoomCallbacks = object : ZoomController.ZoomCallbacks {
                                        override fun onStart(view: ImageView) {}
                                        override fun onRestore(view: ImageView) {}
                                        override fun onDismiss(view: ImageView) {}
                                        override fun onViewTranslate(view: ImageView, amount: Float) {}
                                    }
                                }
                                return false
                            }
                        })
                        .into(logoImage)
                } else {
                    contentContainer.visibility = View.GONE
                    bottomBar.visibility = View.VISIBLE

                    // A null result from openFile means nothing can be opened, so the footer text
                    // is shown instead of the button.
                    val file = AttachmentSaver.openFile(requireContext(), result)
                    file?.let { openFile ->
                        val pm = requireContext().packageManager
                        val intent = openFile.intent
                        // APK files are never offered for opening
                        if (intent.type != "application/vnd.android.package-archive" && intent.resolveActivity(pm) != null) {
                            footerText.visibility = View.GONE
                            actionButton.visibility = View.VISIBLE
                        } else {
                            footerText.visibility = View.VISIBLE
                            actionButton.visibility = View.GONE
                        }
                    } ?: run {
                        footerText.visibility = View.VISIBLE
                        actionButton.visibility = View.GONE
                    }

                    actionButton.setOnClickListener {
                        // The open intent is built again at click time rather than reusing the one
                        // checked above.
                        val actFile = AttachmentSaver.openFile(requireContext(), result)
                        actFile?.let {
                            startActivity(it.intent)
                        }
                    }
                }
            }

            backButton.setOnClickListener { requireActivity().onBackPressed() }
            container?.let {
                if (it.isTablet()) {
                    // On tablets the back button is hidden.
                    binding.backButton.visibility = View.GONE
                }
            }
        }
    }

    private fun saveAttachmentInFolder() {
        // Opens the system create-document picker with the attachment's filename as the suggested
        // name. The chosen URI comes back in onActivityResult under REQUEST_CODE_CREATE_DOCUMENT.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_TITLE, args.attachment?.info?.filename)
        // EXTRA_INITIAL_URI is only honoured from O. From Q the picker starts in MediaStore
        // Downloads. Before that it starts in the app's external Downloads directory, and no start
        // location is suggested if that directory is unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Downloads.EXTERNAL_CONTENT_URI
                else {
                    val file = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    if (file != null) {
                        Uri.fromFile(file)
                    } else {
                        null
                    }
                }
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
        }
        startActivityForResult(intent, REQUEST_CODE_CREATE_DOCUMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for every request code, including the share
        // chooser's code 5, which has no branch below.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_CREATE_DOCUMENT -> {
                data?.data?.let {
                    val attachment = args.attachment ?: return@let
                    // The picked document URI is passed to the view model, which reports through
                    // saveInFolderRequestStatus.
                    viewModel.saveInFolder(attachment, it)
                }
            }
        }
    }

    private fun observe() {
        // A null result is skipped, so the current page stays as it is.
        mainViewModel.attachmentResult.observe(viewLifecycleOwner) { result ->
            result?.let { fillPage(it) }
        }

        viewModel.saveInDownloadRequestStatus.observe(viewLifecycleOwner) { result ->
            when (result) {
                is RequestStatus.Success -> {
                    // The success message ends with the Downloads directory name in quotes.
                    showMessageToast(getString(R.string.attachment_preview_snackbar_download_done) + " \"" + Environment.DIRECTORY_DOWNLOADS + "\"")
                }
                is RequestStatus.Error -> {
                    Logger2.i("Error on saving file into Download folder")
                    showError()
                }
                is RequestStatus.Loading -> Unit
            }
        }

        viewModel.saveInFolderRequestStatus.observe(viewLifecycleOwner) { result ->
            when (result) {
                is RequestStatus.Success -> {
                    // Here the payload of the success status is appended in quotes, in place of a
                    // fixed folder name.
                    showMessageToast(getString(R.string.attachment_preview_snackbar_download_done) + " \"" + result.payload + "\"")
                }
                is RequestStatus.Error -> {
                    Logger2.i("Error on saving file")
                    showError()
                }
                is RequestStatus.Loading -> Unit
            }
        }
    }

    /**
     * Launchers are registered in property initializers because registerForActivityResult must be
     * called before the fragment reaches STARTED.
     */
    private val checkSaveInFolderStoragePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                try {
                    saveAttachmentInFolder()
                } catch (e: Exception) {
                    showError()
                }
            } else {
                // A refusal only shows a snackbar; the save is not retried.
                CustomSnackbar.make(
                    binding.coordinatorLayout,
                    ConfigImpl.getDelayUndoBtn(requireContext()),
                    null,
                    getString(R.string.mail_new_snackbar_error_request_permission_storage)
                )?.show()
            }
        }

    private val checkSaveStoragePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // The save runs only if the navigation arguments still carry an attachment.
                args.attachment?.let { viewModel.saveInDownload(it) }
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
     * CustomSnackbar.make may return null, in which case nothing is shown. The display time comes
     * from ConfigImpl.getDelayUndoBtn.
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
     * Same snackbar setup as showError, but with any message text.
     */
    private fun showMessageToast(message: String) {
        CustomSnackbar.make(
            binding.coordinatorLayout,
            ConfigImpl.getDelayUndoBtn(requireContext()),
            null,
            message
        )?.show()
    }

    private fun createOtherPopupMenu(parentWidth: Int) {
        // The context check matters because this runs from a posted callback, when the fragment
        // may already be detached.
        context?.let { ctx ->
            val otherWidth =
                if (resources.getBoolean(R.bool.isSmartphonePort)) {
                    // A portrait phone uses the full width of the coordinator layout. Other
                    // layouts use a fixed 360 dp converted to pixels.
                    parentWidth
                } else {
                    FragmentUiUtils.dpToPx(360, resources)
                }
            popupOther = PopupWindowFactory.make(requireContext(), otherWidth).also { other ->
                PopupWindowFactory.setFirstItem(ctx, other, R.drawable.ic_share, getString(R.string.toolbar_attachment_preview_share)).setOnClickListener {
                    // The share handler dismisses the popup before triggering the menu's share
                    // entry.
                    popupOther.dismiss()
                    menu?.performIdentifierAction(R.id.share, 0)
                }
                PopupWindowFactory.addItem(ctx, other, getString(R.string.toolbar_attachment_preview_save_in_folder), R.drawable.ic_folder_legacy) {
                    menu?.performIdentifierAction(R.id.save_in_folder, 0)
                }
                PopupWindowFactory.addItem(ctx, other, getString(R.string.toolbar_attachment_preview_save), R.drawable.ic_download) {
                    menu?.performIdentifierAction(R.id.save, 0)
                }
            }
        }
    }

    companion object {
        /**
         * Request code passed to the document picker and matched in onActivityResult.
         */
        const val REQUEST_CODE_CREATE_DOCUMENT = 3
    }

}
