package it.iol.mail.ui.handleaccount

import android.widget.TextView
import it.iol.mail.R
import it.iol.mail.models.AccountUiModelMapper
import it.iol.mail.ui.MainScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account screen, opened from the main graph, shows the account the main screen follows: its
 * address and display name; the advanced (manual server) settings are only for manual accounts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainScreenHost.App::class)
class HandleAccountFragmentTest {

    private val host = MainScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun showsTheAccountAndKeepsAdvancedSettingsForManualAccounts() {
        host.addUser(email = "mario@libero.it")
        host.mainViewModel.observeUsers()
        val fragment = host.open(R.id.handleAccountFragment, HandleAccountFragment::class.java) {
            it.accountUiModelMapper = AccountUiModelMapper(host.app, host.userRepository)
            it.tracker = host.tracker
        }
        val view = fragment.requireView()
        host.settle { view.findViewById<TextView>(R.id.email).text.isNotEmpty() }
        assertEquals("mario@libero.it", view.findViewById<TextView>(R.id.email).text.toString())
        assertEquals("Mario", view.findViewById<TextView>(R.id.btn_display_name).text.toString())
        assertEquals(fragment.getString(R.string.handle_account_label2), view.findViewById<TextView>(R.id.label2).text.toString())
        assertFalse(view.findViewById<TextView>(R.id.btn_advanced_settings).isClickable)
    }
}
