package it.iol.mail.ui.controller

import app.analytics.UserIdUtils
import com.google.firebase.FirebaseApp
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The mailbox names its account to the crash reporter: once the main screen has the current
 * account, the reports the app keeps on the device carry its user id (the e-mail's hash).
 */
@RunWith(RobolectricTestRunner::class)
class CrashReportUserTest {

    @Test
    fun theMailboxSetsTheAccountsUserIdOnTheCrashReports() {
        val screen = MainGraphScreen()
        val user = screen.addUser()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val userId = UserIdUtils.fromEmail(user.email)
        // The crash reporter's open session keeps its user data in a file of its own.
        fun reported() = screen.app.filesDir.walk().any { it.name == "user-data" && userId in it.readText() }
        screen.settle(10_000) { reported() }
        assertTrue(reported())
    }

    companion object {
        /** FirebaseApp is one a process: an earlier test's app (and its files) may still hold it. */
        @BeforeClass
        @JvmStatic
        fun newProcess() = FirebaseApp.clearInstancesForTest()
    }
}
