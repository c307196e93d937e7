package it.iol.mail.ui.smartinbox

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import iolconfigapi.IOLConfigServer
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.appearance.AppearanceFragment
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The smart inbox's settings, as the appearance screen reaches them when the configuration offers
 * the smart inbox to free accounts: its row lists the accounts that have it, and a tapped account
 * opens the configuration of its categories.
 */
@RunWith(RobolectricTestRunner::class)
class SmartInboxScreensTest {
    private val screen = MainGraphScreen()
    private lateinit var configServer: IOLConfigServer

    @Before
    fun setUp() {
        configServer = IOLConfigServer("127.0.0.1", 1, "127.0.0.1", 1,
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0))
        // The configuration's smart inbox settings: on for free accounts.
        configServer.server.createContext("/smartinbox.json") { exchange ->
            val bytes = """{"free":{"active":true,"default":true},"plus":{"active":false,"default":false}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        configServer.start()
        System.setProperty("iol.remote.url", configServer.baseUrl)
    }

    @After
    fun tearDown() {
        ConfigImpl.config = null
        System.clearProperty("iol.remote.url")
        configServer.stop()
    }

    @Test
    fun theAppearanceRowLeadsToTheAccountsCategories() {
        val user = screen.addUser()
        val appearance = screen.open<AppearanceFragment>(R.id.appearanceFragment)
        screen.settle { appearance.binding.sectionTwo.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, appearance.binding.sectionTwo.visibility)
        appearance.binding.sectionTwo.performClick()

        // The account list shows the account; a tap on it opens its categories.
        screen.settle { MainGraphScreen.find(screen.activity, SmartInboxAccountListFragment::class.java)?.view?.let(::list)?.adapter?.itemCount == 1 }
        val accounts = MainGraphScreen.find(screen.activity, SmartInboxAccountListFragment::class.java)!!
        val list = list(accounts.requireView())!!
        assertEquals(1, list.adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        (row as it.iol.mail.ui.settings.AccountSettingsListAdapter.ViewHolder).binding.container.performClick()

        val nav = (screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top) as NavHostFragment).navController
        screen.settle { MainGraphScreen.find(screen.activity, SmartInboxConfigureCategoriesFragment::class.java)?.view != null }
        assertEquals(R.id.smartInboxConfigureCategoriesFragment, nav.currentDestination?.id)
        assertEquals(user.email, nav.currentBackStackEntry?.arguments?.getString("email"))
    }

    private fun list(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
}
