/*
 * Inflates the app's navigation resources under Robolectric and checks their start destinations,
 * the targets of named actions and the fragment class names of some destinations. Each test reads
 * the graphs through the inflater that setUp builds, so setUp must run first. The provider there
 * registers one navigator for each destination kind that the graphs use. No test navigates, so no
 * fragment is ever added.
 */
package it.iol.mail.ui.main

import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import it.iol.mail.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android resources and the activity that the navigators need.
 */
@RunWith(RobolectricTestRunner::class)
class MainNavigationGraphTest {

    /**
     * Assigned in setUp before every test; reading it earlier throws.
     */
    private lateinit var inflater: NavInflater

    @Before
    fun setUp() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // be handed to the fragment navigators below.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // NavInflater looks up a navigator for each XML element by its name, and inflation throws
        // for any element whose navigator is not registered here.
        val provider = NavigatorProvider()
        // NavGraphNavigator takes the provider itself, so nested graph elements can be inflated.
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(ActivityNavigator(activity))
        // android.R.id.content is only the container id the navigator needs; nothing is committed
        // into it here.
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        provider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        inflater = NavInflater(activity, provider)
    }

    /**
     * The !! calls turn a missing destination or action into a failing test. getAction also looks
     * at the actions of enclosing graphs, which is how the global action below is found.
     */
    private fun NavGraph.target(from: Int, action: Int) = findNode(from)!!.getAction(action)!!.destinationId

    @Test
    fun theMainGraphStartsOnTheDefaultScreenAndReachesSettings() {
        val graph = inflater.inflate(R.navigation.top_navigation)
        assertEquals(R.id.nav_default, graph.startDestinationId)
        val settings = graph.target(R.id.nav_default, R.id.action_nav_default_to_nav_settings_fragment)
        assertEquals(R.id.nav_settings_fragment, settings)
        // The cast throws if settings is not a fragment destination.
        val node = graph.findNode(settings) as FragmentNavigator.Destination
        assertEquals("it.iol.mail.ui.settings.SettingsFragment", node.className)
        // A global action reaches the pin screen from any destination.
        assertEquals(R.id.pin_activity, graph.findNode(R.id.nav_folder_list)!!.getAction(R.id.global_action_to_pin_activity)!!.destinationId)
    }

    @Test
    fun theFolderAndBottomBarGraphsHoldTheListingFlow() {
        val folder = inflater.inflate(R.navigation.folder_navigation)
        // Checks that the folder graph starts on nav_controller.
        assertEquals(R.id.nav_controller, folder.startDestinationId)
        assertEquals(R.id.nav_mail_detail, folder.target(R.id.nav_thread, R.id.action_nav_thread_to_nav_mail_detail))
        val bottom = inflater.inflate(R.navigation.controller_navigation)
        // Checks that the bottom bar graph starts on the mail item and can reach news.
        assertEquals(R.id.mail, bottom.startDestinationId)
        assertEquals(R.id.news, bottom.target(R.id.mail, R.id.action_mail_to_news))
    }

    @Test
    fun theTabGraphsInflateWithTheirScreens() {
        val news = inflater.inflate(R.navigation.news_nav_graph)
        assertEquals(R.id.detailNotizieFragment, news.target(R.id.newsMainPage, R.id.action_newsMainPage_to_detailNotizieFragment))
        val services = inflater.inflate(R.navigation.services_nav_graph)
        // The start destination is set to shopClubEntryPoint before that node is looked up.
        services.setStartDestination(R.id.shopClubEntryPoint)
        val entry = services.findNode(R.id.shopClubEntryPoint) as FragmentNavigator.Destination
        // The fragment class lives in a library package outside it.iol.mail.
        assertEquals("it.telberio.mail.services.fragment.club.shopentrypoint.ShopClubEntryPointFragment", entry.className)
        val compose = inflater.inflate(R.navigation.compose_navigation)
        // The compose graph's start destination is itself a nested graph, whose own start is
        // mailNewFragment; the cast fails if the start is a plain destination.
        assertEquals(R.id.mailNewFragment, (compose.findNode(compose.startDestinationId) as NavGraph).startDestinationId)
    }
}
