package it.iol.mail.ui.mailnew

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.o_2
import com.melletix.k9.mail.Address
import app.databinding.WriteMailBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.mailnew.adapter.AttachmentListNewAdapter
import it.iol.mail.ui.mailnew.adapter.SavedAccountsAdapter
import it.iol.mail.ui.widget.WriteMailEditText
import java.io.IOException
import logging.Logger2
import mailto.MailtoData
import app.folder.Attachment2
import app.folder.MessageViewInfo
import app.splitinstall.AppUtils
import app.attachment.StoragePermissions
import app.tracking2.PageName
import app.analytics.FlagParser
import app.analytics.FragmentUiUtils

class MailNewFragment :
    BaseFragment(),
    OnSavedAccountsInterface,
    AttachmentListNewAdapter.AttachmentListener,
    WriteMailEditText.KeyImeChange,
    o_2 {

    private lateinit var adapter: AttachmentListNewAdapter

    lateinit var binding: WriteMailBinding

    var argCode: Int? = null

    var isInitialized = false

    private lateinit var spinnerAdapter: SavedAccountsAdapter

    private lateinit var openContactAddToPermission: ActivityResultLauncher<Intent>

    private lateinit var openContactAddCcPermission: ActivityResultLauncher<Intent>

    private lateinit var openContactAddBccPermission: ActivityResultLauncher<Intent>

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires. The callback retries the picker only when every
     * requested permission was granted.
     */
    private val checkCloudStoragePermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (!result.containsValue(false)) {
                // This re-enters the permission check, so the picker opens only if
                // hasRequiredPermissions now passes.
                onCloudButtonClicked()
            }
        }

    private var isShownContactEmailPermissionDialog = false

    private fun initAddressesFromDraftMessage(message: LocalMessage) {
        addToAddresses(Address.e(message.toList))
        val ccRecipients = Address.e(message.ccList)
        val bccRecipients = Address.e(message.bccList)
        // Draft restore fills BCC too, unlike a reply.
        addCcAddresses(ccRecipients)
        addBccAddresses(bccRecipients)
        manageCcLayout()
    }

    private fun initAddressesFromReplyTo(message: LocalMessage, replyAll: Boolean, userEmail: String) {
        val recipients = if (replyAll) {
            ReplyToParser.getRecipientsToReplyAllTo(message, userEmail)
        } else {
            ReplyToParser.getRecipientsToReplyTo(message, userEmail)
        }
        // Only To and CC are filled for a reply. BCC stays empty.
        addToAddresses(recipients.to)
        addCcAddresses(recipients.cc)
        manageCcLayout()
    }

    private fun initFromMailto(mailto: MailtoData) {
        addToAddresses(mailto.to)
        addCcAddresses(mailto.cc)
        addBccAddresses(mailto.bcc)
    }

    /**
     * Initialize the To, CC and BCC fields using the data contained in the given send or view intent.
     */
    private fun initFromSendOrViewIntent(intent: Intent) {
        // Each extra is optional. A missing one leaves that field untouched, and fields are not
        // cleared first.
        val emailAddresses = intent.getStringArrayExtra(Intent.EXTRA_EMAIL)
        val ccAddresses = intent.getStringArrayExtra(android.content.Intent.EXTRA_CC)
        val bccAddresses = intent.getStringArrayExtra(android.content.Intent.EXTRA_BCC)

        var toRecipients: Array<Address>? = null
        var ccRecipients: Array<Address>? = null
        var bccRecipients: Array<Address>? = null

        if (emailAddresses != null) {
            toRecipients = FlagParser.parseAddresses(emailAddresses)
        }

        if (ccAddresses != null) {
            ccRecipients = FlagParser.parseAddresses(ccAddresses)
        }

        if (bccAddresses != null) {
            bccRecipients = FlagParser.parseAddresses(bccAddresses)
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
        // Captured by the observer, so auto-selection runs only on the first emission of users,
        // not on later updates.
        var needInit = true
        // Read once when observing starts, so an account is auto-selected only if isInitialized
        // was false at that moment.
        val isFirstInit = isInitialized

        viewModel.users.observe(viewLifecycleOwner) { listUser ->
            if (listUser.size <= 1) {
                if (argCode == 6) {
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
            // A saved selection wins over the first account. An empty list selects nothing.
            if (!isFirstInit && needInit && listUser.isNotEmpty()) {
                val selectedUser = viewModel.getSelectedUser()
                if (selectedUser != null) {
                    onAccountSelected(selectedUser)
                } else {
                    onAccountSelected(listUser[0])
                }
            }
            // Cleared even when no selection was made, so a later non-empty list does not trigger
            // auto-selection.
            needInit = false
        }
    }

    /**
     * Adds only attachments that are available. Returns false if any were skipped, and true for an
     * empty list.
     */
    private fun loadAttachments(messageViewInfo: MessageViewInfo): Boolean {
        val attachmentsToLoad = mutableListOf<Attachment2>()
        var allLoaded = true
        for (attachment in messageViewInfo.attachments) {
            if (attachment.isAvailable) {
                attachmentsToLoad.add(attachment)
            } else {
                allLoaded = false
            }
        }
        addAttachments(attachmentsToLoad)
        return allLoaded
    }

    /**
     * Only ever makes these views visible, never hides them, so calling it with empty address
     * fields changes nothing.
     */
    fun manageCcLayout() {
        if (binding.signatureView.closeButton.getAddresses().isNotEmpty() || binding.signatureView.cameraButton.getAddresses().isNotEmpty()) {
            binding.signatureView.sendDelayButton.visibility = View.GONE
            binding.signatureView.attachButton.visibility = View.VISIBLE
            binding.signatureView.messageContainer.visibility = View.VISIBLE
            binding.signatureView.formatButton.visibility = View.VISIBLE
            binding.signatureView.bccDivider.visibility = View.VISIBLE
        }
    }

    private fun navigateUp() {
        // A missing NavController makes this whole method do nothing, including
        // setNavigateUpCalled.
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
            // Falls back to theme color 1 when there is no current user.
            setCustomColor(themeColor?.themeColor ?: 1)
            FragmentUiUtils.hideKeyboard(this)
            // popBackStack returns false when there is nothing to pop, so the task is closed
            // instead.
            if (!navController.popBackStack()) {
                requireActivity().finishAndRemoveTask()
            }
            viewModel.setNavigateUpCalled(true)
        }
    }

    private fun onCloudButtonClicked() {
        // Turned off before another app is opened, which keeps the PIN prompt from showing on
        // return.
        preferencesDataSource.setPinRequestEnabled(false)
        // Three paths: permissions already granted opens the picker, a rationale sends the user to
        // app settings, otherwise permissions are requested.
        if (StoragePermissions.hasRequiredPermissions(requireContext())) {
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.putExtra(Intent.EXTRA_LOCAL_ONLY, false)
            i.setType("*/*")
            if ("Samsung".equals(Build.MANUFACTURER, true)) {
                i.setAction(Intent.ACTION_GET_CONTENT)
            }
            startActivityForResult(i, REQUEST_FILE_PICK)
        } else if (StoragePermissions.shouldShowRationale(requireActivity())) {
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
            checkCloudStoragePermission.launch(StoragePermissions.requiredPermissions)
        }
    }

    private fun onToContactsClick(fragment: MailNewFragment, view: View) {
        fragment.trackPage(PageName.PAGE_WRITE_MAIL_CONTACTS)
        // Reset on every click so the contact permission dialog can be shown again.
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

    private fun onShowMessageClick(fragment: MailNewFragment, view: View) {
        fragment.viewModel.updateShowMessage(true)
    }

    private fun onAttachmentsClick(fragment: MailNewFragment, view: View) {
        fragment.trackPage(PageName.PAGE_WRITE_MAIL_ATTACHMENTS)
        fragment.openAttachmentDialog()
    }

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
        // The dialog appears only when there is quoted text to move. Otherwise the click does
        // nothing.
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
                    // Moves the quoted text into fromIcon and puts the cursor at its end.
                    fromIcon.setText(currentReplyText)
                    fromIcon.setSelection(currentReplyText.length)
                    // Listeners are attached only after the dialog is confirmed, so the sender
                    // field reacts only from then on.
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
        // With argCode 6 the sender field ignores clicks even when visible.
        val isForward = fragment.argCode == 6
        if (isVisibleFrom && !isForward) {
            fragment.handleSenderField()
        }
    }

    private fun onSenderFocusChange(fragment: MailNewFragment, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Any focus on the sender field resets the body cursor to its start, whatever the
            // visibility checks below decide.
            fragment.binding.bodyEdit.setSelection(0)
        }
        val isVisibleFrom = fragment.binding.signatureView.fromLayout.visibility == View.VISIBLE
        val isForward = fragment.argCode == 6
        if (isVisibleFrom && !isForward) {
            if (hasFocus) {
                fragment.handleSenderField()
            } else {
                // On losing focus, ccLayout's minimum height is dropped back to 0.
                fragment.binding.ccLayout.minimumHeight = 0
            }
        }
    }

    private fun onJsonReportCheckedChange(fragment: MailNewFragment, buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // An IOException makes the try expression null, so ?.let skips writing and attaching
            // and the checkbox stays checked with no file.
            try {
                fragment.createJsonReport()
            } catch (e: IOException) {
                Logger2.log(e)
                null
            }?.let { file ->
                file.bufferedWriter().use { it.write(ConfigImpl.getConfig().toString()) }
                val uris = listOf(Uri.fromFile(file))
                fragment.addAttachments(uris, "application/json", false, true)
            }
        } else {
            // Unchecking removes the report attachment through the view model.
            fragment.viewModel.clearSendReportAttachment()
        }
    }

    private fun onCcExpandClick(fragment: MailNewFragment, view: View) {
        fragment.onLayoutCcExpand()
    }

    private fun initFocusOnClick() {
        // Each request code ties a row to its recipient field: To, CC or BCC. The calls below pass
        // null.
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

    companion object {
        /**
         * Request codes must stay distinct so each result reaches its own handler.
         */
        private const val REQUEST_FILE_PICK = 1114

        private const val REQUEST_CODE_CONTACTS_TO_PERMISSIONS = 110
        private const val REQUEST_CODE_CONTACTS_CC_PERMISSIONS = 111
        private const val REQUEST_CODE_CONTACTS_BCC_PERMISSIONS = 112
    }
}
