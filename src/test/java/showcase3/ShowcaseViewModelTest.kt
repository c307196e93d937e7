/*
 * Builds the services graph for a signed-in premium account, raises its quota use and feeds the
 * view model two cards. It then runs modifyListBasedOnAlraDex on viewModelScope, and the
 * ServicesApi rule's waitFor idles the main looper until that coroutine sets done. The checks are
 * that the PLUS card ends first and that its dated field carries the quota texts in place of the
 * card's own.
 */
package showcase3

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.model.MainShowcase.Product.Field01
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servicesapi.ServicesApi
import servicesapi.premiumSessionComponent

/**
 * The store's showcase through its view model, against the local stand-in of the services API.
 */
@RunWith(RobolectricTestRunner::class)
class ShowcaseViewModelTest {

    @get:Rule
    val services = ServicesApi()

    @Test
    fun anOverQuotaAccountSeesTheMailPlusCardOnTopWithTheOverquotaTexts() {
        // 95 of 100 MB in use, over the stand-in's 80% alert.
        val component = premiumSessionComponent()
        (component.accountInfoHolder.accountInfo as PremiumAccountInfo).apply {
            // Shifting left by 20 turns MiB into bytes: 99614720 used of 104857600, a 95% share.
            quotaUse = 95L shl 20
            quotaMax = 100L shl 20
        }
        val viewModel = component.viewModelFactory().create(ShowcaseViewModel::class.java)
        val other = card(MainShowcase.Type.PEC, "PEC")
        val plus = card(MainShowcase.Type.PLUS, "Mail Plus")
        // Cards go in as PEC then PLUS, so moving PLUS to index 0 is observable.
        viewModel.transformShowcaseCards { listOf(other, plus) }

        var done = false
        // done is set only after the suspend call returns; waitFor polls it from the test thread.
        viewModel.viewModelScope.launch { viewModel.modifyListBasedOnAlraDex(); done = true }
        services.waitFor { done }

        val top = viewModel.cardListLiveData.value!!.first()
        assertEquals(MainShowcase.Type.PLUS, top.product.type)
        // The expected texts differ from the "Mail Plus subtitle" and "Mail Plus description" that
        // card builds, so the field has been replaced, not just kept.
        val field = top.product.field01.getDatedItem()!!
        assertEquals(listOf("PIU' SPAZIO E ZERO PUBBLICITA'"), field.subtitle)
        assertEquals(listOf("Hai quasi esaurito lo spazio della tua Mail, passa a Mail Plus"), field.description)
    }

    /** A card whose only text has no dates, the default one. */
    private fun card(type: MainShowcase.Type, title: String): MainShowcase.ShowcaseCard {
        // A single item added with null start and end dates.
        val field = DatedList<Field01>().apply {
            addDatedItem(null, null, Field01(null, listOf("$title description"), null, null, null, null, listOf("$title subtitle"), title))
        }
        val product = MainShowcase.Product(
            MainShowcase.Product.Display(true, true, true, false), field, null, 1,
            MainShowcase.Product.Payment(emptyList(), "cart"), null, type
        )
        val veil = MainShowcase.ShimmerVisibility(false, false, false)
        // The PLUS type becomes an AlraDexCard and every other type a GenericCard, all with every
        // shimmer off.
        return if (type == MainShowcase.Type.PLUS) MainShowcase.ShowcaseCard.AlraDexCard(product, shimmerVisibility = veil)
        else MainShowcase.ShowcaseCard.GenericCard(product, shimmerVisibility = veil)
    }
}
