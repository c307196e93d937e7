package it.iol.mail.ui.mailnew

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.o_2
import com.melletix.k9.mail.Message
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.maildetail.view.MailDetailLinkTrackingData
import it.iol.mail.ui.maildetail.view.MessageContainerView
import it.iol.mail.ui.mailnew.adapter.AttachmentListNewAdapter
import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import it.iol.mail.ui.widget.DialogFactory
import it.iol.mail.ui.widget.WriteMailEditText
import java.util.Locale
import java.util.Timer
import app.databinding.DialogFragmentSelectPhotoBinding
import app.databinding.WriteMailBinding
import app.analytics.FragmentUiUtils
import app.attachment.StoragePermissions
import app.folder.MessageViewInfo
import app.tracking2.PageName
import app.content.ColorResources
import app.logging.Logger2
import app.util.CursorColumnUtil

class MailNewFragment : BaseFragment(), OnSavedAccountsInterface,
    AttachmentListNewAdapter.AttachmentListener, WriteMailEditText.KeyImeChange, o_2 {
    private lateinit var checkLocalStoragePermission: ActivityResultLauncher<Array<String>>
    private lateinit var checkImageStoragePermission: ActivityResultLauncher<Array<String>>
    private var timer: Timer? = null
    private var messageContainerView: MessageContainerView? = null
    private var binding: WriteMailBinding? = null

    private fun onFolderButtonClicked() {
        // This flag is cleared before the permission check, so it is off on all three branches:
        // picker, rationale dialog or permission request.
        preferencesDataSource.pinRequestEnabled = false
        if (StoragePermissions.StoragePermissionChecks.hasRequiredPermissions(requireContext())) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            if ("Samsung".equals(Build.MANUFACTURER, ignoreCase = true)) {
                intent.action = Intent.ACTION_GET_CONTENT
            }
            // The picker allows multiple, openable, local-only files of any type. The result comes
            // back with request code 1113.
            startActivityForResult(Intent.createChooser(intent, null), 1113)
        } else if (StoragePermissions.StoragePermissionChecks.shouldShowRationale(requireActivity())) {
            trackPage(PageName.PAGE_WRITE_MAIL_ALERT_OTHERS)
            // When the system says a rationale is due, the confirm button opens this app's details
            // page in system settings rather than asking again. Cancel does nothing further.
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
            // Without permission and with no rationale due, the system permission prompt is
            // launched. Its result arrives through this launcher.
            checkLocalStoragePermission.launch(StoragePermissions.StoragePermissionChecks.requiredPermissions())
        }
    }

    private fun onImageButtonClicked() {
        preferencesDataSource.pinRequestEnabled = false
        if (StoragePermissions.StoragePermissionChecks.hasRequiredPermissions(requireContext())) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.type = "image/*"
            // The gallery picker allows multiple images, and the result comes back with request
            // code 1111.
            startActivityForResult(intent, 1111)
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
        // Focus is moved before the keyboard is requested, so the keyboard attaches to the close
        // button. Every binding!! here throws if the view has been destroyed.
        binding!!.signatureView.closeButton.requestFocus()
        CursorColumnUtil.showKeyboard(
            requireContext(),
            binding!!.signatureView.closeButton
        )
    }

    private fun openAttachmentDialog() {
        val dialog = DialogFactory.create(requireContext())
        val layoutInflater = layoutInflater
        val dialogBinding =
            DialogFragmentSelectPhotoBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(dialogBinding.root)

        // set Title
        dialogBinding.titleText.text =
            getString(R.string.mail_new_attachment_dialog_title)

        // set camera button
        dialogBinding.buttonOne.text = getString(R.string.mail_new_attachment_dialog_btn_camera)
        // Each button handler tracks its page, starts its action, then dismisses the dialog.
        dialogBinding.buttonOne.setOnClickListener { view ->
            onAttachmentCameraClicked(this, dialog, view)
        }
        // The logo image acts as the dialog's cancel control.
        dialogBinding.logoImage.setOnClickListener { view -> onAttachmentDialogCancelled(dialog, view) }

        // set cloud button
        dialogBinding.buttonTwo.text = getString(R.string.mail_new_attachment_dialog_btn_cloud)
        dialogBinding.buttonTwo.setOnClickListener { view -> onAttachmentDialogSecondButton(this, dialog, view) }

        // set file button
        dialogBinding.buttonThree.text = getString(R.string.mail_new_attachment_dialog_btn_file)
        dialogBinding.buttonThree.setOnClickListener { view -> onAttachmentFileClicked(this, dialog, view) }

        //set gallery button
        dialogBinding.buttonFour.text = getString(R.string.mail_new_attachment_dialog_btn_gallery)
        dialogBinding.buttonFour.setOnClickListener { view -> onAttachmentImageClicked(this, dialog, view) }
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
        // The launcher result is ignored and the permission is checked again. When it is still
        // denied, the selector is not opened and nothing else happens.
        if (ColorResources.checkSelfPermission(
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
        if (ColorResources.checkSelfPermission(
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
        if (ColorResources.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.READ_CONTACTS
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.openContactsSelector(Message.RecipientType.TO)
        }
    }

    private fun onContactToPermissionResult(fragment: MailNewFragment, result: ActivityResult) {
        // This returns early when the fragment is detached or has no view. The keyboard is shown
        // only if the focus request succeeds.
        val context = fragment.context ?: return
        if (fragment.binding!!.signatureView.fromIcon.requestFocus()) {
            val view = fragment.view ?: return
            CursorColumnUtil.showKeyboard(context, view)
        }
    }

    private fun openContactsSelector(what: Message.RecipientType) {
        // The timer is cancelled before leaving this screen, so it does not fire while the
        // contacts screen is shown.
        timer?.cancel()
        FragmentUiUtils.hideKeyboard(this)
        FragmentUiUtils.navigateIfCurrent(
            this,
            MailNewFragmentDirections.actionMailNewFragmentToContactsFragment(what.ordinal),
            R.id.mailNewFragment)
    }

    private fun processDraftMessage(messageViewInfo: MessageViewInfo) {
        val message = messageViewInfo.message
        binding!!.subjectInput.setText(messageViewInfo.subject)
        initAddressesFromDraftMessage(message)
        // Only the first value of each header is used, and a missing header leaves the view model
        // unchanged.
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
            messageViewInfo.origin
        )
        // The empty lambda and the fixed true and false flags are passed the same way in all three
        // flows. Only the image-blocking and link preferences vary.
        messageContainerView!!.displayMessageViewContainer(
            result.first, messageViewInfo, {},
            true, preferencesDataSource.blockImagesUnsecured,
            preferencesDataSource.openLinkInternally, false,
            linkTrackingData
        )
        // The first part of the pair is the quoted content shown in the message container, and the
        // second is the editable body. updateShowMessage(false) is called only when a quoted part
        // exists.
        if (result.first.length > 0) {
            viewModel.updateShowMessage(false)
        }
        loadAttachments(messageViewInfo)
        val customBackgroundModel = message.customBackgroundModel
        if (customBackgroundModel != null) {
            setCustomBackground(customBackgroundModel)
        }
        // This runs last, after the fields, the container and the attachments have been filled
        // from the draft.
        viewModel.updateChangesMade()
    }

    private fun processMessageToForward(messageViewInfo: MessageViewInfo) {
        val message = messageViewInfo.message
        val subject = messageViewInfo.subject
        // A subject already starting with "fwd:" in any case is kept. A null subject also takes
        // the else branch and is passed through unchanged.
        if (subject != null && !subject.lowercase(Locale.US).startsWith("fwd:")) {
            binding!!.subjectInput.setText(
                getString(R.string.mail_new_forward_email).toString() + " " +
                        message.subject
            )
        } else {
            binding!!.subjectInput.setText(subject)
        }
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
            messageViewInfo.origin
        )
        // The header labels are passed in this order, and the same array shape is built for
        // replies with two labels.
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
        // This runs after the forwarded content and attachments are loaded.
        viewModel.updateChangesMade()
    }

    private fun processMessageToReplyTo(messageViewInfo: MessageViewInfo, action: Int, user: User) {
        val message = messageViewInfo.message
        val subject = messageViewInfo.subject
        if (subject != null) {
            // Lowercasing with Locale.US keeps the prefix test independent of the device locale,
            // so "RE:" and "Re:" also count as already prefixed. "hello" becomes the reply prefix,
            // a space, then "hello".
            if (!subject.lowercase(Locale.US).startsWith("re:")) {
                binding!!.subjectInput.setText(
                    getString(R.string.mail_new_replied_email) + " " + subject
                )
            } else {
                binding!!.subjectInput.setText(subject)
            }
        } else {
            // A null subject clears the field instead of adding a prefix.
            binding!!.subjectInput.setText("")
        }
        initAddressesFromReplyTo(message, action == 2, user.email)
        val messageId = message.messageId
        // Neither the reply id nor the references chain is set when the source has no message id
        // or an empty one.
        if (messageId != null && messageId.length > 0) {
            viewModel.setRepliedToMessageId(messageId)
            val references = message.getHeader("References")
            if (references.isNotEmpty()) {
                // References are joined with no separator and the replied-to id is appended after
                // one space. For example, a References header of "<a@x>" and a message id of
                // "<b@x>" give "<a@x> <b@x>". With no References header, the chain is just
                // "<b@x>".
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
            messageViewInfo.origin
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

    fun processSourceMessage(messageViewInfo: MessageViewInfo, action: Int?, user: User) {
        // 1 and 2 take the reply path, 3 forwards and 5 reopens a draft. Only replies and forwards
        // also set bccText.
        when (action) {
            1, 2 -> {
                binding!!.bccText.text =
                    (getString(R.string.mail_new_replied_email).toString() + " " + messageViewInfo.subject)
                // The !! cannot throw here, because only the non-null values 1 and 2 reach this
                // branch. Only action 2 passes true to initAddressesFromReplyTo.
                processMessageToReplyTo(messageViewInfo, action!!, user)
            }

            3 -> {
                binding!!.bccText.text =
                    (getString(R.string.mail_new_forward_email).toString() + " " + messageViewInfo.subject)
                processMessageToForward(messageViewInfo)
            }

            5 -> processDraftMessage(messageViewInfo)
            else -> Logger2.i("processSourceMessage() called with unsupported action")
        }
    }

}
