/*
 * Opens the password recovery disclaimer for a stored account. It checks that the message is the
 * formatted body with the app name and that account's email. It then checks that the confirm
 * button makes the recovery fragment the navigation host's primary fragment.
 */
package it.iol.mail.ui.recoverpassword

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The password recovery disclaimer in the app: it names the starred account, and its button leads
 * on to the recovery screen.
 */
@RunWith(RobolectricTestRunner::class)
class RecoverPasswordDisclaimerFragmentTest {
    private val screen = MainGraphScreen()

    /**
     * The primary navigation fragment of the top nav host's child manager is the destination
     * currently on screen.
     */
    private fun current() = (screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    @Test
    fun namesTheStarredAccountAndGoesOnToTheRecovery() {
        screen.addUser(email = "mario@libero.it")
        val fragment = screen.open<RecoverPasswordDisclaimerFragment>(R.id.RecoverPasswordDisclaimerFragment)
        val binding = fragment._binding!!
        // The message is filled in after the view exists, so the test waits for it to become
        // visible before comparing the text.
        screen.settle { binding.messageView.visibility == View.VISIBLE }
        assertEquals(
            fragment.getString(R.string.recover_password_disclaimer_body, fragment.getString(R.string.app_name), "mario@libero.it"),
            binding.messageView.text.toString()
        )

        binding.confirmButton.performClick()
        screen.settle { current() is RecoverPasswordFragment }
        assertTrue(current() is RecoverPasswordFragment)
    }
}
