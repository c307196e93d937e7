/*
 * Each test builds the services component and makes it the library's shared one. It then loads the
 * showcase configuration, adds one tab fragment to a bare FragmentActivity and waits until the
 * tab's card list has children. It reads the cards back from the tab's view model, puts a
 * recording listener on the fragment, clicks the second card's image and checks the category and
 * catalogue type handed on. The three tabs expose their listener slot under different names and
 * interfaces, so each test sets it its own way.
 */
package app.club.showcase

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import club.dorreria.ClubVetrinaViewModelFactory
import it.telberio.mail.services.R
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import servicesapi.ServicesApi
import servicesapi.servicesComponent
import viewmodel.Resource

/**
 * The shop's three category tabs (courses, products, tickets), their view models made by the services
 * library's graph: each shows one card a category that the club API's stand-in serves, and a card's
 * click hands its category on to the shop with its catalogue type.
 */
@RunWith(RobolectricTestRunner::class)
class ClubShowcaseTabsTest {

    @get:Rule
    val services = ServicesApi()

    /** Loads the club showcase's configuration (the cards' image prefix), then opens the tab and waits for its cards. */
    private fun <F : androidx.fragment.app.Fragment> open(fragment: F, listId: Int): Pair<F, LinearLayout> {
        val component = servicesComponent()
        // Set before the fragment is created, because the tabs get their view models from the
        // library's graph rather than from this local variable.
        ServicesLibrary.getInstance().component = component
        val vetrina = component.viewModelFactory().create(ClubVetrinaViewModelFactory::class.java)
        vetrina.loadVetrina()
        // Only Success ends this wait; an Error keeps it polling.
        services.waitFor { vetrina.vetrinaState.value is Resource.Success }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so requireView below already returns its
        // view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val cards = fragment.requireView().findViewById<LinearLayout>(listId)
        // The cards arrive after the tab's own request, so the list can still be empty right after
        // the commit.
        services.waitFor { cards.childCount > 0 }
        return fragment to cards
    }

    @Test
    fun showsTheCourseCategoriesOfTheShowcase() {
        val (fragment, cards) = open(ClubCorsiFragment(), R.id.courses_linear_layout)
        assertEquals(2, cards.childCount)
        // Each image URL carries the prefix from the configuration loaded above, followed by the
        // category's file.
        assertEquals(listOf("http://localhost:3001/club/images/corsi-31.png", "http://localhost:3001/club/images/corsi-32.png"),
            fragment.viewModel.categories.value!!.map { it.image })
        var chosen: ShowcaseCardCategories? = null
        // Swapped in after the cards exist; the click below reaches whatever listener is set at
        // that moment.
        fragment.controller = object : ShowcaseCategoriesListener {
            override fun onShowcaseCategories(categories: ShowcaseCardCategories) {
                chosen = categories
            }
        }
        // Index 1 is the second card, so the reported category must be that card's, not the first
        // one's.
        cards.getChildAt(1).findViewById<View>(R.id.image).performClick()
        // 32 belongs to the second course card, matching the second image URL checked above.
        assertEquals(32, chosen!!.idCategory)
        assertEquals(ClubTypeTCKey.CORSI, chosen!!.tipoCatalogo)
    }

    @Test
    fun showsTheProductCategoriesOfTheShowcase() {
        val (fragment, cards) = open(ClubProdottiFragment(), R.id.prodotti_linear_layout)
        assertEquals(3, cards.childCount)
        assertEquals(listOf("Casa", "Tecnologia", "Sport"), fragment.viewModel.categories.value!!.map { it.title })
        var chosen: ShowcaseCardCategories? = null
        fragment.controller = object : ShowcaseCategoriesChangeListener {
            override fun onShowcaseCategoriesChanged(categories: ShowcaseCardCategories) {
                chosen = categories
            }
        }
        cards.getChildAt(1).findViewById<View>(R.id.image).performClick()
        assertEquals(42, chosen!!.idCategory)
        // Products are handed on as STANDARD, while courses use CORSI and tickets BIGLIETTERIA.
        assertEquals(ClubTypeTCKey.STANDARD, chosen!!.tipoCatalogo)
    }

    @Test
    fun showsTheTicketCategoriesOfTheShowcase() {
        val (fragment, cards) = open(ClubShowcaseTabFragment(), R.id.tickets_linear_layout)
        assertEquals(2, cards.childCount)
        assertEquals(listOf("http://localhost:3001/club/images/svago-51.png", "http://localhost:3001/club/images/svago-52.png"),
            fragment.viewModel.showcaseCategories.value!!.map { it.image })
        var chosen: ShowcaseCardCategories? = null
        // The ticket tab takes a single-method listener in a field named actions, so a lambda is
        // enough.
        fragment.actions = ShowcaseCategoriesRemoveListener { chosen = it }
        cards.getChildAt(1).findViewById<View>(R.id.image).performClick()
        assertEquals(52, chosen!!.idCategory)
        assertEquals(ClubTypeTCKey.BIGLIETTERIA, chosen!!.tipoCatalogo)
    }
}
