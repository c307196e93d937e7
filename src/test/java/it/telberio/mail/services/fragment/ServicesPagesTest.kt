/*
 * Opens pages of the services navigation graph in a plain FragmentActivity, with ServicesApiServer
 * running and the library's component set to the premium session graph before each test. open adds
 * a NavHostFragment, starts the graph at the web view page with the help page's arguments and runs
 * the main looper; find then walks the current page's views for the first view of a type. The
 * failure page test fills the cart through the component's use cases, navigates with the cart
 * details and follows the footer button back; the thank-you page test navigates with explicit
 * arguments.
 */
package it.telberio.mail.services.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.BuildConfig
import it.telberio.mail.services.ActionGlobalIolWebViewFragment
import it.telberio.mail.services.R
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase
import it.telberio.mail.services.ui.AppBar
import java.net.HttpCookie
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import servicesapi.ServicesApiServer
import servicesapi.premiumSessionComponent

/**
 * The services' web view page and the checkout's failure page, opened in the services navigation
 * graph with the premium session's graph: the web view loads its page with the session's cookies
 * (never the token cookie), and the failure page shown after an unpaid purchase takes its title
 * from the product in the stand-in's cart and goes back with its footer; the bill payment's thank-you
 * page opens with its app bar.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesPagesTest {

    private val server = ServicesApiServer()
    private val component = premiumSessionComponent()

    @Before
    fun start() {
        server.start()
        // The pages take their dependencies from the library singleton, so the component has to be
        // set before any page opens.
        ServicesLibrary.getInstance().component = component
    }

    @After
    fun stop() = server.stop()

    /**
     * The arguments bundle of this generated navigation action carries the title, the URL and the
     * other values to the start destination.
     */
    private val help = ActionGlobalIolWebViewFragment("Aiuto", "http://localhost:3001/help", false, R.drawable.ic_dismiss, true, false)

    private fun open(): NavHostFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The start destination is replaced so the graph opens directly on the web view page,
        // which receives help.arguments.
        val graph = host.navController.navInflater.inflate(R.navigation.services_nav_graph)
        graph.setStartDestination(R.id.iolWebViewFragment)
        host.navController.setGraph(graph, help.arguments)
        // Runs pending main-thread work so the fragment's view exists before find is called.
        ShadowLooper.idleMainLooper()
        return host
    }

    private fun <T : View> NavHostFragment.find(type: Class<T>): T {
        // Depth-first search with children in index order; returns the first view of the type, the
        // root included.
        fun walk(view: View): View? = if (type.isInstance(view)) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { walk(group.getChildAt(it)) } }
        // Fails with a NullPointerException when the page has no view of that type.
        return type.cast(walk(childFragmentManager.primaryNavigationFragment!!.requireView()))!!
    }

    @Test
    fun theWebViewPageLoadsWithTheSessionCookies() {
        // The token cookie is stored next to the session graph's cookies; the assertions expect
        // the page to copy the others into the WebView cookie store and to leave this one out.
        component.cookieManager.storeHttpCookie(HttpCookie.parse("LIB_TK_CK=token")[0])
        val host = open()

        assertEquals("Aiuto", host.find(AppBar::class.java).title)
        assertEquals("http://localhost:3001/help", shadowOf(host.find(WebView::class.java)).lastLoadedUrl)
        // Reads the platform WebView cookie store for the page's URL.
        val cookies = CookieManager.getInstance().getCookie("http://localhost:3001/help")
        assertTrue(cookies, cookies.contains("LIB_SSO_CK") && cookies.contains("BILLY_CK"))
        assertFalse(cookies, cookies.contains("LIB_TK_CK"))
    }

    @Test
    fun theFailurePageIsTitledAfterTheProductInTheCart() {
        fun failurePage(product: String): String {
            val cart = runBlocking {
                // Adds the product to the cart on the server, then reads the cart back through the
                // get-cart use case, built here from the component's repositories.
                component.apiPremiumAddProductUseCase.executeAddProduct(AddProductUseCase.Args(product, null, BuildConfig.VERSION_CODE, emptyMap()))
                DomainModule().providesGetCartUseCase(component.apiPremiumRepository, component.mainShowcaseRepository)(Unit)
            }
            val host = open()
            host.navController.navigate(R.id.genericThankYouPageKoFragment, Bundle().apply {
                // The cart details have to be Parcelable to go into the bundle; the cast fails the
                // test otherwise.
                putParcelable("cartDetails", (cart as ApiResult.Success<*>).data as android.os.Parcelable)
            })
            ShadowLooper.idleMainLooper()
            val title = host.find(AppBar::class.java).title.toString()
            // The first MaterialButton found on the page is the footer button; after the click the
            // navigation goes back to the web view page.
            host.find(com.google.android.material.button.MaterialButton::class.java).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(R.id.iolWebViewFragment, host.navController.currentDestination!!.id)
            return title
        }
        val context = org.robolectric.RuntimeEnvironment.getApplication()

        // Each product permalink leads to its own title string.
        assertEquals(context.getString(R.string.screen_name_pecGenericThankYouPageKoFragment), failurePage("pec-standard"))
        assertEquals(context.getString(R.string.screen_name_solbeRioGenericThankYouPageKoFragment), failurePage("solberio-business"))
    }

    @Test
    fun theBillPaymentsThankYouPageOpensWithItsAppBar() {
        val host = open()
        // The page is opened with an operation id, a verification code and a null compile result.
        host.navController.navigate(R.id.ralbeTroThankYouPageFragment, Bundle().apply {
            putLong("operationId", 42L)
            putString("verificationCode", "V42")
            putParcelable("paytipperCompileResult", null)
        })
        ShadowLooper.idleMainLooper()

        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.screen_name_ralbeTroThankYouPageFragment),
            host.find(AppBar::class.java).title.toString())
    }
}
