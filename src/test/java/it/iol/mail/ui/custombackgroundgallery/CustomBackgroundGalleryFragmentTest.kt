package it.iol.mail.ui.custombackgroundgallery

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.mailnew.MailNewFragment
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The compose screen's background gallery in the app, opened by the compose screen's background
 * button: the entry picked and confirmed with Select is kept in the compose graph's view model
 * that the new mail reads; the first entry (no background) counts as no background, so the compose
 * screen shows none; a background of the configuration (the config stand-in's) is applied to the
 * compose screen's body.
 */
@RunWith(RobolectricTestRunner::class)
class CustomBackgroundGalleryFragmentTest {
    private val screen = MainGraphScreen()

    private fun current() = (screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    @After
    fun tearDown() {
        ConfigImpl.config = null
    }

    /** Opens the compose screen's gallery, picks the entry at [position] and confirms it with Select. */
    private fun pickBackground(position: Int): MailNewFragment {
        screen.addUser()
        val compose = screen.open<MailNewFragment>(DefaultFragmentDirections.ActionNavDefaultToMailNewFragment(null, 0, null))
        compose.binding.btnPaint.performClick()
        fun list() = (current() as? CustomBackgroundGalleryFragment)?.view?.findViewById<RecyclerView>(R.id.rv_background_previews)
        screen.settle { (list()?.adapter?.itemCount ?: 0) > position }
        // The previews fill the list's width: the entry is scrolled to, as a swipe does.
        list()!!.scrollToPosition(position)
        screen.settle { list()?.findViewHolderForAdapterPosition(position) != null }
        val gallery = current() as CustomBackgroundGalleryFragment
        list()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        gallery.requireView().findViewById<View>(R.id.btn_select).performClick()
        screen.settle { (current() as? MailNewFragment)?.view != null }
        return compose
    }

    @Test
    fun theNoBackgroundEntryIsConfirmedAsNoBackground() {
        val compose = pickBackground(0)

        val graphViewModel = ViewModelProvider(compose.findNavController().getBackStackEntry(R.id.mailNewGraph))[CustomBackgroundGalleryViewModel::class.java]
        assertEquals(0, graphViewModel.confirmedPreview?.index)
        assertFalse(graphViewModel.wasPreviewConfirmed.value!!)
        assertEquals(View.GONE, (current() as MailNewFragment).binding.customBackgroundImage.visibility)
    }

    @Test
    fun aConfiguredBackgroundIsAppliedToTheComposeScreen() {
        // The configuration as the start screen keeps it from the config server (its wallpapers).
        val configServer = IOLConfigServer("127.0.0.1", 1, "127.0.0.1", 1, server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)).start()
        File(screen.app.cacheDir, "jsonConfig").apply { mkdirs() }.resolve("config.json").writeText(URL(configServer.baseUrl + "v2/libero.json").readText())
        configServer.stop()
        pickBackground(1)

        val binding = (current() as MailNewFragment).binding
        assertEquals(screen.app.getColor(R.color.custom_background_1_color), (binding.bodyLayout.background as ColorDrawable).color)
        assertEquals(screen.app.getColor(R.color.custom_background_1_text), binding.bodyEdit.currentTextColor)
        assertNotNull(binding.toIcon.drawable)
    }
}
