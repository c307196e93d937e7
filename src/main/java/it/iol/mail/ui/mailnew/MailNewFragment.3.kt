package it.iol.mail.ui.mailnew

import android.net.Uri
import android.os.Build
import android.widget.CheckBox
import androidx.lifecycle.o_2
import com.melletix.k9.mail.Address
import app.message.loader.ComposedMessage
import app.message.loader.MessageFormat
import app.message.loader.QuotedTextMode
import app.net.NetworkMonitor
import app.net.ConnectivityLiveData
import app.databinding.WriteMailBinding
import dialog.showAlertDialog
import app.tracking2.PageName
import it.iol.mail.R
import it.iol.mail.backend.provider.AttachmentTempFileProvider
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.DEFAULT_SENT_FOLDER_FILTERS
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.mailnew.adapter.AttachmentListNewAdapter
import it.iol.mail.ui.widget.WriteMailEditText
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

class MailNewFragment : BaseFragment(), OnSavedAccountsInterface, AttachmentListNewAdapter.AttachmentListener, WriteMailEditText.KeyImeChange, o_2 {

    internal var argCode: Int? = null

    internal lateinit var binding: WriteMailBinding

    private lateinit var checkboxHighPriority: CheckBox
    private lateinit var checkboxLowPriority: CheckBox

    internal fun comeFromSendReport(user: User) {
        // This runs again on every emission of users while the view is alive. Each run re-adds the
        // report address and overwrites the footer.
        viewModel.users.observe(this.viewLifecycleOwner) { accounts ->
            val reportId = ConfigImpl.getSendReportEmail(context)
            addToAddresses(arrayListOf(Address(reportId)).toTypedArray())

            var accountList = ""
            for (u in accounts)
                // Each entry looks like "a@x (IOL) - ". With no accounts the string stays empty,
                // and dropLast on it is harmless.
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
            // && binds tighter than ||, so this means mode 1, or mode 2 while on Wi-Fi.
            val isImageDownload = if (preferencesDataSource.imageDownloadMode == 1 || preferencesDataSource.imageDownloadMode == 2 && ConnectivityLiveData.isWifiConnected(requireContext())) "on" else "off"
            val isAvatar = if (user.showAvatar) "on" else "off"
            val isNotification = if (user.notificationsEnabled) "on" else "off"
            // Configuration.locales exists only from API 24 (N). Older releases need the single
            // locale field.
            val countryCode = if (osVer >= Build.VERSION_CODES.N) requireContext().resources.configuration.locales[0].country else requireContext().resources.configuration.locale.country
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
            binding.footerText.setText(content)
            binding.configInfoButton.setOnClickListener {
                trackPage(PageName.PAGE_WRITE_MAIL_ALERT_OTHERS)
                showAlertDialog(title = "", message = ConfigImpl.config.toString(), buttonText = getString(R.string.login_alert_error_account_exist_ok), okCallback = { })
            }
        }
    }

    private fun createImageFile(): Uri {
        val (imageTempFile, photoURI) = AttachmentTempFileProvider.createTempFile(requireContext(), "attachment")
        viewModel.saveFile(imageTempFile)

        return photoURI
    }

    private fun createJsonReport(): File {
        val jsonFile = File(reportJson, "jsonReport.json")
        // The file is only scheduled for removal when the VM exits. It is still handed to saveFile
        // for later use.
        jsonFile.deleteOnExit()
        viewModel.saveFile(jsonFile)

        return jsonFile
    }

    internal fun createMessageBuilder(isDraft: Boolean): ComposedMessage {
        val draft = ComposedMessage.create()

        var toAddresses = binding.recipients.toField.addresses
        val high = checkboxHighPriority.isChecked
        val low = checkboxLowPriority.isChecked

        // High wins over low when both boxes are checked. Values are X-Priority levels: "1" high,
        // "5" low, "3" normal.
        val priority = when {
            high -> "1"
            low -> "5"
            else -> "3"
        }

        // The selected user's own address is appended to the list that becomes draft.to. Its email
        // is used as the display name when the name is null.
        if (preferencesDataSource.alwaysInCCN) {
            toAddresses += Address(viewModel.selectedUser?.email, viewModel.selectedUser?.name ?: viewModel.selectedUser?.email, true)
        }

        // A confirmed preview with index 0 counts as no custom background, so the message stays
        // eligible for plain text.
        val isHtmlMessage = customBgViewModel.confirmedPreview != null && customBgViewModel.confirmedPreview?.index!! > 0
        val messageFormat = if (!isHtmlMessage) {
            // Without a custom background, HTML is used only when argCode is not 0 and there is
            // quoted HTML to carry. Otherwise the draft is plain text.
            if (argCode == 0 || viewModel.quotedHtmlContent == null)
                MessageFormat.TEXT
            else
                MessageFormat.HTML
        } else {
            MessageFormat.HTML
        }
        // Body line feeds become CRLF, so "a\nb" becomes "a\r\nb". The footer is appended after "
        // \r\n" without conversion, so its own line breaks stay bare LF.
        val htmlContent = if (binding.footerText.text.isNullOrBlank())
            binding.bodyText.text?.toString()?.replace("\n", "\r\n")
        else
            binding.bodyText.text?.toString()?.replace("\n", "\r\n") + " \r\n" + binding.footerText.text

        // The defaults apply when the settings or their filter list are null.
        val sentFolderFilter = ConfigImpl.getContactsSettings(context)?.sentFolderFilters ?: DEFAULT_SENT_FOLDER_FILTERS

        // Line breaks are not allowed in the subject
        draft.subject = Pattern.compile("[\\r\\n]").matcher(binding.subjectText.text.toString()).replaceAll("")
        draft.setBcc(binding.recipients.bccField.addresses.toList())
        draft.cc = binding.recipients.ccField.addresses.toList().toTypedArray()
        draft.to = toAddresses.toList().toTypedArray()
        draft.sentDate = Date()
        draft.isSeen = false
        draft.inReplyTo = viewModel.repliedToMessageId
        draft.referencedMessageIds = viewModel.referencedMessageIds
        draft.requestReadReceipt = viewModel.requestReadReceipt
        draft.messageFormat = messageFormat
        draft.text = htmlContent
        // Attachments are split by isInline. An inline one with a null contentId lands in neither
        // map nor list. With duplicate contentIds, associateBy keeps the last one.
        draft.attachments = viewModel.attachments.filter { !it.isInline }
        draft.inlineAttachments = viewModel.attachments.filter { it.isInline && it.contentId != null }.associateBy { it.contentId }
        draft.isDraft = isDraft
        // Quoted content travels only as quotedHtmlContent. The plain quoted text is always empty.
        draft.quotedText = ""
        draft.quotedTextMode = QuotedTextMode.SHOW
        draft.quotedHtmlContent = viewModel.quotedHtmlContent
        draft.date = Date()
        // Importance is derived from the same priority string, so the two headers always agree.
        draft.importance = viewModel.getImportanceFromPriority(priority)
        draft.sentFolderFilters = sentFolderFilter
        draft.priority = priority

        if (isHtmlMessage) {
            draft.customBackground = customBgViewModel.confirmedPreview
            resources
        }

        return draft
    }
}
