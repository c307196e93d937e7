package it.iol.mail.ui.maildetail

import android.Manifest
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttachmentUiBinding
import app.databinding.ButtonBarBinding
import app.databinding.MessageItemBinding
import app.folder.FolderType
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.texts
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.listing.NewListingFragment
import it.iol.mail.ui.maillisting.MailListingFragment
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment
import androidx.navigation.fragment.NavHostFragment
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.popupmove.PopupMoveFragment
import it.iol.mail.ui.maildetail.view.MessageWebView
import jakarta.mail.Flags
import jakarta.mail.internet.InternetAddress
import jakarta.mail.internet.MimeMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowDialog

/**
 * A message opened from the mailbox (launcher → mailbox → tap → detail pager) shows its body, fetched
 * from the IMAP server (GreenMail on 127.0.0.1), and its attachment; the actions of the detail's menus
 * end on the server.
 */
@RunWith(RobolectricTestRunner::class)
class MailDetailActionsTest {
    private val screen = MainGraphScreen()
    @get:Rule
    val servers = MailServers()
    private val greenMail get() = servers.greenMail

    private fun serverFolder(name: String) = servers.folder(name)

    /**
     * The app started from its launcher, the inbox's message (from anna, [flags] set) tapped open in
     * the detail pager; with [trash], the message is in the trash, whose list is shown over the mailbox.
     */
    private fun openMessage(flags: Flags = Flags(), accountType: Int = User.AccountType.TYPE_LIBERO, trash: Boolean = false, edit: MimeMessage.() -> Unit = {}): MailDetailFragment {
        val mail = GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", "Hello", "The text", greenMail.smtp.serverSetup)
        serverFolder(if (trash) "Trash" else "INBOX").appendMessage(mail.apply(edit), flags, java.util.Date())
        screen.addUser(greenMail.imap.port, greenMail.smtp.port) { type = accountType }
        // The privacy notice (shown at start when no account is IOL's) was accepted before.
        screen.app.preferencesDataSourceProvider.get().privacyDisclosurePreLogin = true
        screen.launch()
        var shown: NewListingFragment? = null
        if (trash) {
            waitFor { find(screen.activity, MailListingFragment::class.java)?.takeIf { it.isResumed } }
            // The server's Trash, as the folder list's sync at start stores it (a row of ours could be replaced by it).
            val id = waitFor { runBlocking { screen.mainViewModel.folderRepository.getFolder("u-1", FolderServerId("Trash"))?.id } }
            shown = NewListingFragment.newInstance(FolderDisplayUiModel(id, "Trash", FolderType.TRASH, FolderServerId("Trash"), "u-1"))
            screen.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, shown).commitNow()
        }
        val listing = waitFor { (shown ?: find(screen.activity, NewListingFragment::class.java))?.view?.takeIf { "Hello" in texts(it) } }
        val list = listing.findViewById<RecyclerView>(R.id.message_list)
        val row = waitFor { list.findViewHolderForAdapterPosition(0)?.itemView }
        DataBindingUtil.getBinding<MessageItemBinding>(row)!!.itemContainer.performClick()
        val pager = waitFor { find(screen.activity, MailDetailPagerFragment::class.java) }
        shown?.let { screen.activity.supportFragmentManager.beginTransaction().remove(it).commitNow() }
        return waitFor {
            // The pager's list may still be empty while it loads.
            pager.adapter?.takeIf { it.itemCount > pager.binding!!.pager.currentItem }?.let { adapter ->
                pager.childFragmentManager.findFragmentByTag("f" + adapter.getItemId(pager.binding!!.pager.currentItem)) as MailDetailFragment?
            }?.takeIf { it.viewModel.isBodyDownloaded && it.currentMessage != null }
        }
    }

    /** The account's server folder [name] of [type], as the folder list holds it. */
    private fun folder(name: String, type: FolderType): Long {
        serverFolder(name)
        return runBlocking {
            val repo = screen.mainViewModel.folderRepository
            repo.getFolder("u-1", FolderServerId(name))?.id
                ?: repo.insert(Folder(name, 0, FolderServerId(name), type, "u-1", uidvalidity = 0, mailCount = 0))
        }
    }

    @Test
    fun deleteTakesTheMessageToTheTrashOnTheServer() {
        openMessage()
        folder("Trash", FolderType.TRASH)

        // The detail's toolbar shows the trash; it is tapped.
        val toolbar = find(screen.activity, MailDetailPagerFragment::class.java)!!.binding!!.toolbar
        waitFor { toolbar.findViewById<View>(R.id.trash)?.takeIf { it.isShown } }.performClick()

        waitFor { serverFolder("Trash").messageCount.takeIf { it == 1 } }
        assertEquals(0, serverFolder("INBOX").messageCount)
    }

    @Test
    fun inTheTrashDeleteAsksFirstAndDeletesForGoodOnceConfirmed() {
        openMessage(trash = true)

        shadowOf(screen.activity).clickMenuItem(R.id.trash)
        // The detail's own question, before anything leaves the detail.
        val ask = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertTrue(screen.app.getString(R.string.mail_detail_alert_delete_message) in texts(ask.window!!.decorView))
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { serverFolder("Trash").messageCount.takeIf { it == 0 } }
    }

    @Test
    fun markUnreadClearsSeenOnTheServer() {
        openMessage(Flags(Flags.Flag.SEEN))

        shadowOf(screen.activity).clickMenuItem(R.id.mail_to_read)

        waitFor { serverFolder("INBOX").messages.single().isSet(Flags.Flag.SEEN).takeIf { !it } }
        // The detail, still open, doesn't mark it read again.
        screen.settle(3_000)
        assertFalse(serverFolder("INBOX").messages.single().isSet(Flags.Flag.SEEN))
    }

    @Test
    fun flagSetsFlaggedOnTheServer() {
        openMessage()

        shadowOf(screen.activity).clickMenuItem(R.id.favourites)

        waitFor { serverFolder("INBOX").messages.single().isSet(Flags.Flag.FLAGGED).takeIf { it } }
    }

    @Test
    fun moveTakesTheMessageToTheFolderChosenInThePopupOnTheServer() {
        // Made before the app starts, whose folder sync stores it (one made later could be dropped by a sync in flight).
        serverFolder("Work")
        openMessage()
        folder("Work", FolderType.REGULAR)

        shadowOf(screen.activity).clickMenuItem(R.id.move_to_folder)
        val host = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        val popup = waitFor { host.childFragmentManager.primaryNavigationFragment as? PopupMoveFragment }
        val work = waitFor { popup.folderList?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Work" in texts(it) } } }
        work.findViewById<View>(R.id.folder_container).performClick()

        waitFor { serverFolder("Work").messageCount.takeIf { it == 1 } }
        assertEquals(0, serverFolder("INBOX").messageCount)
    }

    @Test
    fun aReadReceiptAskedForIsSentThroughSmtpOnceTheUserAgrees() {
        // An account of another provider: IOL's accounts send it through IOL's service.
        openMessage(accountType = User.AccountType.TYPE_MANUAL) { setHeader("Disposition-Notification-To", "anna@localhost") }

        val ask = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && texts(it.window!!.decorView).any { t -> "anna@localhost" in t } } }
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val receipt = waitFor { greenMail.receivedMessages.firstOrNull { m -> m.allRecipients.any { it.toString() == "anna@localhost" } } }
        assertEquals("user@localhost", (receipt.from.single() as InternetAddress).address)
    }

    /** An account of another provider (not IOL): spam is a move to its folder of type spam. */
    @Test
    fun spamTakesTheMessageToTheSpamFolderOnTheServer() {
        // Made before the app starts, whose folder sync stores it (one made later could be dropped by a sync in flight).
        serverFolder("Spam")
        openMessage(accountType = User.AccountType.TYPE_MANUAL)
        folder("Spam", FolderType.SPAM)

        shadowOf(screen.activity).clickMenuItem(R.id.spam)

        waitFor { serverFolder("Spam").messageCount.takeIf { it == 1 } }
        assertEquals(0, serverFolder("INBOX").messageCount)
    }

    @Test
    fun theOpenedMessageShowsItsBodyAndAttachment() {
        // Over the 32 KB that the sync fetches whole: the body is fetched when the message is opened.
        val pdf = ByteArray(40_000) { (it * 3).toByte() }
        val detail = openMessage(Flags(Flags.Flag.FLAGGED)) { setContent(GreenMailUtil.createMultipartWithAttachment("See the report", pdf, "application/pdf", "report.pdf", "The report")); saveChanges() }

        // The star the message has on the server stays once its body is stored: the menu offers to remove it.
        screen.settle(3_000)
        assertEquals(false, find(screen.activity, MailDetailPagerFragment::class.java)!!.viewModel.favouritesToolbarEnable)
        val shown = detail.viewModel.currentMessage.value!!
        assertTrue(shown.text, shown.text.contains("See the report"))
        // The attachment row (beside the summary row the screen adds, which has no content).
        assertEquals(listOf("report.pdf"), detail.adapter!!.currentList.filter { it.internalUri != Uri.EMPTY }.map { it.displayName })
        assertEquals("Hello", detail.messageHeaderBox.subject.text.toString())
        assertTrue(detail.messageHeaderBox.dateMessage.text.isNotEmpty())
        // The header draws: the web view that holds it takes its space, and the header shows its subject and attachment rows.
        screen.settle(1_000)
        assertTrue(webView(detail.requireView())!!.height > 0 && detail.messageHeaderBox.subject.width > 0 && detail.messageHeaderBox.attachments.height > 0)
    }

    @Test
    fun aMessageWithoutASenderOpensWithItsHeader() {
        val detail = openMessage { removeHeader("From"); saveChanges() }

        assertEquals("Hello", detail.messageHeaderBox.subject.text.toString())
    }

    /**
     * The attachments' other actions: "download" fetches each attachment from the server (the
     * progress dialog) and saves it in the device's Downloads; "share" hands it to the share chooser.
     */
    @Test
    fun theAttachmentsOtherActionsSaveItInTheDownloadsAndShareIt() {
        val pdf = ByteArray(2000) { (it * 3).toByte() }
        val detail = openMessage { setContent(GreenMailUtil.createMultipartWithAttachment("See the report", pdf, "application/pdf", "report.pdf", "The report")); saveChanges() }
        shadowOf(screen.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        shadowOf(screen.app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        detail.onClickBtnOther()
        val sheet = waitFor { detail.childFragmentManager.findFragmentByTag("attachmentsOtherDialogFragment")?.view }
        DataBindingUtil.getBinding<ButtonBarBinding>(sheet)!!.saveButton.performClick()

        // The device's Downloads (MediaStore) hold the file.
        val downloads = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val id = waitFor {
            screen.app.contentResolver.query(downloads, arrayOf(MediaStore.MediaColumns._ID), "${MediaStore.MediaColumns.DISPLAY_NAME} = ?", arrayOf("report.pdf"), null)
                ?.use { c -> if (c.moveToFirst()) c.getLong(0) else null }
        }
        waitFor { screen.app.contentResolver.openInputStream(ContentUris.withAppendedId(downloads, id))!!.use { it.readBytes() }.takeIf { it.contentEquals(pdf) } }

        // "Share" hands the attachment's content uri to the share chooser.
        detail.onClickBtnOther()
        val again = waitFor { detail.childFragmentManager.findFragmentByTag("attachmentsOtherDialogFragment")?.view?.takeIf { it !== sheet } }
        DataBindingUtil.getBinding<ButtonBarBinding>(again)!!.deleteButton.performClick()
        val chooser = waitFor { shadowOf(screen.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(pdf.contentEquals(screen.app.contentResolver.openInputStream(shared)!!.use { it.readBytes() }))
    }

    /**
     * A tapped attachment's icon opens its preview, whose toolbar's "other" action opens the popup:
     * "Save" asks for the storage permission, and once it is granted writes the file to the
     * Downloads; "Share" starts the share chooser with the file's content URI.
     */
    @Test
    fun theAttachmentsPreviewSavesItToTheDownloadsAndSharesIt() {
        // Lines end in CRLF, as a text part's lines do in mail.
        val tides = "High 09:12 +0.61 m\r\nLow 15:40 -0.22 m".toByteArray()
        val detail = openMessage { setContent(GreenMailUtil.createMultipartWithAttachment("The tides", tides, "text/plain", "tides.txt", "Tides")); saveChanges() }
        shadowOf(screen.app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        val rows = detail.messageHeaderBox.attachments
        waitFor { rows.findViewHolderForAdapterPosition(1)?.itemView?.let { DataBindingUtil.getBinding<AttachmentUiBinding>(it)!!.iconFrame }?.takeIf { it.isShown } }.performClick()
        val host = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        val preview = waitFor { (host.childFragmentManager.primaryNavigationFragment as? AttachmentPreviewFragment)?.view?.takeIf { "tides.txt" in texts(it) } }

        // The toolbar shows its "other" action inside the window, at a finger's size.
        val other = waitFor { all(preview.findViewById(R.id.toolbar)).firstOrNull { it.isShown && (it as? ActionMenuItemView)?.itemData?.itemId == R.id.other } }
        val at = IntArray(2).also { other.getLocationInWindow(it) }
        val decor = screen.activity.window.decorView
        val finger = (48 * other.resources.displayMetrics.density).toInt()
        assertTrue(at[0] >= 0 && at[1] >= 0 && at[0] + other.width <= decor.width && other.width >= finger && other.height >= finger)
        fun tapInPopup(text: Int) {
            other.performClick()
            val popup = waitFor { shadowOf(screen.app).latestPopupWindow?.takeIf { it.isShowing } }
            all(popup.contentView).first { it is Button && it.text == screen.app.getString(text) }.performClick()
        }

        // Without the storage permission, "Save" asks for it.
        tapInPopup(R.string.toolbar_attachment_preview_save)
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in shadowOf(screen.activity).lastRequestedPermission.requestedPermissions)
        shadowOf(screen.activity).clearNextStartedActivities()
        shadowOf(screen.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tapInPopup(R.string.toolbar_attachment_preview_save)
        val downloads = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val id = waitFor {
            screen.app.contentResolver.query(downloads, arrayOf(MediaStore.MediaColumns._ID), "${MediaStore.MediaColumns.DISPLAY_NAME} = ?", arrayOf("tides.txt"), null)
                ?.use { c -> if (c.moveToFirst()) c.getLong(0) else null }
        }
        waitFor { screen.app.contentResolver.openInputStream(ContentUris.withAppendedId(downloads, id))!!.use { it.readBytes() }.takeIf { it.contentEquals(tides) } }

        tapInPopup(R.string.toolbar_attachment_preview_share)
        val chooser = waitFor { shadowOf(screen.activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://it.iol.mail.sharedfileprovider", "${shared.scheme}://${shared.authority}")
        assertTrue(tides.contentEquals(screen.app.contentResolver.openInputStream(shared)!!.use { it.readBytes() }))
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * With images set to download on request, a remote image is blocked and the "show pictures" bar
     * shows; its button lets the web view load the image.
     */
    @Test
    fun remoteImagesAreBlockedUntilThePicturesButtonIsTapped() {
        screen.app.preferencesDataSourceProvider.get().imageDownloadMode = 0
        val detail = openMessage { setContent("<html><body><p>Hello</p><img src=\"http://images.localhost/a.png\"></body></html>", "text/html"); saveChanges() }

        val bar = detail.messageHeaderBox.errorDownloadInlineLayout
        screen.settle(30_000) { bar.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, bar.visibility)
        val web = webView(detail.requireView())!!
        assertTrue(web.settings.blockNetworkLoads)

        detail.messageHeaderBox.btnPictures.performClick()
        screen.settle(1_000)
        assertEquals(View.GONE, bar.visibility)
        assertFalse(web.settings.blockNetworkLoads)
        assertTrue(detail.viewModel.showBtnPicturesClicked)
    }

    private fun webView(view: View): MessageWebView? = when (view) {
        is MessageWebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
