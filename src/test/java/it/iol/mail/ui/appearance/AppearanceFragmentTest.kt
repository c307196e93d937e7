package it.iol.mail.ui.appearance

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.sun.net.httpserver.HttpServer
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import java.net.InetSocketAddress
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The appearance settings, opened in the app from the app's graph: their rows are shown and the
 * avatar switch mirrors the account; without the remote configuration the smart-inbox categories
 * row is hidden.
 */
@RunWith(RobolectricTestRunner::class)
class AppearanceFragmentTest {
    private val screen = MainGraphScreen()

    @Test
    fun showsTheAccountsSwitchesAndHidesCategoriesWithoutConfig() {
        screen.addUser()
        val fragment = screen.open<AppearanceFragment>(R.id.appearanceFragment)
        val binding = fragment.binding
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[AppearanceViewModel::class.java]
        screen.settle { viewModel.showConfigCategoriesBtn.value != null && viewModel.isAvatarChecked.value != null }
        assertEquals(fragment.getString(R.string.appearance_label0), binding.toolbarInclude.toolbarTitle.text.toString())
        assertEquals(fragment.getString(R.string.appearance_btn_avatar), binding.hintOne.text.toString())
        assertTrue(binding.enableSwitch.isChecked)
        assertEquals(View.GONE, binding.sectionTwo.visibility)
    }

    companion object {
        /** The app's REST host, which has no configuration to give (every call answers 404). */
        private val host = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        @BeforeClass
        @JvmStatic
        fun startHost() {
            host.start()
            System.setProperty("iol.remote.url", "http://127.0.0.1:${host.address.port}/")
        }

        @AfterClass
        @JvmStatic
        fun stopHost() {
            System.clearProperty("iol.remote.url")
            host.stop(0)
        }
    }
}
