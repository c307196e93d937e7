/*
 * Inflates the services' layouts through data binding under the app theme and checks the binding
 * class each one yields, the bindings of included sections and the ids behind named views. Every
 * test goes through the shared inflater and the inflate helper. The last test also builds the
 * library's dependency graph from a host configuration, binds a view model from its factory to a
 * form, and checks that text typed in the field reaches that view model through two-way binding.
 */
package it.telberio.mail.services

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cart.InsertPromoCodeViewModel
import app.club.MailProvider
import app.club.SessionInfo
import app.databinding2.AppBarBinding
import app.databinding2.ClubFooterListBinding
import app.databinding2.ClubPriceBinding
import app.databinding2.ClubProductDetailPriceBinding
import app.databinding2.RootBinding
import app.databinding2.ClubShowcaseBinding
import app.databinding2.ClubShowcaseBinding2
import app.databinding2.ShimmerBinding
import app.databinding2.TextInputFormBinding
import app.databinding2.ToggleButtonFormBinding
import app.databinding2.TotalListBinding
import it.telberio.mail.services.core.BuildConfigProvider
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.data.di.DataModule
import it.telberio.mail.services.di.LibraryModule
import it.telberio.mail.services.domain.di.DomainModule
import it.telberio.mpa.pusher.Pusher
import it.telberio.mpa.tracker.Tracker
import servicesdi.ServicesLibraryComponent
import app.databinding2.PaymentFragmentBinding
import app.databinding2.ProductCartItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServicesBindingsTest {

    /**
     * The inflater wraps the application in the services theme, so layouts that read theme
     * attributes resolve them as in the app.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MailServices)
    )

    /**
     * Inflates with no parent and without attaching, so the binding stands alone; DataBindingUtil
     * picks the generated binding class for the layout, and the tests check that class with is.
     */
    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun servicesLayoutsInflateToTheirBindings() {
        assertTrue(inflate(R.layout.fragment_cart_summary) is PaymentFragmentBinding)
        assertTrue(inflate(R.layout.fragment_shop_club_tab_tutti) is ClubShowcaseBinding)
        assertTrue(inflate(R.layout.showcase_club_item_cart_summary) is ProductCartItemBinding)
        assertTrue(inflate(R.layout.layout_libero_club_gif_cards_type_item) is ToggleButtonFormBinding)
        // For a layout with an include, the test checks both the outer binding and the binding the
        // include produces, then compares a field's view id with the layout's id to tie the two
        // together.
        val footer = inflate(R.layout.section_club_footer)
        assertTrue(footer is ClubFooterListBinding)
        // The cast after assertTrue gives access to the binding's typed fields; if the check had
        // failed, the test would already have stopped.
        footer as ClubFooterListBinding
        assertTrue(footer.listSection is RootBinding)
        assertEquals(R.id.list_flow, footer.listFlow.id)
        val price = inflate(R.layout.section_club_talrovo_detail_price_section)
        assertTrue(price is ClubProductDetailPriceBinding)
        price as ClubProductDetailPriceBinding
        assertTrue(price.discountPriceSection is ClubPriceBinding)
        assertEquals(R.id.price, price.discountPriceNew.id)
        val summary = inflate(R.layout.fragment_libero_pay_summary)
        assertTrue(summary is TotalListBinding)
        summary as TotalListBinding
        assertTrue(summary.headerBinding is AppBarBinding)
        assertEquals(R.id.footer_total_value, summary.priceView.id)
    }

    @Test
    fun clubShowcaseBindsItsAppBarSectionsAndPagers() {
        // The showcase layout carries three shimmer sections and three pagers, each checked by
        // binding type or by view id.
        val binding = inflate(R.layout.fragment_libero_club_showcase)
        assertTrue(binding is ClubShowcaseBinding2)
        binding as ClubShowcaseBinding2
        assertTrue(binding.appBarBinding is AppBarBinding)
        assertTrue(binding.sectionTop is ShimmerBinding)
        assertTrue(binding.sectionBottom is ShimmerBinding)
        assertTrue(binding.sectionFooter is ShimmerBinding)
        assertEquals(R.id.infinite_view_pager2, binding.pagerPrimary.id)
        assertEquals(R.id.infinite_view_pager2_giftcard, binding.pagerSecondary.id)
        assertEquals(R.id.slider_evidence, binding.pagerTertiary.id)
    }

    @Test
    fun thePromoCodeTypedInTheFormReachesTheViewModel() {
        // Host configuration with a fixed mail provider and build info, the same shape the library
        // is started with in its start test.
        val config = SessionInfo(AccountInfoHolder(), MailProvider.VIRGILIO, object : BuildConfigProvider {
            override val debug = false
            override val versionName = "2.6.5"
        })
        // The graph is built from the three modules, and its view model factory creates the promo
        // code view model with its dependencies.
        val component = ServicesLibraryComponent(
            LibraryModule(RuntimeEnvironment.getApplication(), config, Tracker.instance, Pusher.instance),
            DataModule(),
            DomainModule()
        )
        val viewModel = component.viewModelFactory().create(InsertPromoCodeViewModel::class.java)

        val binding = inflate(R.layout.fragment_insert_promo_code)
        assertTrue(binding is TextInputFormBinding)
        binding as TextInputFormBinding
        // executePendingBindings runs the bindings at once rather than on the next frame, so the
        // two-way listener is on the field before setText.
        binding.setModel(viewModel)
        binding.executePendingBindings()
        // setText fires the binding's text watcher, which writes into promoCodeInput; the
        // assertion reads it back with no looper step.
        binding.inputField.setText("SCONTO10")

        assertEquals("SCONTO10", viewModel.promoCodeInput.value)
    }
}
