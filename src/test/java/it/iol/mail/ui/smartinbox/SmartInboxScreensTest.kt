package it.iol.mail.ui.smartinbox

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import it.iol.mail.ui.appearance.AppearanceFragment
import java.net.HttpCookie
import oxclientapi.OxClientServer
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The smart inbox's settings, as the appearance screen reaches them when the configuration offers
 * the smart inbox to free accounts: its row lists the accounts that have it, and a tapped account
 * opens the configuration of its categories, which the provider's server keeps (the OX stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class SmartInboxScreensTest {
    private val screen = MainGraphScreen()

    @After
    fun tearDown() {
        ConfigImpl.config = null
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

    /**
     * A category renamed on its screen is saved on the provider's server (the OX stand-in): the
     * categories' screen opened anew reads it back, with the smart inbox turned on before.
     */
    @Test
    fun aRenamedCategoryIsSavedOnTheServer() {
        screen.addUser {
            // A fresh login check: its single sign-on cookie names the account to the provider's API.
            cookies = listOf(HttpCookie("LIB_TK_CK", "tk1"), HttpCookie("LIB_SSO_CK", "sso1"))
            lastTimestampLoginCheck = System.currentTimeMillis()
            ttl = 3_600_000L
        }
        val categories = screen.open<SmartInboxConfigureCategoriesFragment>(R.id.smartInboxConfigureCategoriesFragment, bundleOf("email" to "user@localhost"))
        val connectivity = screen.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        screen.settle { categories.viewModel.smartInbox.value != null }
        // Off at first: turned on, the categories show.
        val switch = categories.requireView().findViewById<android.widget.CompoundButton>(R.id.switch_smart_inbox)
        assertFalse(switch.isChecked)
        switch.isPressed = true
        switch.performClick()
        val rows = list(categories.requireView())!!
        screen.settle { rows.adapter?.itemCount == 8 }
        val offers = rows.adapter!!.let { it.createViewHolder(rows, it.getItemViewType(1)).also { h -> it.bindViewHolder(h, 1) } } as SmartInboxCategoriesAdapter.ViewHolder
        assertEquals("Offerte", offers.binding.titleText.text.toString())

        offers.binding.titleText.performClick()
        val edit = waitFor { MainGraphScreen.find(screen.activity, SmartInboxAddOrEditCategoryFragment::class.java)?.takeIf { it.view != null } }
        edit.binding.categoryDropdown.setText("Promozioni")
        screen.settle { edit.binding.saveButton.isEnabled }
        edit.binding.saveButton.performClick()
        waitFor { edit.takeIf { it.view == null } }

        val again = screen.open<SmartInboxConfigureCategoriesFragment>(R.id.smartInboxConfigureCategoriesFragment, bundleOf("email" to "user@localhost"))
        val saved = waitFor { again.viewModel.smartInbox.value?.categories?.takeIf { it.list.isNotEmpty() } }
        assertTrue(saved.enabled)
        assertEquals(listOf("Principale", "Promozioni", "Ordini"), saved.list.take(3).map { it.name })
    }

    private fun list(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    companion object {
        /**
         * The app's REST host (the app's graph takes it when the application starts): the
         * configuration, whose smart inbox settings offer it to free accounts, and the provider's OX
         * API, which keeps each account's smart inbox set-up.
         */
        @get:ClassRule
        @JvmStatic
        val servers = MailServers {
            it.server.createContext("/smartinbox.json") { exchange ->
                val bytes = """{"free":{"active":true,"default":true},"plus":{"active":false,"default":false}}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            OxClientServer(it.server)
        }
    }
}
