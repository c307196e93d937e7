package it.iol.mail.ui.mailnew

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.o_2
import app.analytics.FlagParser
import app.analytics.FragmentUiUtils
import app.databinding.WriteMailBinding
import app.tracking2.PageName
import com.melletix.k9.mail.Message.RecipientType
import fp.CursorColumnUtil
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.mailnew.adapter.AttachmentListNewAdapter
import it.iol.mail.ui.mailnew.model.Attachment
import it.iol.mail.ui.widget.WriteMailEditText
import java.io.File
import java.util.Collections
import timber.log.Timber

class MailNewFragment :
    BaseFragment(),
    OnSavedAccountsInterface,
    AttachmentListNewAdapter.AttachmentListener,
    WriteMailEditText.KeyImeChange,
    o_2 {

    lateinit var binding: WriteMailBinding

    private var openContactAddToPermission: ActivityResultLauncher<Intent>? = null

    private var openContactAddBccPermission: ActivityResultLauncher<Intent>? = null

    private var isShownContactEmailPermissionDialog = false

    private var currentRelatedMessage: MessageIdentifier? = null

    private val checkContactPermissionReceiver: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            checkContactPermissionReceiverResult(this, isGranted)
        }

    private val checkContactPermissionCc: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            checkContactPermissionCcResult(this, isGranted)
        }

    private val checkContactPermissionCcn: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            checkContactPermissionCcnResult(this, isGranted)
        }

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
                provider == null || provider.packageName != context.packageName || provider.exported
            }
            else -> true
        }
    }

    private fun focusBodyEdit(fragment: MailNewFragment, context: Context) {
        fragment.binding.bodyEdit.requestFocus()
        CursorColumnUtil.showKeyboard(context, fragment.binding.bodyEdit)
    }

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

    internal fun checkToSaveDraftImplicitly() {
        if (viewModel.changesMadeSinceLastSave) {
            checkSizeDraftEmailAndSave(true)
        }
    }

    private fun checkDraftEmail() {
        FragmentUiUtils.hideKeyboard(this)
        if (viewModel.changesMadeSinceLastSave) {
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

    private fun checkSizeDraftEmailAndSave(implicitly: Boolean) {
        val bodyTextHTML = binding.subjectInput.text.toString()
        val subjectTextHTML = binding.bodyEdit.text.toString()
        val totalSize = (viewModel.attachmentsSize + bodyTextHTML.toByteArray(Charsets.UTF_8).size +
            subjectTextHTML.toByteArray(Charsets.UTF_8).size).toFloat()
        val maxMailSize = ConfigImpl.getMaxMailSize(context)
        val isDraftSizeValid = totalSize <= maxMailSize

        if (!implicitly) {
            if (isDraftSizeValid && maxMailSize != -1L) {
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
                    binding.bodyEdit.setText(
                        if (!binding.bodyEdit.text.isNullOrEmpty()) {
                            // Prepend body
                            binding.bodyEdit.text?.insert(0, FlagParser.parseString(body))
                        } else {
                            FlagParser.parseString(body)
                        },
                    )
                }
            }
        }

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
                            binding.bodyEdit.text?.insert(0, FlagParser.parseCharSequence(textExtra))
                        } else {
                            FlagParser.parseCharSequence(textExtra)
                        },
                    )
                }
            }
            val myAttachments = intent.getParcelableArrayListExtra<Attachment>("KEY_EXTRA_ATTACHMENTS")
            if (myAttachments != null) {
                val myAttachmentsCopy = ArrayList(myAttachments) // Creo una copia della lista per rimuovere elementi
                myAttachments.forEach { attachment ->
                    if (viewModel.hasAttachment(attachment.uri)) {
                        Timber.i("Received the same attachmentViewInfo twice!")
                        val index = myAttachmentsCopy.indexOfFirst { it.uri == attachment.uri }
                        myAttachmentsCopy.removeAt(index)
                    } else {
                        viewModel.updateAttachments(attachment)
                    }
                }
                viewModel.setCompleteAttachmentsList()
            } else {
                val mimeType = intent.type
                if (Intent.ACTION_SEND == action) {
                    val streamExtra = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                    if (streamExtra != null && isSharedStreamAllowed(requireContext(), streamExtra)) {
                        val myAttachments = getAttachments(Collections.singletonList(streamExtra), mimeType)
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
                        val uris =
                            streamListExtra.mapNotNull { stream ->
                                stream as Uri?
                            }.filter { uri -> isSharedStreamAllowed(requireContext(), uri) }
                        val myAttachments = getAttachments(uris, mimeType)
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

            val subjectExtra = intent.getStringExtra(Intent.EXTRA_SUBJECT)
            if (subjectExtra != null) {
                if (binding.subjectInput.text != null && binding.subjectInput.text?.isEmpty() == true) {
                    binding.subjectInput.setText(subjectExtra)
                }
            }
            initFromSendOrViewIntent(intent)
            viewModel.updateChangesMade()
        }
    }

    internal fun comeFromDraft(senderUser: User) {
        binding.bodyEdit.requestFocus()
        viewModel.getMessageViewInfo(requireContext(), currentRelatedMessage, senderUser)
    }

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
            viewModel.getMessageViewInfo(requireContext(), currentRelatedMessage, senderUser)
        }
    }

    companion object {
        private const val REQUEST_CONTACT_PERMISSION_RECEIVER = 110
        private const val REQUEST_CONTACT_PERMISSION_CC = 111
        private const val REQUEST_CONTACT_PERMISSION_CCN = 112
        private const val PICK_FROM_GALLERY_REQUEST_CODE = 1111
        private const val PICK_DOCUMENT_REQUEST_CODE = 1113
    }
}
