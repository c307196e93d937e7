package it.iol.mail.ui.splash

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ListScreenBinding
import androidx.navigation.Navigation
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.account.AccountFragment
import it.iol.mail.ui.listprovider.ListProviderFragment
import it.iol.mail.ui.splash.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app started with only an inactive account (its login was refused): the launch screen opens
 * the account list, locked (no way back), where "add account" leads through the provider list to
 * the login form that logs the account in again (the mail engine reactivates a stored inactive
 * account of the same address).
 */
@RunWith(RobolectricTestRunner::class)
class InactiveAccountStartTest {
    @get:Rule
    val servers = MailServers()
    private val screen = MainGraphScreen()

    @Test
    fun anInactiveAccountOpensTheLockedAccountListThatLeadsToTheLogin() {
        screen.addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port) { accountInactive = true }
        val splash = screen.startLauncher()
        val nav = Navigation.findNavController(splash, R.id.nav_host_fragment)

        val accounts = waitFor {
            find(splash, AccountFragment::class.java)?.view
        }
        val binding = DataBindingUtil.getBinding<ListScreenBinding>(accounts)!!
        assertEquals(View.INVISIBLE, binding.includedToolbar.icon.visibility)
        assertEquals(View.GONE, binding.contentLayout.visibility)

        binding.loadingLayout.performClick()
        val providers = waitFor { find(splash, ListProviderFragment::class.java)?.takeIf { it.view != null } }
        providers.binding.secondRow.performClick()
        waitFor { find(splash, LoginFragment::class.java)?.view }
        assertEquals(R.id.nav_login_fragment, nav.currentDestination?.id)
        assertEquals(User.AccountType.TYPE_LIBERO, nav.currentBackStackEntry?.arguments?.getInt("userType"))
    }
}
