package it.iol.mail.ui.mailnew

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.fragment.navArgs
import app.databinding.WriteMailBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryViewModel
import it.iol.mail.ui.mailnew.adapter.AttachmentListNewAdapter
import it.iol.mail.ui.mailnew.model.Attachment
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.CustomSnackbar
import it.iol.mail.ui.widget.WriteMailEditText
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import app.tracking2.PageName
import app.analytics.FragmentUiUtils

class MailNewFragment :
    BaseFragment(),
    OnSavedAccountsInterface,
    AttachmentListNewAdapter.AttachmentListener,
    WriteMailEditText.KeyImeChange,
    LifecycleObserver {

    private val viewModelDelegate: Lazy<MailNewViewModel> = viewModel()
    private val customBgViewModelDelegate: Lazy<CustomBackgroundGalleryViewModel> = viewModel()
    private val mainViewModelDelegate: Lazy<MainViewModel> = sharedViewModel()
    private val argsDelegate = navArgs<MailNewFragmentArgs>()
    private lateinit var adapter: AttachmentListNewAdapter
    var binding: WriteMailBinding? = null
    var argCode: Int? = null
    private var popupOtherView: View? = null
    private var popupOther: PopupWindow? = null
    private var checkboxHighPriority: CheckBox? = null
    private var checkboxLowPriority: CheckBox? = null
    private var buttonSaveDraft: Button? = null
    private var checkboxReqConfirmRead: CheckBox? = null
    private var currentSnackbar: CustomSnackbar? = null
    private val takePicture: ActivityResultLauncher<Uri> = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccessful: Boolean ->
        if (isSuccessful) {
            // The contract reports only success, so the file location is read back from the view
            // model.
            val uri = viewModel.cameraOutputFileUri
            if (uri != null) {
                viewModel.onNewAttachmentsSelected(listOf(uri), false)
            }
        }
    }

    private val checkCameraPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                dispatchTakePictureIntent()
            }
        }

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
                // isPressed is true only for a user touch, so a programmatic setChecked still
                // updates the priority but is not tracked.
                if (buttonview.isPressed) {
                    trackPage(PageName.PAGE_PRIORITY_HIGH)
                }
            }
            // High priority maps to 1, low to 0, and unchecking either box sends -1.
            val newLevelPriority = if (isChecked) 1 else -1
            setSelectedCheckbox(buttonview, isChecked, newLevelPriority)
            viewModel.updatePriority(newLevelPriority)
        }
        checkboxLowPriority!!.setOnCheckedChangeListener { buttonview: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                if (buttonview.isPressed) {
                    trackPage(PageName.PAGE_PRIORITY_LOW)
                }
            }
            val newLevelPriority = if (isChecked) 0 else -1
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
            // The popup is dismissed after the save check is started, not after the draft is
            // saved.
            popupOther?.dismiss()
        }

        // With a focusable popup, touches outside it and the back key dismiss it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        // Above Lollipop, elevation replaces the separator. On Lollipop and below, the separator
        // is shown over a transparent background.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setBackgroundDrawable(null)
            popupWindow.elevation = 20F
        } else {
            popupOtherView!!.findViewById<View>(R.id.separator3)
                .visibility = View.VISIBLE
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        popupWindow.contentView = popupOtherView as View?
        if (!isSmartphonePort) {
            width = FragmentUiUtils.dpToPx(360, resources)
        }
        popupWindow.width = width
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupOther = popupWindow
    }

    private fun createTimerTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // The flag is set before sendEmailFinally, so that call already sees it as true.
                onUndoSelected = true
                sendEmailFinally()
            }
        }
    }

    private fun dispatchTakePictureIntent() {
        // Disabled on every path, including when only the rationale dialog or the permission
        // request is shown.
        preferencesDataSource.setPinRequestEnabled(false)

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            takePicture.launch(createImageFile())
        } else {
            // If a rationale is due, the user is sent to the app settings screen instead of being
            // asked again. Otherwise the request's callback calls this method again once
            // permission is granted.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            ) {
                trackPage(PageName.PAGE_WRITE_MAIL_ALERT_OTHERS)
                FragmentUiUtils.showTwoButtonDialog(
                    fragment = this,
                    titleAlertDialog = getString(R.string.mail_new_alert_request_permission_camera_title),
                    messageDialog = getString(R.string.mail_new_alert_request_permission_camera_message),
                    positiveButtonMessage = getString(R.string.mail_new_alert_request_permission_camera_ok),
                    negativeButtonMessage = getString(R.string.mail_new_alert_request_permission_camera_cancel),
                    positiveButtonCallback = {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts(
                                    "package",
                                    requireActivity().packageName,
                                    null
                                )
                            }
                        startActivity(intent)
                    }
                )
            } else {
                checkCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private val args: MailNewFragmentArgs
        get() = argsDelegate.value

    private fun getAttachments(uris: List<Uri>, contentType: String): List<Attachment> {
        val listAttachments: MutableList<Attachment> = ArrayList()
        for (uri in uris) {
            var attachment: Attachment? = null
            // URIs the view model already holds produce no entry, so an empty or fully duplicate
            // input returns an empty list.
            if (!viewModel.hasAttachment(uri)) {
                attachment = Attachment.createAttachment(uri, contentType, false, false, null)
            }
            if (attachment != null) {
                listAttachments.add(attachment)
            }
        }
        return listAttachments
    }

    private val customBgViewModel: CustomBackgroundGalleryViewModel
        get() = customBgViewModelDelegate.value

    private val mainViewModel: MainViewModel
        get() = mainViewModelDelegate.value

    private val reportJson: File
        get() {
            val directory = File(requireContext().cacheDir, "jsonReport")
            // A failed mkdir is only logged; the same File is returned either way.
            if (!directory.exists()) {
                if (!directory.mkdir()) {
                    Timber.e("Error creating directory: %s", directory.absolutePath)
                }
            }
            return directory
        }

    private val viewModel: MailNewViewModel
        get() = viewModelDelegate.value

    private fun handleAttachmentList(filteredmap: LinkedHashMap<Uri?, Attachment>) {
        val listAttachments: MutableList<Attachment?> = ArrayList()
        for (attachment: Attachment in filteredmap.values) {
            // Inline attachments are left out of both the list and the count.
            if (!attachment.isInline) {
                listAttachments.add(attachment)
            }
        }
        if (listAttachments.isNotEmpty()) {
            val listCount = listAttachments.size
            if (listCount > 1) {
                adapter.setAttachmentText(getString(R.string.mail_detail_many_attachments_label))
            } else {
                adapter.setAttachmentText(getString(R.string.mail_detail_one_attachment_label))
            }
            // Only an argCode of exactly 6 hides the list; null or any other value shows it
            // whenever there is at least one non-inline attachment.
            if (argCode == null || argCode != 6) {
                binding!!.attachmentsList.visibility = View.VISIBLE
            } else {
                binding!!.attachmentsList.visibility = View.GONE
            }
            // The first entry summarises the count and total size of the attachments
            val newListAttachments: MutableList<Attachment?> = ArrayList(listAttachments)
            // Sums every listed size, so a null size throws here. For example, files of 100 and
            // 250 bytes give a summary of count 2 and 350 bytes, placed at index 0 ahead of the
            // two files.
            var lenght: Long = 0
            for (attachment: Attachment? in listAttachments) {
                lenght += attachment!!.size!!
            }
            // The adapter always receives the summary first, so item positions are shifted by one
            // from the attachment positions.
            newListAttachments.add(0, Attachment.createSummaryAttachent(listCount, lenght))
            adapter.submitList(newListAttachments.toList())
        } else {
            binding!!.attachmentsList.visibility = View.GONE
            adapter.submitList(emptyList())
        }
    }

    private fun handleException(e: java.lang.Exception?, isResumed: Boolean? = null) {
        if (e == null) return

        // An explicit isResumed overrides the lifecycle check. When the snackbar cannot be shown,
        // the exception is handed to the view model as pending instead of being dropped.
        val canShow = isResumed
            ?: requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

        if (canShow) {
            // Cleared first so that, if make returns null, no earlier snackbar is left referenced.
            currentSnackbar = null
            val message = when (e) {
                is DraftSaveException -> R.string.mail_new_snackbar_error_draft_not_saved
                is SizeAttachmentException -> R.string.mail_new_snackbar_error_attachment_size
                is NoReceiverException -> R.string.mail_new_snackbar_error_no_received
                is RecipientNotValidException -> {
                    // A single invalid recipient gets the singular message; any other count gets
                    // the plural.
                    if (e.size == 1) R.string.mail_new_snackbar_error_recipient_not_valid
                    else R.string.mail_new_snackbar_error_recipients_not_valid
                }
                is PermissionStorageException -> R.string.mail_new_snackbar_error_request_permission_storage
                is PermissionCameraException -> R.string.mail_new_snackbar_error_request_permission_camera
                else -> R.string.mail_new_snackbar_error_generic
            }
            currentSnackbar = CustomSnackbar.make(
                binding!!.snackbarContainer,
                delay = ConfigImpl.getDelayUndoBtn(context),
                accountName = null,
                message = getString(message)
            )?.apply { setOnShownTimestamp(Date().time) }
            currentSnackbar?.show()
        } else {
            viewModel.setPendingExceptionSnackbar(e)
        }
    }

    private fun handleSenderField() {
        val scrollView = binding!!.scrollView
        val childHeight =
            if (scrollView.childCount > 0)
                // Measures how far the content already overflows the viewport, clamped at 0. For
                // example, a child 1500 high in a view 1000 high with padding 20 and 30 overflows
                // by 550.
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
        // Posted so the scroll runs after the new minimum height has been laid out. The view check
        // skips it if the fragment view is gone by then.
        binding!!.scrollView.post {
            if (view != null) {
                // Scrolls only downward; a position already past the sender field is kept.
                if (binding!!.scrollView.scrollY < binding!!.mailHeader.senderContainer.height) {
                    binding!!.scrollView.smoothScrollTo(0, binding!!.mailHeader.senderContainer.height)
                }
            }
        }
    }

}
