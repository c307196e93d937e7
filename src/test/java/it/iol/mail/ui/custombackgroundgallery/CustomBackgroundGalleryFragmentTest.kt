package it.iol.mail.ui.custombackgroundgallery

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.mailnew.MailNewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The compose screen's background gallery in the app, opened by the compose screen's background
 * button: the entry picked and confirmed with Select is kept in the compose graph's view model
 * that the new mail reads; the first entry (no background) counts as no background, so the compose
 * screen shows none.
 */
@RunWith(RobolectricTestRunner::class)
class CustomBackgroundGalleryFragmentTest {
    private val screen = MainGraphScreen()

    private fun current() = (screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    @Test
    fun theNoBackgroundEntryIsConfirmedAsNoBackground() {
        screen.addUser()
        val compose = screen.open<MailNewFragment>(DefaultFragmentDirections.ActionNavDefaultToMailNewFragment(null, 0, null))
        compose.binding.btnPaint.performClick()
        screen.settle { (current() as? CustomBackgroundGalleryFragment)?.view?.findViewById<RecyclerView>(R.id.rv_background_previews)?.findViewHolderForAdapterPosition(0) != null }
        val gallery = current() as CustomBackgroundGalleryFragment
        val list = gallery.requireView().findViewById<RecyclerView>(R.id.rv_background_previews)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        gallery.requireView().findViewById<View>(R.id.btn_select).performClick()
        screen.settle { (current() as? MailNewFragment)?.view != null }

        val graphViewModel = ViewModelProvider(compose.findNavController().getBackStackEntry(R.id.mailNewGraph))[CustomBackgroundGalleryViewModel::class.java]
        assertEquals(0, graphViewModel.confirmedPreview?.index)
        assertFalse(graphViewModel.wasPreviewConfirmed.value!!)
        assertEquals(View.GONE, (current() as MailNewFragment).binding.customBackgroundImage.visibility)
    }
}
