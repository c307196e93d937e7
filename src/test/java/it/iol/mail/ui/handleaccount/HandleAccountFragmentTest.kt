/*
 * Each test stores its accounts with addUser, then opens the account screen with observeUsers
 * called in the block passed to open. It waits with settle until the email field is filled before
 * touching the view. The results are read back from the user repository, polling because the
 * writes happen asynchronously.
 */
package it.iol.mail.ui.handleaccount

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.MessageActionsBinding
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.updateuserprop.UpdateUserPropFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The account screen, opened in the app from the app's graph, shows the account the main screen
 * follows: its address and display name; the advanced (manual server) settings are only for manual
 * accounts. Its display name row opens the name's screen, whose new name is stored when it is left;
 * its logout, once confirmed, removes the account and stars the next one.
 */
@RunWith(RobolectricTestRunner::class)
class HandleAccountFragmentTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own screen.
     */
    private val screen = MainGraphScreen()

    @Test
    fun showsTheAccountAndKeepsAdvancedSettingsForManualAccounts() {
        screen.addUser(email = "mario@libero.it") { name = "Mario" }
        // Without the settle below, the fields would still be empty, since they are filled only
        // after the view model's users arrive.
        val fragment = screen.open<HandleAccountFragment>(R.id.handleAccountFragment) { screen.mainViewModel.observeUsers() }
        val view = fragment.requireView()
        screen.settle { view.findViewById<TextView>(R.id.email).text.isNotEmpty() }
        assertEquals("mario@libero.it", view.findViewById<TextView>(R.id.email).text.toString())
        assertEquals("Mario", view.findViewById<TextView>(R.id.btn_display_name).text.toString())
        assertEquals(fragment.getString(R.string.handle_account_label2), view.findViewById<TextView>(R.id.label2).text.toString())
        // The account added here leaves the advanced settings row not clickable.
        assertFalse(view.findViewById<TextView>(R.id.btn_advanced_settings).isClickable)
    }

    /**
     * Shared by the two tests below: it opens the screen and returns only once the account's
     * address is shown.
     */
    private fun open(): HandleAccountFragment {
        val fragment = screen.open<HandleAccountFragment>(R.id.handleAccountFragment) { screen.mainViewModel.observeUsers() }
        screen.settle { fragment.requireView().findViewById<TextView>(R.id.email).text.isNotEmpty() }
        return fragment
    }

    @Test
    fun aNewDisplayNameIsStoredWhenItsScreenIsLeft() {
        val user = screen.addUser(email = "mario@libero.it") { name = "Mario" }
        open().requireView().findViewById<View>(R.id.btn_display_name).performClick()
        screen.settle { MainGraphScreen.find(screen.activity, UpdateUserPropFragment::class.java)?.view != null }
        val name = MainGraphScreen.find(screen.activity, UpdateUserPropFragment::class.java)!!.property
        // The test waits for the stored name to appear before typing, so a late fill cannot
        // overwrite the new text.
        screen.settle { name.text.toString() == "Mario" }
        name.setText("Mario Rossi")
        // Going back leaves the name screen, which is when the new name is written.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // Each call reads the account anew from the repository, so the settle can watch for the
        // write.
        fun stored() = runBlocking { screen.app.userRepositoryProvider.get().getUser(user.id) }!!.name
        screen.settle { stored() == "Mario Rossi" }
        assertEquals("Mario Rossi", stored())
    }

    @Test
    fun logoutRemovesTheAccountAndStarsTheNextOne() {
        val user = screen.addUser(email = "mario@libero.it")
        val other = screen.addUser(email = "anna@libero.it", uuid = "u-2") { stared = false }
        // The title entry of the screen's action layout opens a confirmation dialog, and its
        // positive button is pressed to confirm.
        DataBindingUtil.getBinding<MessageActionsBinding>(open().requireView())!!.titleText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val users = screen.app.userRepositoryProvider.get()
        // The test waits for both effects together: the first account deleted and the other one
        // starred.
        screen.settle(10_000) { runBlocking { users.getUser(user.id) == null && users.getUser(other.id)!!.stared } }
        assertNull(runBlocking { users.getUser(user.id) })
        assertTrue(runBlocking { users.getUser(other.id) }!!.stared)
    }
}
