package it.iol.mail.ui.changepassword

import android.os.Looper
import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleButtonBinding
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import iolconfigapi.IOLConfigServer
import it.iol.mail.R
import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.account.AccountFragment
import it.iol.mail.ui.account.AccountListAdapter
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import logincheckapi.LoginCheckServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The password change of an account (account list in MainActivity, from the app's graph): tapped,
 * the account's login check is due and the provider's says its password must be changed, which
 * opens the disclaimer and then the provider's change page (from the config host's migration.json)
 * in a web view, with the account's cookies. The page (played here as the browser would: the form
 * posted, its redirect followed) changes the password on the provider (login check and mail
 * server) and hands it back encrypted in a cookie, which the app decrypts and stores on the
 * confirm page; on the last page the app logs in with it and goes back to the mailbox.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private val screen = MainGraphScreen()

    @Test
    fun theNewPasswordFromTheProvidersPageIsStoredAndLogsIn() {
        val users = listOf(
            screen.addUser(greenMail.imap.port, greenMail.smtp.port) { type = User.AccountType.TYPE_MANUAL },
            screen.addUser(greenMail.imap.port, greenMail.smtp.port, email = EMAIL, uuid = "u-2") {
                stared = false; password = "old-secret"
            })
        val user = users[1]
        screen.open<Fragment>(DefaultFragmentDirections.actionNavDefaultToNavAccount()) {
            // The list shows the accounts with their inbox's unread count.
            users.forEach { runBlocking { screen.mainViewModel.folderRepository.insert(Folder(name = "INBOX", unreadCount = 0,
                serverId = FolderServerId("INBOX"), type = FolderType.INBOX, userUuid = it.uuid, uidvalidity = 1, mailCount = 0)) } }
        }
        val list = MainGraphScreen.find(screen.activity, AccountFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.account_list)
        screen.settle { list.adapter?.itemCount == 2 }
        val adapter = list.adapter as AccountListAdapter
        adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, adapter.currentList.indexOfFirst { u -> u.email == EMAIL }) }.itemView.performClick()

        val disclaimer = MainGraphScreen.waitFor {
            MainGraphScreen.find(screen.activity, ChangePasswordDisclaimerFragment::class.java)?.takeIf { it.view != null && it.viewModel.migrationConfig.value != null }
        }
        DataBindingUtil.getBinding<TitleButtonBinding>(disclaimer.requireView())!!.actionButton.performClick()
        // The main thread takes the check's progress before its answer comes, as on a device.
        val end = System.currentTimeMillis() + 10_000
        while (disclaimer.viewModel.loginCheckData.value == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        val webView = MainGraphScreen.waitFor { MainGraphScreen.find(screen.activity, ChangePasswordWebViewFragment::class.java)?._binding?.webView }
        val page = MainGraphScreen.waitFor { shadowOf(webView).lastLoadedUrl }
        assertEquals(host.baseUrl + "selfcare/password", page)

        // The page's form, posted with the cookies the app gave the provider's pages.
        val post = (URL(page).openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Cookie", CookieManager.getInstance().getCookie("https://selfcare.portal-one.example/"))
            outputStream.use { it.write("password=new-secret".toByteArray()) }
        }
        assertEquals(302, post.responseCode)
        val confirm = post.getHeaderField("Location")
        CookieManager.getInstance().setCookie(confirm, post.getHeaderField("Set-Cookie"))
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, confirm)
        val stored = screen.app.userRepositoryProvider.get()
        screen.settle { runBlocking { stored.getUser(user.id)!!.password } == "new-secret" }

        fun serverFolders() = runBlocking { screen.mainViewModel.folderRepository.getFolders(user.uuid) }.map { it.name }
        assertFalse("Work" in serverFolders())
        // The last page: the app logs in with the new password (its folders come) and goes back to the mailbox.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, host.baseUrl + "selfcare/complete")
        val nav = (screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment).navController
        screen.settle(20_000) { nav.currentDestination?.id == R.id.nav_default }
        assertEquals(R.id.nav_default, nav.currentDestination?.id)
        assertEquals("new-secret", runBlocking { stored.getUser(user.id)!!.password })
        assertTrue("Work" in serverFolders())
    }

    companion object {
        private const val EMAIL = "mario@libero.it"
        private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
        /** The app's REST host: the login-check stand-in (with the provider's pages) and the config stand-in. */
        private val host = LoginCheckServer(port = 0)

        /** Before the app is made: its login-check service takes the host when the graph builds it. */
        @BeforeClass
        @JvmStatic
        fun startServers() {
            greenMail.start()
            greenMail.setUser("user@localhost", "user@localhost", "secret")
            greenMail.setUser(EMAIL, EMAIL, "old-secret").also { greenMail.managers.imapHostManager.createMailbox(it, "Work") }
            IOLConfigServer("127.0.0.1", greenMail.imap.port, "127.0.0.1", greenMail.smtp.port, server = host.server)
            host.addAccount(EMAIL, "old-secret")
            host.requirePasswordChange(EMAIL)
            host.onPasswordChange = { email, password -> greenMail.managers.userManager.getUserByEmail(email).password = password }
            host.start()
            System.setProperty("iol.remote.url", host.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            System.clearProperty("iol.remote.url")
            host.stop()
            greenMail.stop()
        }
    }
}
