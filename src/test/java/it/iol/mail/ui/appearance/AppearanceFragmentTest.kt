/*
 * Robolectric tests for the appearance screen, each built on its own MainGraphScreen with accounts
 * added first. Two tests open AppearanceFragment directly by destination id. The other two reach
 * it through the settings row via openAppearance and then drill into the colour or dark-mode
 * screens. Every step waits with settle on a view-model value or a found fragment before it
 * asserts. A local HttpServer, started once per class, backs the remote URL property. The default
 * night mode is reset after each test because AppCompatDelegate keeps it process-wide.
 */
package it.iol.mail.ui.appearance

import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.color.ColorFragment
import it.iol.mail.ui.colorusers.ColorUsersFragment
import it.iol.mail.ui.darkmode.DarkModeFragment
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.settings.SettingsFragment
import kotlinx.coroutines.runBlocking
import java.net.InetSocketAddress
import org.junit.After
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
 * row is hidden. From settings → appearance, a colour chosen for an account is stored for it, and
 * the dark mode chosen is applied and stored.
 */
@RunWith(RobolectricTestRunner::class)
class AppearanceFragmentTest {
    private val screen = MainGraphScreen()

    @Test
    fun showsTheAccountsSwitchesAndHidesCategoriesWithoutConfig() {
        screen.addUser()
        val fragment = screen.open<AppearanceFragment>(R.id.appearanceFragment)
        val binding = fragment.binding
        // Passing the fragment as owner, with its own factory, returns the view model instance the
        // fragment already holds rather than creating a separate one.
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[AppearanceViewModel::class.java]
        // Waiting until both LiveData values are non-null means the switch and the section
        // visibility read below have been bound from them.
        screen.settle { viewModel.showConfigCategoriesBtn.value != null && viewModel.isAvatarChecked.value != null }
        assertEquals(fragment.getString(R.string.appearance_label0), binding.toolbarInclude.toolbarTitle.text.toString())
        assertEquals(fragment.getString(R.string.appearance_btn_avatar), binding.hintOne.text.toString())
        // An account added with default settings yields a checked avatar switch.
        assertTrue(binding.enableSwitch.isChecked)
        // sectionTwo is the categories row; with the host giving no configuration it stays GONE.
        assertEquals(View.GONE, binding.sectionTwo.visibility)
    }

    @Test
    fun withOnlyAnInactiveAccountTheSwitchesAreOn() {
        // The only account is marked inactive, yet isAvatarChecked still ends up true, checked
        // against both the view model and the switch.
        screen.addUser { accountInactive = true }
        val fragment = screen.open<AppearanceFragment>(R.id.appearanceFragment)
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[AppearanceViewModel::class.java]
        screen.settle { viewModel.isAvatarChecked.value != null }
        assertEquals(true, viewModel.isAvatarChecked.value)
        assertTrue(fragment.binding.enableSwitch.isChecked)
    }

    /** Settings → appearance, as the settings screen's entry opens it. */
    private fun openAppearance(before: () -> Unit = {}): AppearanceFragment {
        // The before block is passed through to screen.open, so callers can prepare state while
        // the settings destination opens.
        val settings = screen.open<SettingsFragment>(DefaultFragmentDirections.actionNavDefaultToNavSettingsFragment(), before)
        // btn_aspect is the settings row that navigates on to appearance; the new fragment is then
        // looked up in the activity.
        settings.requireView().findViewById<View>(R.id.btn_aspect).performClick()
        screen.settle { MainGraphScreen.find(screen.activity, AppearanceFragment::class.java)?.view != null }
        // The non-null assertion holds because settle just waited for this same lookup to have a
        // view.
        return MainGraphScreen.find(screen.activity, AppearanceFragment::class.java)!!
    }

    @Test
    fun aColourChosenForAnAccountIsStoredForIt() {
        screen.addUser()
        // A second, non-starred account with its own uuid gives the colour list two rows; it is
        // kept to read its stored colour later.
        val other = screen.addUser(email = "anna@libero.it", uuid = "u-2") { stared = false }
        // observeUsers is called in the before block, ahead of the settings screen; sectionOne
        // then opens the colour-users list.
        openAppearance { screen.mainViewModel.observeUsers() }.binding.sectionOne.performClick()
        screen.settle { MainGraphScreen.find(screen.activity, ColorUsersFragment::class.java)?.view != null }
        val list = MainGraphScreen.find(screen.activity, ColorUsersFragment::class.java)!!
            .requireView().findViewById<RecyclerView>(R.id.rv_color_users)
        // One row per added account must be present before a row can be tapped.
        screen.settle { list.adapter?.itemCount == 2 }

        // The second account's row opens the colour picker for it; the chosen colour is stored.
        list.scrollToPosition(1)
        // findViewHolderForAdapterPosition gives null until the row is bound, so after scrolling
        // the test waits for position 1 before clicking it.
        screen.settle { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.settle { MainGraphScreen.find(screen.activity, ColorFragment::class.java)?.view != null }
        val picker = MainGraphScreen.find(screen.activity, ColorFragment::class.java)!!.requireView()
        // Setting the seek bar to 3 picks the value the assertions below expect to find in
        // themeColor.
        picker.findViewById<SeekBar>(R.id.tickSeekbar).progress = 3
        picker.findViewById<View>(R.id.btn_confirm).performClick()
        // Reads the account from the user repository on every call, blocking on the suspend call,
        // so settle polls the stored value.
        fun colour() = runBlocking { screen.app.userRepositoryProvider.get().getUser(other.id) }!!.themeColor
        screen.settle { colour() == 3 }
        assertEquals(3, colour())
    }

    @Test
    fun theDarkModeChosenIsAppliedAndStored() {
        screen.addUser()
        // sectionFour opens the dark-mode chooser.
        openAppearance().binding.sectionFour.performClick()
        screen.settle { MainGraphScreen.find(screen.activity, DarkModeFragment::class.java)?.view != null }
        val darkMode = MainGraphScreen.find(screen.activity, DarkModeFragment::class.java)!!
        // The assertions follow the click with no settle, so firstRadio must apply MODE_NIGHT_YES
        // and store it in the same call.
        darkMode.binding.firstRadio.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, screen.app.preferencesDataSourceProvider.get().darkMode)
    }

    @After
    fun nightModeBack() {
        // The default night mode is static state in AppCompatDelegate; left set, a later test
        // would start in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    companion object {
        /** The app's REST host, which has no configuration to give (every call answers 404). */
        private val host = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        @BeforeClass
        @JvmStatic
        fun startHost() {
            host.start()
            // The URL is built from the port actually bound, read back from host.address.
            System.setProperty("iol.remote.url", "http://127.0.0.1:${host.address.port}/")
        }

        @AfterClass
        @JvmStatic
        fun stopHost() {
            // The property is cleared before the host stops, so no later class sees a URL for a
            // closed host.
            System.clearProperty("iol.remote.url")
            host.stop(0)
        }
    }
}
