package it.iol.mail.ui.handleaccount

import android.widget.TextView
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account screen, opened in the app from the app's graph, shows the account the main screen
 * follows: its address and display name; the advanced (manual server) settings are only for manual
 * accounts.
 */
@RunWith(RobolectricTestRunner::class)
class HandleAccountFragmentTest {
    private val screen = MainGraphScreen()

    @Test
    fun showsTheAccountAndKeepsAdvancedSettingsForManualAccounts() {
        screen.addUser(email = "mario@libero.it") { name = "Mario" }
        val fragment = screen.open<HandleAccountFragment>(R.id.handleAccountFragment) { screen.mainViewModel.observeUsers() }
        val view = fragment.requireView()
        screen.settle { view.findViewById<TextView>(R.id.email).text.isNotEmpty() }
        assertEquals("mario@libero.it", view.findViewById<TextView>(R.id.email).text.toString())
        assertEquals("Mario", view.findViewById<TextView>(R.id.btn_display_name).text.toString())
        assertEquals(fragment.getString(R.string.handle_account_label2), view.findViewById<TextView>(R.id.label2).text.toString())
        assertFalse(view.findViewById<TextView>(R.id.btn_advanced_settings).isClickable)
    }
}
