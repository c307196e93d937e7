package it.iol.mail.ui.advancedsearch

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.folder.FolderType
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.IOLMailApplication
import it.iol.mail.R
import it.iol.mail.data.repository.ox.OxTestServer
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragmentArgs
import it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedFragment
import it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedViewModel
import it.iol.mail.ui.advancedsearch.showcase.SearchAdvancedAttachmentsAdapter
import it.iol.mail.data.source.local.database.entities.IOLMessage
import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.listing.NewListingFragment
import it.iol.mail.ui.maillisting.MailListingFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.maildetail.MailDetailFragment
import java.net.HttpCookie
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.texts
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import androidx.navigation.fragment.NavHostFragment
import jakarta.mail.Message
import jakarta.mail.Session
import jakarta.mail.internet.InternetAddress
import jakarta.mail.internet.MimeMessage
import oxclientapi.OxClientServer

/**
 * The search of the running app (a stored account, its IMAP server GreenMail, the provider's OX
 * stand-in on its REST host): the mailbox's search entry opens the search screen on its mail tab,
 * and a query lists the matching messages, those already stored by the mailbox and those only on
 * the server (IMAP SEARCH, then fetched), and a tapped one opens in the detail screen; its
 * contacts and files tabs list the matching contacts and attachments. The search home (the
 * graph's search destination) shows the account's sent mail, the people it was sent to and its
 * files, and its search bar leads to the mail tab.
 */
@RunWith(RobolectricTestRunner::class)
class AdvancedSearchTest {
    private val app get() = RuntimeEnvironment.getApplication() as IOLMailApplication

    @Before
    fun setUp() {
        greenMail.purgeEmailFromAllMailboxes()
    }

    @After
    fun tearDown() {
        ConfigImpl.config = null
    }

    /** A message to the account; one a second, so that the server's dates keep their order. */
    private fun send(from: String, subject: String) {
        GreenMailUtil.sendTextEmail("user@localhost", from, subject, "text", greenMail.smtp.serverSetup)
        Thread.sleep(1_100)
    }

