package it.iol.mail.ui.mailnew

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleObserver
import app.analytics.FragmentUiUtils
import app.attachment.ContactImageLoader
import app.databinding.WriteMailBinding
import app.message.loader.Attachment2
import app.tracking2.PageName
import com.melletix.k9.mail.Message.RecipientType
import it.iol.mail.R
import it.iol.mail.data.repository.contact.ContactRepository
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.models.AttachmentUiModelMapper
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.mailnew.adapter.AttachmentListNewAdapter
import it.iol.mail.ui.mailnew.model.Attachment
import it.iol.mail.ui.widget.WriteMailEditText
import it.telberio.mpa.tracker.Tracker
import logging.Logger2
import java.util.Timer
import java.util.TimerTask

class MailNewFragment : BaseFragment(), OnSavedAccountsInterface,
    AttachmentListNewAdapter.AttachmentListener, WriteMailEditText.KeyImeChange,
    LifecycleObserver {

    lateinit var contactImageBuilder: ContactImageLoader
    lateinit var contactRepository: ContactRepository
    lateinit var preferencesDataSource: PreferencesDataSource
    lateinit var tracker: Tracker
    lateinit var attachmentUiModelMapper: AttachmentUiModelMapper

    private var timer: Timer? = null

    private var timerTask: TimerTask? = null

    private var shareIntent: Intent? = null

    private var currentRelatedMessage: MessageIdentifier? = null

    private var popupOther: PopupWindow? = null

    private var binding: WriteMailBinding? = null

    private var isProcessed = false
    private var isInitialized = false

    private var argCode: Int? = null

    override fun onDestroy() {
        super.onDestroy()
        // The progress dialog is hidden here only after navigateUp; otherwise it is left as it is.
        if (viewModel.navigateUpCalled) {
            showProgressDialog(false)
            viewModel.hideProgressDialog()
        }
    }

    override fun onDestroyView() {
        // This runs before super, while binding still holds the view, because every access uses
        // the non-null assertion.
        binding!!.messageContainer.removeRefs()
        // The task is cancelled before its timer. onDetach cancels the timer again, and a repeat
        // cancel has no further effect.
        timerTask?.cancel()
        timer?.cancel()
        requireActivity().lifecycle.removeObserver(this)
        super.onDestroyView()
    }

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
                    // The reset is skipped only when argCode is 6; a null argCode counts as "not
                    // 6", so the reset runs.
                    if (argCode == null || argCode != 6)
                        binding!!.ccLayout.minimumHeight = 0
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.other -> {
                // Portrait phones use the default drop-down anchor; other layouts align the popup
                // to the toolbar's top end.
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

    override fun onPause() {
        binding!!.signatureView.fromIcon.onPause()
        binding!!.signatureView.closeButton.onPause()
        binding!!.signatureView.cameraButton.onPause()
        binding!!.appBar.setChangeAutomatically(false)

        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Matches the argCode 6 case in onKeyIme: that mode hides the "other" menu entry, so its
        // popup can't be opened from the menu.
        if (argCode == 6) {
            menu.findItem(R.id.other).isVisible = false
        }
    }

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
            // Codes 110, 111 and 112 select the TO, CC and BCC pickers. The branches differ only
            // in which picker opens and which add button is restored.
            110 -> {
                // grantResults can be empty when the permission request is interrupted, so this is
                // checked before reading index 0. Empty results take the denied path.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openContactsSelector(RecipientType.TO)
                } else {
                    setAddButtonsVisibility(binding!!.signatureView.toAddButton)
                }
            }

            111 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openContactsSelector(RecipientType.CC)
                } else {
                    setAddButtonsVisibility(binding!!.signatureView.ccAddButton)
                }
            }

            112 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openContactsSelector(RecipientType.BCC)
                } else {
                    setAddButtonsVisibility(binding!!.signatureView.bccAddButton)
                }
            }
        }
    }

    override fun onResume() {

        binding!!.signatureView.fromIcon.onResume()
        binding!!.signatureView.closeButton.onResume()
        binding!!.signatureView.cameraButton.onResume()
        // The pending error is cleared after it is shown, so each one is shown once rather than on
        // every resume.
        viewModel.pendingExceptionSnackbar?.let { e ->
            handleException(e, true)
            viewModel.pendingExceptionSnackbar = null
        }
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("KEY_RELATED_MESSAGE", currentRelatedMessage)
        outState.putBoolean("KEY_IS_PROCESSED", isProcessed)
        outState.putBoolean("KEY_IS_INITIALIZED", isInitialized)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.processingError.observe(viewLifecycleOwner) { ex ->
            Logger2.error("Processing error", ex)

            viewModel.hideProgressDialog()
            FragmentUiUtils.hideKeyboard(this@MailNewFragment)
            // Only size failures get their own tracked alert; every other error goes to the
            // generic handler.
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
        // When argCode is 7, the current-user observer is never registered. Attachments from the
        // view model are mirrored into mainViewModel, and the share intent is consumed here
        // instead.
        if (argCode != 7) {
            mainViewModel.minCurrentUser.observe(viewLifecycleOwner, this@MailNewFragment::processMinCurrentUser)
        } else {
            viewModel.completeAttachmentsList.observe(viewLifecycleOwner) { attachments ->
                mainViewModel.setAllAttachments(attachments)
            }
            // isInitialized is written to the saved state, so after the fragment is recreated the
            // share intent is not applied again and its attachments are not added twice.
            if (!isInitialized) {
                shareIntent?.let(this@MailNewFragment::comeFromIntent)
                isInitialized = true
            }
        }
        viewModel.changePassword.observe(viewLifecycleOwner) { user ->
            user?.let { FragmentUiUtils.navigateIfCurrent(this@MailNewFragment, MailNewFragmentDirections.actionMailNewFragmentToChangePasswordDisclaimer(it.id), null) }
        }
    }

    private fun addAttachments(list: List<Uri>, mime: String, id: Boolean, startLoader: Boolean) {
        val attachments = ArrayList<Attachment>()
        list.forEach {
            // URIs the view model already holds are dropped, so picking the same file again adds
            // nothing. An empty list still reaches addAttachmentAndStartLoader with no
            // attachments.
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
        addAttachmentAndStartLoader(attachments, Attachment2.AttachmentState.URI_ONLY, startLoader)
    }

    companion object

}
