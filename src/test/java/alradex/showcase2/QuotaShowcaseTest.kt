/*
 * Checks the quota showcase at two levels. The first test builds its view model from a premium
 * session component and waits for products or an error. The other two drive the app from launch to
 * the services tab, put account info and session cookies on the services library's shared
 * component, and tap the entry's quota alert. They then start the activity that the tap asked for
 * themselves. Both rules are per test, so each test gets fresh mail servers and a fresh services
 * API.
 */
package alradex.showcase2

import android.content.DialogInterface
import android.view.View
import android.widget.ImageButton
import it.telberio.mail.services.fragment.IolWebViewFragment
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding2.AbstractWebViewBinding
import app.databinding2.MultiButtonBindingBase
import app.databinding2.ShowcaseBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.controller.ControllerFragment
import it.iol.mail.ui.main.MainActivity
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.activity.QuotaAlraDexServicesActivity
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.fragment.TempEntryPointFragment
import it.telberio.mail.services.fragment.plus.AlraDexQuotaShowcaseFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import servicesapi.ServicesApi
import servicesapi.premiumSessionComponent
import servicesapi.untappable
import viewmodel.Resource

/**
 * The premium (Mail Plus) showcase that the full-mailbox alert opens: the quota showcase's view
 * model lists the running showcase's products of the account's brand, against the local stand-in
 * of the services API (the account has bought none); the screen, opened by the services entry's
 * quota alert, shows the mailbox's usage and the product to buy.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuotaShowcaseTest {

    /**
     * Its greenMail supplies the IMAP and SMTP ports that addUser stores for the account before
     * the main activity starts.
     */
    @get:Rule
    val servers = MailServers()
    /**
     * The first test blocks on its waitFor until the view model has posted a result.
     */
    @get:Rule
    val services = ServicesApi()

    @Test
    fun theRunningShowcaseOfTheAccountsBrandIsListed() {
        // The address's domain picks the brand whose products are listed, as the ids asserted
        // below show.
        val component = premiumSessionComponent("anna@virgilio.it")
        val viewModel = component.viewModelFactory().create(AlraDexQuotaShowcaseViewModel::class.java)

        // getShowcaseProducts suspends, so it runs in the view model's own scope and the test
        // waits on its results rather than joining it.
        viewModel.viewModelScope.launch { viewModel.getShowcaseProducts() }
        // The wait also ends on an error state, so a failed load fails at the assertion below
        // (products stay null) instead of waiting on.
        services.waitFor { viewModel.products.value != null || viewModel.loadState.value is Resource.Error }

        assertEquals(listOf("virgilio-plus-5", "virgilio-plus-50"), viewModel.products.value!!.map { it.id })
    }

    @Test
    fun theQuotaAlertOfTheServicesEntryShowsTheMailboxUsageAndTheLargestPlusProduct() {
        // The services tab of the app, for a Virgilio account with 95 of its 100 MB in use.
        MainGraphScreen().addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each pass confirms any showing alert dialog with its positive button, so dialogs shown
        // at startup cannot hide the controller; the wait ends once the controller fragment is
        // resumed with a view.
        val controller = MainGraphScreen.waitFor {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            find(main, ControllerFragment::class.java)?.takeIf { it.isResumed && it.view != null }
        }
        // Selecting this item moves the bottom navigation to the services tab, whose entry
        // fragment is awaited next.
        controller.requireView().findViewById<BottomNavigationView>(it.iol.mail.R.id.bottom_navigation).selectedItemId = it.iol.mail.R.id.services
        val entry = MainGraphScreen.waitFor { find(main, TempEntryPointFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val component = ServicesLibrary.getInstance().component
        // Used 95 shl 20 = 95 × 1,048,576 = 99,614,720 bytes of a 100 shl 20 = 104,857,600 byte
        // quota: the 95 of 100 MB behind the progress and the usage text checked below.
        component.accountInfoHolder.accountInfo = PremiumAccountInfo("Anna", "Rossi", "anna@virgilio.it", null, false, "secret", 95L shl 20, 100L shl 20, false)
        // Session cookies that the services' pages are loaded with, stored before the alert is
        // tapped.
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
            // Each string holds one cookie, so the first element of the parsed list is the whole
            // cookie.
            component.cookieManager.storeHttpCookie(java.net.HttpCookie.parse(it)[0])
        }

        // The entry's quota alert opens the quota showcase in its own activity.
        DataBindingUtil.getBinding<MultiButtonBindingBase>(entry.requireView())!!.twentyThirdButton.performClick()
        // The tap only records a start request on the shadow activity; the test waits for the
        // intent that names the quota activity.
        val intent = MainGraphScreen.waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == QuotaAlraDexServicesActivity::class.java.name } }
        // The quota activity is built from that very intent, so it gets the extras the entry put
        // in it.
        val quota = Robolectric.buildActivity(QuotaAlraDexServicesActivity::class.java, intent).setup().get()
        // Waits until the view model has posted products, since the box title depends on them.
        val showcase = MainGraphScreen.waitFor { find(quota, AlraDexQuotaShowcaseFragment::class.java)?.takeIf { it.view != null && it.viewModel.products.value != null } }
        // Settling runs pending main-thread work so that the bound views hold their final values.
        MainGraphScreen().settle()

        val binding = DataBindingUtil.getBinding<ShowcaseBinding>(showcase.requireView())!!
        assertEquals(View.VISIBLE, binding.quotaSection.visibility)
        // 95 MB of 100 MB in use gives 95 percent.
        assertEquals(95, binding.progressQuota.progress)
        assertEquals("Mail plus quota showcase usage 95.0 MB Mail plus quota showcase usage of 100.0 MB", binding.abstractShowcaseHeaderAlertUsage.text.toString())
        // The largest of the brand's two products, with the prefix that tells of the other.
        assertEquals("Mail Plus 50 GB", binding.abstractShowcaseBoxTitle.text.toString())
        assertEquals(View.VISIBLE, binding.abstractShowcaseBoxPrefix.visibility)

        // Its button opens the product's purchase page (which puts it in the premium cart, unpaid)
        // in the services' web view, with the account's cookies.
        binding.abstractShowcaseBoxFakeButton.performClick()
        val page = MainGraphScreen.waitFor { find(quota, IolWebViewFragment::class.java)?.view }
        val web = DataBindingUtil.getBinding<AbstractWebViewBinding>(page)!!
        // The purchase URL carries the id of the chosen product, the brand's larger one.
        assertEquals("http://localhost:3001/plus/buy?product=virgilio-plus-50", shadowOf(web.webView).lastLoadedUrl)

        // The page's close icon goes back to the showcase, whose own back button leaves: nothing
        // lies under it, so its activity ends.
        val bar = web.appBarBinding.appBar
        (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton }.performClick()
        // The close icon brings the showcase back, so its view is looked up again.
        val again = MainGraphScreen.waitFor { find(quota, AlraDexQuotaShowcaseFragment::class.java)?.view }
        MainGraphScreen().settle()
        // untappable must report nothing for the showcase's window.
        assertEquals(emptyList<String>(), untappable(quota.window.decorView))
        DataBindingUtil.getBinding<ShowcaseBinding>(again)!!.btnBack.performClick()
        // The back button finishes the activity, since no fragment lies beneath the showcase.
        assertTrue(quota.isFinishing)
    }

    @Test
    fun theQuotaAlertOfAnAccountWhoseMailboxUsageIsUnknownShowsTheUsageWithoutIt() {
        // Same steps as the test above, except that the account's used space is null.
        MainGraphScreen().addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = MainGraphScreen.waitFor {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            find(main, ControllerFragment::class.java)?.takeIf { it.isResumed && it.view != null }
        }
        controller.requireView().findViewById<BottomNavigationView>(it.iol.mail.R.id.bottom_navigation).selectedItemId = it.iol.mail.R.id.services
        val entry = MainGraphScreen.waitFor { find(main, TempEntryPointFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val component = ServicesLibrary.getInstance().component
        // The account's quota use is not known.
        component.accountInfoHolder.accountInfo = PremiumAccountInfo("Anna", "Rossi", "anna@virgilio.it", null, false, "secret", null, 100L shl 20, false)
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
            component.cookieManager.storeHttpCookie(java.net.HttpCookie.parse(it)[0])
        }

        DataBindingUtil.getBinding<MultiButtonBindingBase>(entry.requireView())!!.twentyThirdButton.performClick()
        val intent = MainGraphScreen.waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == QuotaAlraDexServicesActivity::class.java.name } }
        val quota = Robolectric.buildActivity(QuotaAlraDexServicesActivity::class.java, intent).setup().get()
        val showcase = MainGraphScreen.waitFor { find(quota, AlraDexQuotaShowcaseFragment::class.java)?.takeIf { it.view != null && it.viewModel.products.value != null } }
        MainGraphScreen().settle()

        val binding = DataBindingUtil.getBinding<ShowcaseBinding>(showcase.requireView())!!
        // With no usage known, the used amount is empty, leaving two spaces between the two texts,
        // while the quota of 100 MB is still shown.
        assertEquals("Mail plus quota showcase usage  Mail plus quota showcase usage of 100.0 MB", binding.abstractShowcaseHeaderAlertUsage.text.toString())
        // The product offered does not depend on usage being known.
        assertEquals("Mail Plus 50 GB", binding.abstractShowcaseBoxTitle.text.toString())
    }
}