    /**
     * The main screen of the app with the stored account and its inbox; with [shown], the inbox's
     * list (as the mailbox shows it) once it has fetched and stored that message from the server.
     */
    private fun startMailbox(shown: String? = null, edit: User.() -> Unit = {}): MainActivity {
        runBlocking {
            app.userRepositoryProvider.get().insertUser(
                User(
                    email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
                    inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = greenMail.imap.port, inSecurity = 0,
                    outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = greenMail.smtp.port,
                    outSecurity = 0, type = User.AccountType.TYPE_LIBERO
                ).apply(edit)
            )
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mailbox = waitFor { find(activity, MailListingFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val repo = mailbox.mainViewModel.folderRepository
        val inbox = runBlocking {
            repo.getFolderByType("u-1", FolderType.INBOX)
                ?: Folder("INBOX", 1, FolderServerId("INBOX"), FolderType.INBOX, "u-1", uidvalidity = 0, mailCount = 1).also { it.id = repo.insert(it) }
        }
        if (shown == null) return activity
        val listing = NewListingFragment.newInstance(FolderDisplayUiModel(inbox.id, inbox.name, FolderType.INBOX, inbox.serverId, "u-1"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()
        waitFor { texts(listing.requireView()).takeIf { shown in it } }
        activity.supportFragmentManager.beginTransaction().remove(listing).commitNow()
        return activity
    }

    /** The search screen, from the mailbox's search entry (its toolbar's search item). */
    private fun openSearch(activity: MainActivity): IOLSearchAdvancedTabsFragment {
        find(activity, MailListingFragment::class.java)!!.onOptionsItemSelected(RoboMenuItem(R.id.search))
        return waitFor { find(activity, IOLSearchAdvancedTabsFragment::class.java)?.takeIf { it.view != null } }
    }

    /** The mailbox's search entry (its toolbar's search item), then [query] submitted. */
    private fun search(activity: MainActivity, query: String): IOLTabMailFragment {
        val screen = openSearch(activity)
        val mailTab = waitFor { find(activity, IOLTabMailFragment::class.java)?.takeIf { it.view != null } }
        screen.onQueryTextSubmit(query)
        return mailTab
    }

    /** The subjects of the rows the mail tab's list is given. */
    private fun results(tab: IOLTabMailFragment): List<String> =
        tab.viewModel.messages.value.orEmpty().mapNotNull { it.completeIOLMessage.subject }

    @Test
    fun theMailboxSearchListsTheStoredAndTheServerMessagesThatMatch() {
        send("anna@localhost", "Hello stored")
        val activity = startMailbox("Hello stored")
        // These reach the server after the inbox's list stored the first one: the app holds neither.
        send("carl@localhost", "Hello from the server")
        send("bob@localhost", "Other")

        val tab = search(activity, "Hello")

        val shown = waitFor { results(tab).takeIf { "Hello stored" in it && "Hello from the server" in it } }
        assertFalse("Other" in shown)
        // The stored message is shown from its row (not stored twice); the server's one is now stored.
        val rows = runBlocking { tab.mainViewModel.iolMessageRepository.getOnlyMessagesByFolder(tab.viewModel.fullMessagesList.first().completeIOLMessage.folderId) }
        assertEquals(1, rows.count { it.subject == "Hello stored" })
        assertEquals(1, rows.count { it.subject == "Hello from the server" })

        // The search field cleared: the tabs get no query, and the mail tab keeps its list.
        val field = find(activity, IOLSearchAdvancedTabsFragment::class.java)!!.requireView().findViewById<androidx.appcompat.widget.SearchView>(R.id.search_view)
        field.setQuery("", false)
        MainGraphScreen().settle(1_000)
        assertTrue(tab.isResumed && "Hello stored" in results(tab))
    }

    /** A mail of the results, tapped: its message is fetched and the detail screen opens on it. */
    @Test
    fun aTappedMailOfTheResultsOpensItsMessage() {
        send("anna@localhost", "Hello from the server")
        val screen = MainGraphScreen()
        screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        val activity = screen.launch()
        waitFor { find(activity, NewListingFragment::class.java)?.view?.takeIf { "Hello from the server" in texts(it) } }
        val tab = search(activity, "Hello")
        waitFor { results(tab).takeIf { it == listOf("Hello from the server") } }
        val row = waitFor { tab.binding.recyclerView.findViewHolderForAdapterPosition(0) as? EmailsTabsAdapter.EmailViewHolder }

        row.binding.rootLayout.performClick()

        val detail = waitFor { find(activity, MailDetailFragment::class.java)?.takeIf { it.view != null && it.currentMessage != null } }
        val shown = runBlocking { tab.mainViewModel.iolMessageRepository.getMessageFromId(detail.currentMessage!!.id) }
        assertEquals("Hello from the server", shown?.subject)
    }

    @Test
    fun theFromChipSearchesTheSendersOnly() {
        send("hello@localhost", "Meeting")
        send("anna@localhost", "Re: hello@localhost")
        val activity = startMailbox()

        // The whole address: GreenMail's FROM matches the sender's address as a whole.
        val tab = search(activity, "hello@localhost")
        waitFor { results(tab).takeIf { "Meeting" in it && "Re: hello@localhost" in it } }

        // The "From" chip looks for the query in the senders only.
        tab.binding.includedToolbar.chipFromSearch.performClick()
        waitFor { results(tab).takeIf { it == listOf("Meeting") } }
    }

    @Test
    fun theContactsTabListsTheMatchingContacts() {
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        runBlocking {
            val ox = OxTestServer(app, db, servers.configServer.baseUrl)
            val account = ox.storeUser()
            ox.repository.postContact(account, OxContact("Anna", "Rossi", "anna@virgilio.it", null, null, null))
            ox.repository.postContact(account, OxContact("Bruno", null, "bruno@libero.it", null, null, null))
        }
        db.close()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = startMailbox(edit = freshLoginCheck)
        val screen = openSearch(activity)

        screen.viewModel.bindingForTabs!!.footer.tabLayout.getTabAt(1)!!.select()
        val tab = waitFor { find(activity, IOLTabContactFragment::class.java)?.takeIf { it.view != null } }
        screen.onQueryTextSubmit("ross")

        waitFor { tab.viewModel.contactList.value?.map { it.email }?.takeIf { it == listOf("anna@virgilio.it") } }
    }

    @Test
    fun theFilesTabListsTheMatchingAttachments() {
        // The attachments of the account's mail, as the provider's OX indexes them.
        addressBook.addAttachment("sso1", "report.pdf", "application/pdf", 2048, 1_700_000_000_000, "Figures", "anna@localhost")
        addressBook.addAttachment("sso1", "photo.jpg", "image/jpeg", 4096, 1_700_000_100_000, "Holiday", "bob@localhost")
        val activity = startMailbox(edit = freshLoginCheck)
        val screen = openSearch(activity)

        screen.viewModel.bindingForTabs!!.footer.tabLayout.getTabAt(2)!!.select()
        val tab = waitFor { find(activity, IOLTabFileFragment::class.java)?.takeIf { it.view != null } }
        fun files() = (tab.viewModel.getAttachmentAllRequestStatus.value as? RequestStatus.Success)?.payload?.map { it.filename }
        // All of them, the newest first, until a query is submitted; then those whose name matches.
        waitFor { files()?.takeIf { it == listOf("photo.jpg", "report.pdf") } }
        screen.onQueryTextSubmit("report")
        waitFor { files()?.takeIf { it == listOf("report.pdf") } }
    }

    /**
     * A file of the files tab, tapped: the progress dialog downloads it from its message on the
     * mail server (the part that OX names), then its preview shows it.
     */
    @Test
    fun aTappedFileIsDownloadedFromItsMessageAndPreviewed() {
        val content = "%PDF-1.4 figures".toByteArray()
        GreenMailUtil.sendAttachmentEmail("user@localhost", "anna@localhost", "Figures", "text", content, "application/pdf",
            "summary.pdf", "summary", greenMail.smtp.serverSetup)
        val uid = greenMail.managers.imapHostManager.getInbox(greenMail.managers.userManager.getUser("user@localhost")).messageUids.last()
        // An account of its own on the OX stand-in: the other tests' files are not its.
        addressBook.addAttachment("sso2", "summary.pdf", "application/pdf", content.size.toLong(), 1_700_000_000_000, "Figures",
            "anna@localhost", mailId = uid.toString())
        val activity = startMailbox(edit = { freshLoginCheck(); cookies = listOf(HttpCookie("LIB_TK_CK", "tk2"), HttpCookie("LIB_SSO_CK", "sso2")) })
        val screen = openSearch(activity)
        screen.viewModel.bindingForTabs!!.footer.tabLayout.getTabAt(2)!!.select()
        val tab = waitFor { find(activity, IOLTabFileFragment::class.java)?.takeIf { it.view != null } }
        val list = waitFor { findRecycler(tab.requireView())?.takeIf { it.adapter?.itemCount == 1 } }

        waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        val preview = waitFor { find(activity, IOLAttachmentPreviewFragment::class.java)?.takeIf { it.view != null } }
        assertTrue("summary.pdf" in texts(preview.requireView()))
        assertArrayEquals(content, IOLAttachmentPreviewFragmentArgs.fromBundle(preview.requireArguments()).attachment!!.file!!.readBytes())
    }

    private fun findRecycler(v: View, match: (RecyclerView) -> Boolean = { true }): RecyclerView? = when {
        v is RecyclerView && match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRecycler(v.getChildAt(it), match) }
        else -> null
    }

    /**
     * A file of the search home (its files card), tapped: as from the files tab, the progress dialog
     * downloads it from its message, then its preview shows it.
     */
    @Test
    fun aTappedFileOfTheSearchHomeIsDownloadedAndPreviewed() {
        val content = "%PDF-1.4 minutes".toByteArray()
        GreenMailUtil.sendAttachmentEmail("user@localhost", "anna@localhost", "Minutes", "text", content, "application/pdf",
            "minutes.pdf", "minutes", greenMail.smtp.serverSetup)
        val uid = greenMail.managers.imapHostManager.getInbox(greenMail.managers.userManager.getUser("user@localhost")).messageUids.last()
        addressBook.addAttachment("sso3", "minutes.pdf", "application/pdf", content.size.toLong(), 1_700_000_000_000, "Minutes",
            "anna@localhost", mailId = uid.toString())
        val activity = startMailbox(edit = { freshLoginCheck(); cookies = listOf(HttpCookie("LIB_TK_CK", "tk3"), HttpCookie("LIB_SSO_CK", "sso3")) })
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        host.navController.navigate(DefaultFragmentDirections.actionNavDefaultToNavIolSearchAdvancedFragment())
        val home = waitFor { find(activity, IOLSearchAdvancedFragment::class.java)?.takeIf { it.view != null } }
        val files = waitFor { findRecycler(home.requireView()) { it.adapter is SearchAdvancedAttachmentsAdapter && it.adapter!!.itemCount == 1 } }

        waitFor { files.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        val preview = waitFor { find(activity, IOLAttachmentPreviewFragment::class.java)?.takeIf { it.view != null } }
        assertTrue("minutes.pdf" in texts(preview.requireView()))
        assertArrayEquals(content, IOLAttachmentPreviewFragmentArgs.fromBundle(preview.requireArguments()).attachment!!.file!!.readBytes())
    }

    /**
     * The search home (its graph destination from the mailbox): the account's sent mail, the people
     * it was sent to and the account's files; its search bar opens the mail tab, where a query
     * lists the matching messages.
     */
    @Test
    fun theSearchHomeShowsTheSentMailItsRecipientsAndTheFilesAndItsBarSearchesTheMail() {
        val sentBox = greenMail.managers.imapHostManager.createMailbox(greenMail.managers.userManager.getUser("user@localhost"), "Sent")
        sentBox.appendMessage(MimeMessage(Session.getInstance(java.util.Properties())).apply {
            setFrom(InternetAddress("user@localhost")); setRecipient(Message.RecipientType.TO, InternetAddress("anna@localhost", "Anna"))
            subject = "Figures for Anna"; setText("text"); sentDate = java.util.Date()
        }, jakarta.mail.Flags(), java.util.Date())
        send("bob@localhost", "Report from Bob")
        addressBook.addAttachment("sso1", "report.pdf", "application/pdf", 2048, 1_700_000_000_000, "Figures", "anna@localhost")
        val activity = startMailbox("Report from Bob", edit = freshLoginCheck)
        val repo = find(activity, MailListingFragment::class.java)!!.mainViewModel.folderRepository
        runBlocking {
            repo.getFolderByType("u-1", FolderType.SENT)
                ?: repo.insert(Folder("Sent", 0, FolderServerId("Sent"), FolderType.SENT, "u-1", uidvalidity = 0, mailCount = 1))
        }

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        host.navController.navigate(DefaultFragmentDirections.actionNavDefaultToNavIolSearchAdvancedFragment())
        val home = waitFor { find(activity, IOLSearchAdvancedFragment::class.java)?.takeIf { it.view != null } }

        waitFor { texts(home.requireView()).takeIf { "Figures for Anna" in it && "report.pdf" in it } }
        assertEquals(listOf("anna@localhost"), home.viewModel.recipientList.value?.map { it.email })

        home.requireView().findViewById<View>(R.id.fake_search).performClick()
        val tab = waitFor { find(activity, IOLTabMailFragment::class.java)?.takeIf { it.view != null } }
        find(activity, IOLSearchAdvancedTabsFragment::class.java)!!.onQueryTextSubmit("Report")
        waitFor { results(tab).takeIf { "Report from Bob" in it } }
    }

    /**
     * The people the search home suggests: the recipients of the account's sent mail, the account
     * itself left out, the most frequent first (addresses compared ignoring case), named where one
     * of their messages names them; a name that only repeats the address is none.
     */
    @Test
    fun theSearchHomeSuggestsTheMostFrequentRecipientsButTheAccount() {
        val activity = startMailbox()
        val model = ViewModelProvider(activity, activity.viewModelFactory)[IOLSearchAdvancedViewModel::class.java]
        fun sent(to: String) = IOLMessage(folderId = 1, uid = 1, userUuid = "u-1", internalDate = java.util.Date(), flags = "", toList = to)

        runBlocking {
            model.extractRecipients(listOf(
                sent("bob@localhost, user@localhost"),
                sent("\"Anna\" <Anna@localhost>, bob@localhost"),
                sent("\"carl@localhost\" <carl@localhost>, BOB@localhost"),
            ))
        }

        assertEquals(
            listOf("bob@localhost" to "", "anna@localhost" to "Anna", "carl@localhost" to ""),
            waitFor { model.recipientList.value }.map { it.email to it.name },
        )
    }

    /** A login check that is still fresh, with the cookies of the provider's account "sso1". */
    private val freshLoginCheck: User.() -> Unit = {
        cookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", "sso1"))
        lastTimestampLoginCheck = System.currentTimeMillis()
        ttl = 3_600_000L
    }

    companion object {
        private val greenMail get() = servers.greenMail
        private lateinit var addressBook: OxClientServer

        /** The mail server, and the app's REST host (set before the app starts): its configuration and the OX stand-in. */
        @get:ClassRule
        @JvmStatic
        val servers = MailServers { addressBook = OxClientServer(it.server) }
    }
}
