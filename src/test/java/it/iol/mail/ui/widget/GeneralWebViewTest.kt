package it.iol.mail.ui.widget

import androidx.navigation.fragment.NavHostFragment
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment
import it.iol.mail.ui.infoprivacy.LICENSES_FILE_PATH
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The web page screen, opened from the info and privacy page's licences row: it shows the row's
 * title and loads the app's own licences page (a local asset); back leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralWebViewTest {
    private val screen = MainGraphScreen()

    @Test
    fun theLicencesRowOpensTheLocalPage() {
        screen.addUser()
        val info = screen.open<InfoPrivacyFragment>(R.id.infoPrivacyFragment)
        info.binding.layoutItem.performClick()
        val nav = (screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment).navController
        screen.settle { MainGraphScreen.find(screen.activity, GeneralWebView::class.java)?.view != null }
        val page = MainGraphScreen.find(screen.activity, GeneralWebView::class.java)!!
        assertEquals(info.getString(R.string.info_page_label7), page.binding.toolbarBinding.title.text.toString())
        assertEquals(LICENSES_FILE_PATH, shadowOf(page.binding.webView).lastLoadedUrl)

        // With no page history, back leaves the screen.
        page.binding.toolbarBinding.icon.performClick()
        screen.settle { nav.currentDestination?.id == R.id.infoPrivacyFragment }
        assertEquals(R.id.infoPrivacyFragment, nav.currentDestination?.id)
    }
}
