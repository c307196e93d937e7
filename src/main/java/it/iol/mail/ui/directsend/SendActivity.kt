/*
 * Receives share and view intents, turns their stream URIs into attachments and waits for the view
 * model to load each attachment's metadata. It then hands the intent and the finished attachments
 * to SendService and closes. When no usable URI arrives, it sends straight away with the intent
 * alone. Size-limit and user errors become error notifications.
 */
package it.iol.mail.ui.directsend

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import androidx.lifecycle.ViewModelProvider
import it.iol.mail.R
import it.iol.mail.backend.services.SendService
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.mailnew.model.Attachment
import javax.inject.Inject
import it.iol.mail.ui.mailnew.model.Attachment.AttachmentState

class SendActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SendViewModel::class.java)
    }

    /**
     * Loading checks against the configured maximum attachment size. The first callback reports an
     * oversize attachment. The second reports any other failure, with a separate message when no
     * user is known.
     */
    private fun addAttachmentAndStartLoader(attachments: List<Attachment>) {
        viewModel.loadAttachmentMetadata(
            applicationContext,
            attachments,
            ConfigImpl.getMaxAttachmentSize(applicationContext),
            { user: User? -> showNotificationError(user?.email, getString(R.string.send_service_sending_error_size_text)) },
            { user: User?, exception: Exception? ->
                if (user == null) showNotificationError(null, getString(R.string.send_service_sending_error_no_user_text))
                else showNotificationError(user.email, getString(R.string.send_service_sending_error_generic_text))
            }
        )
    }

    private fun comeFromIntent() {
        val action = intent.action
        // Any other action leaves the activity open without starting a send.
        if (action == Intent.ACTION_SEND || action == Intent.ACTION_SEND_MULTIPLE || action == Intent.ACTION_VIEW) {
            val type = intent.type
            if (action == Intent.ACTION_SEND) {
                val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                if (uri != null) {
                    val attachments = getAttachments(listOf(uri), type)
                    if (attachments.isNotEmpty()) this.addAttachmentAndStartLoader(attachments)
                    else startSendService()
                } else startSendService()
            } else {
                // SEND_MULTIPLE and VIEW both read EXTRA_STREAM as a list, and null entries are
                // dropped before conversion.
                val imageUris = intent.getParcelableArrayListExtra<Uri?>(Intent.EXTRA_STREAM)
                if (imageUris != null) {
                    val list = ArrayList<Uri>()
                    for (uri in imageUris) {
                        if (uri != null) list.add(uri)
                    }
                    val attachments = getAttachments(list, type)
                    if (attachments.isNotEmpty()) this.addAttachmentAndStartLoader(attachments)
                    else startSendService()
                } else startSendService()
            }
        }
    }

    private fun getAttachments(imageUris: List<Uri>, contentType: String?): List<Attachment> {
        val list: MutableList<Attachment> = ArrayList()
        for (uri in imageUris) {
            // URIs the view model already holds are skipped, so a duplicate yields no second
            // attachment. If every URI is a duplicate, the list is empty and the caller sends
            // without attachments.
            val attachment = if (!viewModel.hasAttachment(uri)) Attachment.createAttachment(
                uri, contentType, false, false, null
            ) else null
            attachment?.let { list.add(it) }
        }
        return list
    }

    private fun showNotificationError(userText: String?, errorDetail: String?) {
        SendService.SendServiceHelper.showErrorNotification(this@SendActivity, userText, getString(R.string.send_service_sending_error_title), errorDetail)
    }

    private fun startSendService(attachments: List<Attachment>? = null) {
        try {
            SendService.SendServiceHelper.startSending(this, this@SendActivity.intent, attachments)
            // The activity finishes only when starting the service did not throw. On failure it
            // stays open and the view model is told instead.
            finish()
        } catch (exception: Exception) {
            viewModel.showGenericError()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handleRotation = false
        super.onCreate(savedInstanceState)
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        viewModel.currentAttachmentList.observe(this) { map ->
            if (map.isNotEmpty()) {
                // Sending waits until every entry is COMPLETE. With two attachments and one still
                // loading, nothing happens until a later update marks the second one complete.
                val allAttachmentsComplete = map.values.all { it.state == AttachmentState.COMPLETE }
                if (allAttachmentsComplete) startSendService(map.values.toList())
            }
        }
        viewModel.genericError.observe(this) { showNotificationError(it, getString(R.string.send_service_sending_error_generic_text)) }
        // Only the first creation reads the intent. After recreation the observed view-model state
        // carries on, so attachments are not added twice.
        if (savedInstanceState == null) comeFromIntent()
    }
}
