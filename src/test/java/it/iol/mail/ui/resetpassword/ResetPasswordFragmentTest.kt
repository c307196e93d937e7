/*
 * Runs the reset password screen against a GreenMail IMAP/SMTP pair whose account accepts only
 * "new-secret", while the stored account keeps "secret". `submit` opens the screen over the
 * appearance settings, checks the shown username, types a password and signs in. Each test then
 * waits for one of three outcomes: the screen closing with the password kept, an alert dialog with
 * nothing stored, or a jump to the manual parameters with nothing stored.
 */
package it.iol.mail.ui.resetpassword

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetupTest
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.MainGraphScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The password screen of an account whose password the server no longer takes: the new password
 * logs in to the account's IMAP server (GreenMail on 127.0.0.1), is kept, and the screen closes;
 * a password the server refuses is not kept; an account of another provider without its servers
 * is sent to the manual parameters.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordFragmentTest {
    /**
     * Dynamic ports let GreenMail pick free ports. They are passed to `addUser` in `setUp`, so the
     * account points at these servers.
     */
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
    private val screen = MainGraphScreen()
    private lateinit var user: User

    @Before
    fun setUp() {
        greenMail.start()
        greenMail.setUser("anna@mail.example", "anna@mail.example", "new-secret")
        user = screen.addUser(greenMail.imap.port, greenMail.smtp.port, "anna@mail.example") {
            type = User.AccountType.TYPE_MANUAL
        }
    }

    @After
    fun tearDown() = greenMail.stop()

    private val navController get() = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top)!!.findNavController()

    private fun primary() =
        screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top)!!.childFragmentManager.primaryNavigationFragment

    /** Opens the screen over a settings screen, as the account list opens it for a refused account, and sends [password]. */
    private fun submit(password: String): ResetPasswordFragment {
        // The appearance screen is opened first so that there is a destination underneath. The
        // success test expects to return to it.
        screen.open<Fragment>(R.id.appearanceFragment)
        navController.navigate(R.id.nav_reset_password, ResetPasswordFragmentArgs(user.id).toBundle())
        screen.settle { navController.currentDestination?.id == R.id.nav_reset_password && primary()?.view != null }
        val fragment = primary() as ResetPasswordFragment
        val view = fragment.requireView()
        // The username is loaded from the user after the view appears, so the test waits until it
        // is non-empty.
        screen.settle { view.findViewById<TextView>(R.id.username).text.isNotEmpty() }
        assertEquals("anna@mail.example", view.findViewById<TextView>(R.id.username).text.toString())
        view.findViewById<EditText>(R.id.password).setText(password)
        view.findViewById<View>(R.id.btn_signin).performClick()
        return fragment
    }

    private fun storedPassword() = runBlocking { screen.app.userRepositoryProvider.get().getUser(user.id) }!!.password

    @Test
    fun theNewPasswordLogsInAndIsKept() {
        val fragment = submit("new-secret")
        // Up to 15 s, because the sign-in makes a real IMAP login before the fragment removes
        // itself.
        screen.settle(15_000) { !fragment.isAdded }
        assertEquals("new-secret", storedPassword())
        assertEquals(R.id.appearanceFragment, navController.currentDestination?.id)
    }

    @Test
    fun aRefusedPasswordIsNotKept() {
        val fragment = submit("wrong")
        screen.settle(15_000) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        assertTrue(fragment.isAdded)
        // The refused attempt leaves the password stored by `addUser` untouched.
        assertEquals("secret", storedPassword())
    }

    @Test
    fun anOtherAccountWithoutServersGoesToTheManualParameters() {
        // An empty incoming host makes the account one without servers, which sends the sign-in to
        // the manual parameters instead of a login.
        runBlocking { screen.app.userRepositoryProvider.get().update(user.apply { inHost = "" }) }
        submit("new-secret")
        screen.settle(5_000) { navController.currentDestination?.id == R.id.nav_manual_params }
        assertEquals(R.id.nav_manual_params, navController.currentDestination?.id)
        assertEquals("secret", storedPassword())
    }
}
