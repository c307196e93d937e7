/*
 * Inflates the app bar layout under the app theme and checks three things: the binding built on
 * the inflated root exposes that same view as its app bar, a title set from a string resource
 * reads back as the resource's text, and that title is shown in the bar's own inner binding, whose
 * root is a direct child of the bar.
 */
package it.telberio.mail.services.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.databinding2.AppBarBinding2
import it.iol.mail.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppBarTest {

    @Test
    fun appBarLayoutBindsTheAppBarAndShowsTitlesInItsCustomView() {
        val root = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_IOLMail)
        ).inflate(R.layout.app_bar, null, false)
        val bar = root as AppBar
        // The binding wraps the root that was already inflated instead of inflating again, so
        // assertSame checks that appBar is that exact object, not merely an equal one.
        val binding = AppBarBinding2(root, null)
        assertSame(bar, binding.appBar)

        bar.setTitle(R.string.screen_name_invoiceFragment)
        assertEquals(bar.context.getString(R.string.screen_name_invoiceFragment), bar.title.toString())
        // The title lives in the inflated custom view, which the bar holds as a child.
        assertSame(bar, bar.binding.root.parent)
        assertEquals(bar.title, bar.binding.titleText.text)
    }
}
