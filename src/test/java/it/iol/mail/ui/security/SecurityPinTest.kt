/*
 * Covers PIN protection end to end. It navigates settings, then security, then PIN protection, and
 * switches protection on. It types a four-digit PIN and its confirmation, and sets the automatic
 * block to immediately. It then calls the app's `PinLifecycleObserver` `onStop` and `onStart` to
 * simulate leaving and returning. The started `PinActivity` intent is built into a real activity,
 * which must stay open after a wrong PIN and finish after the right one.
 */
package it.iol.mail.ui.security

import android.content.Intent
import android.view.View
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.blockautomatically.BlockAutomaticallyFragment
import it.iol.mail.ui.blockautomatically.BlockAutomaticallyTime
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.pin.activity.PinActivity
import it.iol.mail.ui.pin.fragment.PinFragment
import it.iol.mail.ui.pin.fragment.PinProtectionFragment
import it.iol.mail.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Settings → security → PIN protection, in the app from the app's graph: turning the PIN on asks for
 * a PIN twice and stores it; with "block automatically" set to immediately, coming back to the app
 * (the process lifecycle's observer) opens PinActivity, which stays on a wrong PIN and closes on
 * the right one.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityPinTest {
    private val screen = MainGraphScreen()

    /**
     * Waits for a fragment of type `F` to have a view anywhere in the activity, then returns it.
     */
    private inline fun <reified F : androidx.fragment.app.Fragment> shown(): F {
        screen.settle { MainGraphScreen.find(screen.activity, F::class.java)?.view != null }
        return MainGraphScreen.find(screen.activity, F::class.java)!!
    }

    @Test
    fun aPinSetInTheSettingsIsAskedForWhenTheAppComesBack() {
        screen.addUser()
        val settings = screen.open<SettingsFragment>(DefaultFragmentDirections.actionNavDefaultToNavSettingsFragment())
        settings.requireView().findViewById<View>(R.id.btn_security).performClick()
        shown<SecurityFragment>().binding.layoutFourth.performClick()
        val protection = shown<PinProtectionFragment>()
        with(protection.binding.pinProtectionSPinProtectionSwitch) {
            isPressed = true
            performClick()
        }

        // The PIN, then its confirmation.
        val pad = shown<PinFragment>()
        // The same four digits are typed twice, once as the PIN and once as its confirmation, with
        // a pause after each entry so the pad can handle it.
        repeat(2) {
            listOf(pad.binding.labelTwo, pad.binding.labelThree, pad.binding.labelFour, pad.binding.labelFive)
                .forEach { it.performClick() }
            screen.settle(500)
        }
        val preferences = screen.app.preferencesDataSourceProvider.get()
        // The switch has taken effect once the pad has closed and the protection screen is back.
        screen.settle { protection.view != null && pad.view == null }
        assertTrue(preferences.isPinEnabled)

        protection.binding.pinProtectionBlockAutomaticallyRelativeLayoutId.performClick()
        shown<BlockAutomaticallyFragment>().binding.radioOption5.performClick()
        assertEquals(BlockAutomaticallyTime.IMMEDIATELY, preferences.blockAutomaticallyTime)

        // The app goes to the background and comes back.
        val observer = screen.app.pinLifecycleObserverProvider.get()
        // `onStop` and then `onStart` stand in for the app going to the background and coming
        // back. With the block set to immediately, the return should request the PIN.
        observer.onStop()
        screen.settle(1_000)
        observer.onStart(screen.activity)
        var asked: Intent? = null
        screen.settle {
            // `nextStartedActivity` consumes intents, so each pass drains the queue until it
            // reaches a `PinActivity` intent. `?: asked` keeps a match from an earlier pass.
            asked = generateSequence { shadowOf(screen.activity).nextStartedActivity }
                .firstOrNull { it.component?.className == PinActivity::class.java.name } ?: asked
            asked != null
        }
        // Robolectric does not launch started activities itself, so the captured intent is built
        // into a `PinActivity` here.
        val pinActivity = Robolectric.buildActivity(PinActivity::class.java, asked).setup().get()
        fun type(vararg digits: View) {
            digits.forEach { it.performClick() }
            screen.settle(500)
        }
        // A PIN different from the one set must leave the activity open.
        with(pinActivity.binding) { type(pin9, pin9, pin9, pin9) }
        assertFalse(pinActivity.isFinishing)
        with(pinActivity.binding) { type(pin1, pin2, pin3, pin4) }
        screen.settle { pinActivity.isFinishing }
        assertTrue(pinActivity.isFinishing)
    }
}
