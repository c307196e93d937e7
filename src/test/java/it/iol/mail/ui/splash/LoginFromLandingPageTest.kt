package it.iol.mail.ui.splash

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractNotificationSettingBinding
import app.notification.DeviceFirebaseMessaging
import it.iol.mail.IOLMailApplication
import it.iol.mail.R
import it.iol.mail.ui.LandingServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.application.ApplicationFragment
import it.iol.mail.ui.notificationfilters.NotificationFiltersFragment
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment
import it.iol.mail.ui.settings.SettingsFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The landing page's login with no account stored: the login form checks the account with the
 * login-check server (its stand-in on the app's REST host), logs in over TLS to the IMAP server the
 * configuration names for the stand-in's mail domain (GreenMail on 127.0.0.1, whose certificate the
 * device trusts), stores the account, registers the device's push token for it at the notification
 * server (its stand-in on the REST host), syncs its folders and opens the main screen; the account's
 * notifications switched off and on in the notification filters delete and register the token again.
 * A wrong password is refused by the login check, with a dialog that says so.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFromLandingPageTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val servers = LandingServers()
    }

    private val app = RuntimeEnvironment.getApplication() as IOLMailApplication

    /** Runs the main looper until [done], answering any alert as the user would. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // Delayed main-thread work (the splash's pauses) runs as the virtual clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            Thread.sleep(50)
        }
    }

    /** From the launcher to the landing page's login form (type 0), the account and [password] typed and sent. */
    private fun signIn(password: String, screen: MainGraphScreen = MainGraphScreen()): SplashActivity {
        // Started as the launcher-path tests start it (stale static network posts of earlier tests dropped, the network up).
        servers.acceptCertificate()
        val splash = screen.startLauncher()
        val root = splash.window.decorView
        screen.landingPage(splash).performClick()
        val navController = Navigation.findNavController(splash, R.id.nav_host_fragment)
        val signIn = { root.findViewById<Button>(R.id.btn_signin)?.takeIf { it.isShown } }
        settle { navController.currentDestination?.id == R.id.nav_login_fragment && signIn() != null }
        assertEquals(R.id.nav_login_fragment, navController.currentDestination?.id)

        root.findViewById<TextView>(R.id.username).text = LandingServers.EMAIL
        root.findViewById<TextView>(R.id.password).text = password
        assertTrue(signIn()!!.isEnabled)
        signIn()!!.performClick()
        return splash
    }

    @Test
    fun aLoginFromTheLandingPageStoresTheAccountRegistersTheDevicesTokenAndOpensTheMainScreen() {
        val screen = MainGraphScreen()
        val main = screen.mainFrom(signIn(LandingServers.PASSWORD, screen))
        val users = runBlocking { app.userRepositoryProvider.get().getAllUsers() }
        assertEquals(listOf(LandingServers.EMAIL), users.map { it.email })
        // The launch took the device's token with no "service not available" alert; the login registered it.
        assertEquals(DeviceFirebaseMessaging.TOKEN, servers.notifications.tokenOf(LandingServers.EMAIL))
        val noService = app.getString(R.string.notification_service_alert_title)
        assertTrue(ShadowDialog.getShownDialogs().none { noService in MainGraphScreen.texts(it.window!!.decorView) })

        // Drawer → settings → application → notifications → the accounts' filters: the account's switch off, then on.
        screen.openDrawer(main).findViewById<View>(R.id.btn_settings).performClick()
        MainGraphScreen.waitFor { MainGraphScreen.find(main, SettingsFragment::class.java)?.view }.findViewById<View>(R.id.btn_application).performClick()
        MainGraphScreen.waitFor { MainGraphScreen.find(main, ApplicationFragment::class.java)?.takeIf { it.view != null } }.binding.section4Layout.performClick()
        MainGraphScreen.waitFor { MainGraphScreen.find(main, NotificationSettingsFragment::class.java)?.takeIf { it.view != null } }.binding.leadingLayout.performClick()
        fun switch() = MainGraphScreen.waitFor {
            MainGraphScreen.find(main, NotificationFiltersFragment::class.java)?.takeIf { it.view != null }?.binding?.recyclerView?.findViewHolderForAdapterPosition(0)?.itemView
        }.let { DataBindingUtil.getBinding<AbstractNotificationSettingBinding>(it)!!.notificationSwitch }
        fun stored(on: Boolean) = runBlocking { app.userRepositoryProvider.get().getAllUsers() }.single().notificationsEnabled == on
        switch().performClick()
        MainGraphScreen.waitFor { (stored(false) && servers.notifications.tokenOf(LandingServers.EMAIL) == null).takeIf { it } }
        switch().performClick()
        MainGraphScreen.waitFor { stored(true).takeIf { it } }
        assertEquals(DeviceFirebaseMessaging.TOKEN, servers.notifications.tokenOf(LandingServers.EMAIL))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWrongPasswordIsRefusedWithADialogThatSaysSo() {
        signIn("wrong")
        val title = app.getString(R.string.login_check_alert_else_title)
        val texts = MainGraphScreen.waitFor {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.let { MainGraphScreen.texts(it.window!!.decorView) }?.takeIf { title in it }
        }
        assertTrue(texts.toString(), app.getString(R.string.login_check_alert_else_msg).replace(" ([CODE])", "") in texts)
        assertTrue(runBlocking { app.userRepositoryProvider.get().getAllUsers() }.isEmpty())
    }
}
