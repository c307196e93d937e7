package it.iol.mail.ui.appearance

import android.view.View
import it.iol.mail.R
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.domain.usecase.config.GetListingConfigUseCaseImpl
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCaseImpl
import it.iol.mail.ui.MainScreenHost
import it.iol.mail.ui.MainScreenHost.Companion.offline
import it.iol.mail.ui.MainScreenHost.Companion.unused
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The appearance settings, opened from the main graph: their rows are shown and the avatar switch
 * mirrors the account; without the remote configuration the smart-inbox categories row is hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainScreenHost.App::class)
class AppearanceFragmentTest {

    private val host = MainScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun showsTheAccountsSwitchesAndHidesCategoriesWithoutConfig() {
        host.addUser()
        val config = offline<IOLConfigRepository>()
        val viewModel = AppearanceViewModel(
            host.app, host.userRepository, unused(), unused(),
            GetListingConfigUseCaseImpl(config), IsSmartInboxEnabledUseCaseImpl(config)
        )
        val fragment = host.open(R.id.appearanceFragment, AppearanceFragment::class.java, viewModel) {
            it.tracker = host.tracker
        }
        host.settle { viewModel.showConfigCategoriesBtn.value != null && viewModel.isAvatarChecked.value != null }
        val binding = fragment.binding
        assertEquals(fragment.getString(R.string.appearance_label0), binding.toolbarInclude.toolbarTitle.text.toString())
        assertEquals(fragment.getString(R.string.appearance_btn_avatar), binding.hintOne.text.toString())
        assertTrue(binding.enableSwitch.isChecked)
        assertEquals(View.GONE, binding.sectionTwo.visibility)
    }
}
