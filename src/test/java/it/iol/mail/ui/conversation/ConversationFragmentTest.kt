/*
 * Drives the app's appearance screen to reach the threads setting, then checks that its switch
 * saves threads as on for the stored account. The account is read back through the app's user
 * repository before and after the tap, and the test waits for the stored value because it is not
 * written within the click itself.
 */
package it.iol.mail.ui.conversation

import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.appearance.AppearanceFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The threads setting, reached from the appearance screen's "conversations" row: its switch turns
 * threads on for the stored account, which keeps the setting.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {
    private val screen = MainGraphScreen()

    @Test
    fun theSwitchTurnsThreadsOnForTheAccount() {
        val user = screen.addUser()
        val appearance = screen.open<AppearanceFragment>(R.id.appearanceFragment)
        appearance.binding.sectionThree.performClick()
        screen.settle { MainGraphScreen.find(screen.activity, ConversationFragment::class.java)?.view != null }
        val conversation = MainGraphScreen.find(screen.activity, ConversationFragment::class.java)!!
        val users = screen.app.userRepositoryProvider.get()
        // A newly added user starts with threads off, so a true value afterwards can only come
        // from the switch.
        assertFalse(runBlocking { users.getUser(user.uuid)!!.threadEnabled })

        conversation.binding.switchControl.performClick()
        screen.settle { runBlocking { users.getUser(user.uuid)!!.threadEnabled } }
        assertTrue(runBlocking { users.getUser(user.uuid)!!.threadEnabled })
        // The switch must also stay checked once the saved value is back.
        assertTrue(conversation.binding.switchControl.isChecked)
    }
}
