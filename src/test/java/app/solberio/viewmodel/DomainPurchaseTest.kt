/*
 * Drives the business domain purchase in two ways: through view models from the services graph,
 * and through the screens of the premium services tab. Each step starts asynchronous work, either
 * a coroutine in a view model's scope or a click, and then waits on a LiveData value or a screen
 * condition before it asserts. The order matters: the product is carted before any domain is
 * checked, and a refused name must leave the store result unchanged. The screen-driven tests pass
 * only when the cart summary screen appears.
 */
package app.solberio.viewmodel

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding2.AbstractCustomDomainBinding
import app.databinding2.DialogButtonsBinding
import app.databinding2.SuggestionBinding
import app.util.codec.getDomainBusinessError
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.telberio.mail.services.R
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.databinding.FragmentAddItemToCartBinding
import it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemSingleBinding
import it.telberio.mail.services.domain.usecase.solberio.CheckDomainBusinessNewDomain
import it.telberio.mail.services.fragment.TempEntryPointFragment
import it.telberio.mail.services.fragment.cart.AddItemToCartFragment
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertCustomDomainFragment
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertNewDomainFragment
import it.telberio.mail.services.fragment.solberio.SolbeRioShowcaseFragment
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import servicesapi.ServicesApi
import servicesapi.premiumServicesTab
import servicesapi.waitForScreen
import servicesapi.premiumSessionComponent
import viewmodel.Resource

/**
 * The business domain purchase: the product goes into the premium cart from the showcase's view
 * model, then a new domain is checked and stored through the domain screen's view model (a taken
 * name is not stored), and so is a domain of the customer's own, against the local stand-in of the
 * premium API.
 */
@RunWith(RobolectricTestRunner::class)
class DomainPurchaseTest {

    /**
     * Both rules are fields, so each test gets its own mail servers and its own premium API
     * server.
     */
    @get:Rule
    val servers = MailServers()
    @get:Rule
    val services = ServicesApi()

    /**
     * Loading and null both count as unfinished, so a wait built on this returns only once the
     * call has succeeded or failed.
     */
    private fun finished(resource: Resource<*>?) = resource is Resource.Success || resource is Resource.Error

    @Test
    fun theDomainProductIsCartedAndAFreeNewDomainIsStored() {
        val component = premiumSessionComponent()
        val showcase = component.viewModelFactory().create(SolbeRioShowcaseViewModel::class.java)
        // The coroutine runs in the view model's scope, and its outcome is read only through
        // addProductEvent, so the test polls that event instead of joining the job.
        showcase.viewModelScope.launch { AddProductCoroutine("solberio-business", showcase, "business").execute() }
        services.waitFor { finished(showcase.addProductEvent.value) }
        // The cast fails the test with a ClassCastException if the add ended in an error.
        val cart = (showcase.addProductEvent.value as Resource.Success).payload
        // 49.00 and 22% VAT.
        assertEquals(59.78f, cart.totalAmount, 0.001f)
        assertEquals(listOf("Dominio business"), cart.items.map { it.title })

        val domains = component.viewModelFactory().create(StoreDomainViewModel::class.java)
        // The extension list has to be loaded before a name is checked, and the first entry,
        // ".it", is the extension the checks below use.
        domains.viewModelScope.launch { GetSolbeRioListTypeJob(domains)() }
        services.waitFor { finished(domains.domainListResult.value) }
        assertEquals(listOf(".it", ".com", ".eu"), (domains.domainListResult.value as Resource.Success).payload.listDomainType)

        // A taken name is refused by the check, with free names to choose from, and not stored.
        domains.viewModelScope.launch { CheckNewDomainJob(domains, CheckDomainBusinessNewDomain.Args("libero", ".it"))() }
        // A refused name is reported only through errorLiveData, so the wait is on that value
        // rather than on the store result.
        services.waitFor { domains.errorLiveData.value != null }
        assertEquals(listOf("libero-shop", "liberoonline"), getDomainBusinessError(domains.errorLiveData.value)!!.listSuggestions!!.map { it.domainName })
        // The store result still holding Loading shows that the refused check never reached the
        // store step.
        assertTrue(domains.storeDomainResult.value == Resource.Loading)

        domains.viewModelScope.launch { CheckNewDomainJob(domains, CheckDomainBusinessNewDomain.Args("bottega-rossi", ".it"))() }
        services.waitFor { finished(domains.storeDomainResult.value) }
        // The stored message is the name joined to its extension: "bottega-rossi" plus ".it" gives
        // "bottega-rossi.it".
        assertEquals("bottega-rossi.it", (domains.storeDomainResult.value as Resource.Success).payload.messageToUser)

        // A domain of the customer's own is checked and stored from its own screen.
        val own = component.viewModelFactory().create(SolbeRioInsertCustomDomainViewModel::class.java)
        // The customer's own domain is passed whole, extension included, and goes through a
        // separate view model and a separate store result.
        own.viewModelScope.launch { CheckCustomDomainJob(own, "bottegarossi.com")() }
        services.waitFor { finished(own.storeResult.value) }
        assertEquals("bottegarossi.com", (own.storeResult.value as Resource.Success).payload.messageToUser)
    }

