package it.iol.mail.ui.swipe

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.SwipeUsersItemBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.MainGraphScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The swipe settings, opened in the running app: the account's row leads to the action dialog,
 * and the action picked there is the account's left swipe (the one the message list runs).
 */
@RunWith(RobolectricTestRunner::class)
class SwipeSettingsTest {
    private val screen = MainGraphScreen()

    @Test
    fun theActionPickedForTheLeftSwipeIsStoredForTheAccount() {
        val user = screen.addUser()
        val swipe = screen.open<SwipeFragment>(R.id.swipeFragment)
        val list = swipe.binding.recyclerView
        screen.settle { list.childCount > 0 }
        // The row's "modify" of the left swipe.
        DataBindingUtil.getBinding<SwipeUsersItemBinding>(list.getChildAt(0))!!.labelThird.performClick()

        val host = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment
        screen.settle { host.childFragmentManager.fragments.any { it is SwipeDialogFragment && it.view != null } }
        val dialog = host.childFragmentManager.fragments.filterIsInstance<SwipeDialogFragment>().single()
        dialog.binding.moreButton.performClick()

        screen.settle { runBlocking { screen.app.userRepositoryProvider.get().getUser(user.id)?.shortcutSx } == User.SwipeGesture.ACTION_MOVE }
        assertEquals(User.SwipeGesture.ACTION_MOVE, runBlocking { screen.app.userRepositoryProvider.get().getUser(user.id)!!.shortcutSx })
    }
}
