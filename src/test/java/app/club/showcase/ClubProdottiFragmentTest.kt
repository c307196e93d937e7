package app.club.showcase

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.club.SessionInfo
import club.dorreria.ClubVetrinaViewModelFactory
import it.telberio.mail.services.R
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.di.LibraryModule
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import servicesapi.ServicesApiServer
import servicesdi.ServicesLibraryComponent
import viewmodel.Resource

/**
 * The shop's products tab, its view model made by the services library's graph: it shows one card a
 * product category that the club API's stand-in serves, and hides its loading shimmer.
 */
@RunWith(RobolectricTestRunner::class)
class ClubProdottiFragmentTest {

    private val server = ServicesApiServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheProductCategoriesOfTheShowcase() {
        val component = ServicesLibraryComponent(
            LibraryModule(RuntimeEnvironment.getApplication(), SessionInfo(AccountInfoHolder(), null, null), Tracker.instance, Pusher.instance),
            DataModule(),
            DomainModule()
        )
        ServicesLibrary.getInstance().component = component
        // The shop loads the club showcase's configuration (the cards' image prefix) first.
        val vetrina = component.viewModelFactory().create(ClubVetrinaViewModelFactory::class.java)
        vetrina.loadVetrina()
        waitFor { vetrina.vetrinaState.value is Resource.Success }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ClubProdottiFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val cards = fragment.requireView().findViewById<LinearLayout>(R.id.prodotti_linear_layout)
        waitFor { cards.childCount > 0 }

        assertEquals(3, cards.childCount)
        assertEquals(listOf("Casa", "Tecnologia", "Sport"),
            fragment.viewModel.categories.value!!.map { it.title })
        // A card's click hands its category on to the shop, as a product category.
        var chosen: ShowcaseCardCategories? = null
        fragment.controller = object : ShowcaseCategoriesChangeListener {
            override fun onShowcaseCategoriesChanged(categories: ShowcaseCardCategories) {
                chosen = categories
            }
        }
        cards.getChildAt(1).findViewById<View>(R.id.image).performClick()
        assertEquals(42, chosen!!.idCategory)
        assertEquals(ClubTypeTCKey.STANDARD, chosen!!.tipoCatalogo)
    }
}