    @Test
    fun theShowcasesProductGoesThroughTheCartToANewDomainWhoseTakenNameOffersFreeOnesAndTheChosenOneReachesTheCartSummary() {
        val activity = premiumServicesTab(servers)
        // The business domain's showcase (the main showcase's card for it), its product into the cart.
        waitForScreen { find(activity, TempEntryPointFragment::class.java) }.findNavController().navigate(R.id.solbeRioShowcaseFragment)
        // The wait holds until the footer has exactly one child, which is the single product card
        // read on the next line.
        val showcase = waitForScreen { find(activity, SolbeRioShowcaseFragment::class.java)?.takeIf { it.binding?.footerContainer?.childCount == 1 } }
        val product = DataBindingUtil.getBinding<LayoutAbstractShowcaseDefaultProposalItemSingleBinding>(showcase.binding!!.footerContainer.getChildAt(0))!!
        assertEquals("Dominio business", product.top.title.text.toString())
        product.bottom.boxButton.performClick()
        // Both the view and the loaded cart details are required before clicking, or the buy
        // button could act on a cart that is not shown yet.
        val cart = waitForScreen { find(activity, AddItemToCartFragment::class.java)?.takeIf { it.view != null && it.viewModel.cartDetails.value != null } }
        MainGraphScreen().settle()
        // Confirmed, the cart goes on to the choice of the domain.
        DataBindingUtil.getBinding<FragmentAddItemToCartBinding>(cart.requireView())!!.buyButton.performClick()
        // The wait holds until the field shows the ".it" suffix, so the extension list has loaded
        // before a name is typed.
        val screen = waitForScreen { find(activity, SolbeRioInsertNewDomainFragment::class.java)?.takeIf { it.binding?.inputLayout?.suffixText == ".it" } }
        val form = DataBindingUtil.getBinding<SuggestionBinding>(screen.requireView())!!

        // A taken name is refused, and the free names offered take its place once one is picked.
        form.autoCompleteInput.setText("libero")
        form.submitButton.performClick()
        // The wait holds until the suggestion list holds three items, and only then is the field's
        // error read.
        MainGraphScreen().settle { form.suggestionList.adapter!!.itemCount == 3 }
        assertEquals(screen.getString(R.string.validation_error_domain_name_unavailable), form.inputLayout.error.toString())
        // Measuring and laying out the list gives it child views, without which getChildAt would
        // return null.
        form.suggestionList.measure(0, 0); form.suggestionList.layout(0, 0, 1000, 2000)
        // The row at index 1 is the one whose click fills the field with the suggested name
        // asserted next.
        form.suggestionList.getChildAt(1).performClick()
        assertEquals("libero-shop", form.autoCompleteInput.text.toString())
        // Picking a suggestion must clear the error; the wait is needed because the clearing is
        // not immediate.
        MainGraphScreen().settle { form.inputLayout.error == null }
        assertNull(form.inputLayout.error)

        // The free name is stored; the user confirms the address, and the cart summary follows.
        form.submitButton.performClick()
        // Each step of the chain yields null until a showing dialog exists whose content root is
        // bound to the buttons layout, and waitForScreen keeps retrying until it gets a binding.
        val buttons = waitForScreen {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
                ?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) as? DialogButtonsBinding }
        }
        buttons.positiveButton.performClick()
        waitForScreen { find(activity, CartSummaryFragment::class.java)?.view }
    }

    @Test
    fun aDomainOfTheCustomersOwnNeedsAnExtensionAndIsCheckedAndStoredOnTheWayToTheCartSummary() {
        val activity = premiumServicesTab(servers)
        val showcase = ServicesLibrary.getInstance().component.viewModelFactory().create(SolbeRioShowcaseViewModel::class.java)
        // The product is carted through the showcase view model before navigating, so the
        // custom-domain screen is reached with the business product already in the cart.
        showcase.addProduct("solberio-business")
        services.waitFor { finished(showcase.addProductEvent.value) }
        waitForScreen { find(activity, TempEntryPointFragment::class.java) }.findNavController().navigate(R.id.insertCustomDomainFragment)
        val screen = waitForScreen { find(activity, SolbeRioInsertCustomDomainFragment::class.java)?.takeIf { it.view != null } }
        val form = DataBindingUtil.getBinding<AbstractCustomDomainBinding>(screen.requireView())!!

        // A domain without its extension is refused by the form's rules.
        form.domainEditText.setText("bottegarossi")
        // The name has no extension here, so the form's own rule sets the invalid-name error on
        // the layout.
        form.proceedButton.performClick()
        MainGraphScreen().settle { form.domainLayout.error != null }
        assertEquals(screen.getString(R.string.validation_error_domain_name_invalid), form.domainLayout.error.toString())

        form.domainEditText.setText("bottegarossi.com")
        form.proceedButton.performClick()
        waitForScreen { find(activity, CartSummaryFragment::class.java)?.view }
    }
}
