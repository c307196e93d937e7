/*
 * Inflates the launch layout under the app's theme and wraps it in LoginScreenBinding by hand,
 * checking that the binding's fields are the layout's own views. The root's tag marks it as the
 * data-binding form of fragment_launch.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import it.iol.mail.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LaunchLayoutBindingTest {

    /**
     * Inflated with no parent and not attached, so the returned view is the layout's own root.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_IOLMail)
    ).inflate(layout, null, false)

    @Test
    fun launchLayoutBindsItsViews() {
        val root = inflate(R.layout.fragment_launch)
        assertEquals("layout/fragment_launch_0", root.tag)
        val binding = LoginScreenBinding(root, null)
        assertSame(root, binding.root)
        // The field names don't follow the ids: positiveButton is btn_first, negativeButton is
        // btn_login and titleLabel is message.
        assertEquals(R.id.btn_first, binding.positiveButton.id)
        assertEquals(R.id.btn_login, binding.negativeButton.id)
        assertEquals(R.id.message, binding.titleLabel.id)
        assertNotNull(binding.contentBinding)
        assertNotNull(binding.footerLayout)
        assertEquals(null, binding.footerLayout.tag)
    }
}
