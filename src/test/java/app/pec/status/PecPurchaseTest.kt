/*
 * Covers the PEC purchase at two levels: view models built from the premium session component, and
 * the whole app started as MainActivity. The MailServers rule gives the signed-in mail account its
 * IMAP and SMTP ports. The ServicesApi rule serves the premium API and offers waitFor and
 * approvePayPal to the tests. The screen tests reach fragments with find and waitForScreen and
 * read or press their views through DataBindingUtil bindings. They wait for asynchronous work with
 * settle. pecCart puts a PEC product into the session's cart through a separately built showcase
 * view model and then opens the cart screen, which loads that cart from the server.
 */
package app.pec.status

import it.iol.mail.ui.MailServers
import servicesapi.ServicesApi
import servicesapi.premiumServicesTab
import servicesapi.waitForScreen
import org.junit.Rule
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding2.FormBaseBinding
import app.ui.ActionTempEntryPointToCreatePecAccount
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.controller.ControllerFragment
import it.iol.mail.ui.main.MainActivity
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.domain.model.PecStatus
import it.telberio.mail.services.fragment.TempEntryPointFragment
import it.telberio.mail.services.fragment.pec.PecShowcaseFragment
import it.telberio.mail.services.fragment.cart.InsertPromoCodeFragment
import it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemDoubleBinding
import app.databinding2.FormBaseBinding2
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import it.telberio.mail.services.fragment.cart.PaymentSuccessFragment
import it.telberio.mail.services.fragment.cart.paypal.PayPalIFrameFragment
import app.databinding2.ProposalCardBinding
import android.webkit.WebView
import it.telberio.mail.services.fragment.cart.AddItemToCartFragment
import it.telberio.mail.services.fragment.pec.RecoverValidatedPecAccountFragment
import it.telberio.mail.services.databinding.FragmentAddItemToCartBinding
import app.databinding2.SortFilterBinding
import app.databinding2.TabbedPagerBinding
import it.telberio.mail.services.fragment.pec.userdata.PecInsertUserDataFragment
import pec.userdata.PecInsertCompanyDataFragment
import pec.userdata.PecInsertFreelancerDataFragment
import pec.userdata.PecInsertPrivateUserDataFragment
import it.telberio.mail.services.fragment.pec.CreatePecAccountFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusForNewPecArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import servicesapi.premiumSessionComponent
import viewmodel.Resource

/**
 * The PEC purchase: the PEC product goes into the premium cart from the PEC showcase's view model,
 * and the status of an existing PEC mailbox picks the next screen (renewal in the cart,
 * reactivation, personal data), against the local stand-in of the premium API.
 */
@RunWith(RobolectricTestRunner::class)
class PecPurchaseTest {

    /**
     * Mail servers whose IMAP and SMTP ports are used to register the signed-in user for the
     * screen tests.
     */
    @get:Rule
    val servers = MailServers()
    /**
     * The premium API served locally for the whole test, with waitFor for polling and
     * approvePayPal for the checkout test.
     */
    @get:Rule
    val services = ServicesApi()

    /**
     * Counts a request as done once it has either succeeded or failed; any other value, null
     * included, means it is still pending.
     */
    private fun finished(resource: Resource<*>?) = resource is Resource.Success || resource is Resource.Error

    @Test
    fun thePecProductIsCartedAndTheMailboxStatusPicksTheNextScreen() {
        val component = premiumSessionComponent()
        val showcase = component.viewModelFactory().create(PecShowcaseViewModel::class.java)
        // The add runs asynchronously on the showcase's scope; the wait below returns once
        // addProductEvents reaches Success or Error.
        showcase.viewModelScope.launch { addProductCoroutine("pec-standard", showcase, null) }
        services.waitFor { finished(showcase.addProductEvents.value) }
        // 5.00 and 22% VAT.
        assertEquals(6.10f, showcase.cartDetailsLiveData.value!!.totalAmount, 0.001f)

        val navigation = component.viewModelFactory().create(PecNavigationViewModel::class.java)
        // Each call checks one full address and returns the navigation event it produced.
        fun next(address: String): Resource<PecNavigationViewModel.PecNavigationEvent>? {
            // Clearing the last event first keeps waitFor from returning at once on the previous
            // address's result.
            navigation.navigationEvents.value = null
            // The address is split at '@', so "name@domain" is checked as the name "name" on the
            // domain "domain".
            navigation.checkPecStatus(address.substringBefore('@'), address.substringAfter('@'))
            services.waitFor { finished(navigation.navigationEvents.value) }
            return navigation.navigationEvents.value
        }
        assertTrue((next("anna.rossi@pec.libero.it") as Resource.Success).payload is PecNavigationViewModel.PecNavigationEvent.GoToCart)
        assertTrue((next("luca.bianchi@pec.libero.it") as Resource.Success).payload is PecNavigationViewModel.PecNavigationEvent.GoToCreateAccount)
        assertTrue((next("marco.verdi@pec.virgilio.it") as Resource.Success).payload is PecNavigationViewModel.PecNavigationEvent.GoToInsertPersonalData)
        // An address the server doesn't know ends in an Error instead of a navigation event.
        assertTrue(next("nessuno@pec.libero.it") is Resource.Error)
    }

    @Test
    fun theNewPecAccountFormReservesTheTypedNameAndGoesOnToTheCartSummary() {
        // The services tab of the app, for a premium user signed in to the services.
        MainGraphScreen().addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // waitForScreen polls until the lambda returns non-null and returns that value, here the
        // main controller once it is resumed and has a view.
        val controller = waitForScreen { find(activity, ControllerFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        // Selecting the services item of the bottom bar opens the services entry point.
        controller.requireView().findViewById<BottomNavigationView>(it.iol.mail.R.id.bottom_navigation).selectedItemId = it.iol.mail.R.id.services
        val entry = waitForScreen { find(activity, TempEntryPointFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val services = ServicesLibrary.getInstance().component
        // The account info and the three cookies below give the services library the premium
        // session its API calls need.
        services.accountInfoHolder.accountInfo = PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "secret", null, null, false)
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
            // HttpCookie.parse returns a list, and each of these strings holds a single cookie.
            services.cookieManager.storeHttpCookie(java.net.HttpCookie.parse(it)[0])
        }

        // The PEC account form for the address the PEC status reserved, on its only domain.
        val status = PecStatus(emptyList(), listOf(PecStatus.DomainInfo(true, "libero.it", "pec.libero.it")), "anna.bianchi@pec.libero.it")
        // The generated navigation action carries the PEC status as the form's argument.
        entry.findNavController().navigate(ActionTempEntryPointToCreatePecAccount(status))
        val form = waitForScreen { find(activity, CreatePecAccountFragment::class.java)?.takeIf { it.view != null } }
        val binding = DataBindingUtil.getBinding<FormBaseBinding>(form.requireView())!!
        // The message shows the reserved address whole. The field gets only the part before '@',
        // and the layout's suffix shows the domain.
        assertEquals("anna.bianchi@pec.libero.it", binding.messageText.text.toString())
        assertEquals("anna.bianchi", binding.autoCompleteField.text.toString())
        assertEquals("pec.libero.it", binding.emailLayout.suffixText.toString())

        // A blank name is refused on the form.
        binding.autoCompleteField.setText("")
        binding.submitButton.performClick()
        // A blank name is caught by the form's own rule and gets the required-field message.
        assertEquals(form.getString(R.string.validation_error_field_required), form.viewModel.pecNameInput.error.value)
        // A name that is taken (an existing mailbox) is refused by the stand-in: the error is shown
        // and the form stays.
        binding.autoCompleteField.setText("anna.rossi")
        binding.submitButton.performClick()
        // Settles until an alert dialog is showing. It is dismissed next so that later clicks
        // reach the form.
        MainGraphScreen().settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        // No cart summary was opened, so a refused name keeps the user on the form.
        assertTrue(find(activity, CartSummaryFragment::class.java) == null)

        binding.autoCompleteField.setText("anna.bianchi")
        binding.submitButton.performClick()
        // This time the name is free, so the form goes on to the cart summary.
        waitForScreen { find(activity, CartSummaryFragment::class.java)?.view }
        // The free name was checked and stored at the stand-in: it is no longer free.
        val again = CheckPecStatusForNewPecArgs("anna.bianchi", "pec.libero.it")
        // Checking the same name again now fails, which shows that the submit stored it on the
        // server.
        assertTrue(runBlocking { form.viewModel.pecRepository.executeCheckPecStatus(again) } is ApiResult.Error)
    }

    @Test
    fun aReservedPecWithoutADomainIsShownWholeInTheNewPecAccountForm() {
        MainGraphScreen().addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = waitForScreen { find(activity, ControllerFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        controller.requireView().findViewById<BottomNavigationView>(it.iol.mail.R.id.bottom_navigation).selectedItemId = it.iol.mail.R.id.services
        val entry = waitForScreen { find(activity, TempEntryPointFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        ServicesLibrary.getInstance().component.accountInfoHolder.accountInfo =
            PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "secret", null, null, false)

        // The reserved PEC is a bare name, with no '@': the whole of it is the name.
        val status = PecStatus(emptyList(), listOf(PecStatus.DomainInfo(true, "libero.it", "pec.libero.it")), "anna.bianchi")
        entry.findNavController().navigate(ActionTempEntryPointToCreatePecAccount(status))
        val form = waitForScreen { find(activity, CreatePecAccountFragment::class.java)?.takeIf { it.view != null } }
        val binding = DataBindingUtil.getBinding<FormBaseBinding>(form.requireView())!!
        assertEquals("anna.bianchi", binding.messageText.text.toString())
        assertEquals("anna.bianchi", binding.autoCompleteField.text.toString())
    }

    @Test
    fun theCartShowsTheAddedPecAndConfirmingItOffersTheAccountsOldPecForRenewal() {
        // A cart screen holding the PEC product, for an account whose old PEC mailbox can be
        // renewed.
        val (activity, cart) = pecCart("anna.rossi@libero.it")
        val binding = DataBindingUtil.getBinding<FragmentAddItemToCartBinding>(cart.requireView())!!
        assertEquals("PEC Standard", binding.cartItemTitle.text.toString())
        assertEquals(cart.getString(R.string.strYearlyContract), binding.cartItemDescription.text.toString())
        // The total is shown as the number's shortest form, so 6.10 appears as "6.1".
        assertEquals("6.1", binding.totalOrderPriceText.text.toString())

        // Confirmed, the cart goes to the PEC set-up; the account has an old PEC mailbox of its
        // name, so the renewal screen offers it, and the validated one goes on to the payment.
        binding.buyButton.performClick()
        val recover = waitForScreen { find(activity, RecoverValidatedPecAccountFragment::class.java)?.takeIf { it.view != null } }
        val form = DataBindingUtil.getBinding<SortFilterBinding>(recover.requireView())!!
        // The spinner offers exactly one mailbox, the account's single old PEC.
        assertEquals(1, form.sortSpinner.adapter.count)
        // Confirming the offered mailbox leads to the cart summary, so no personal data is asked.
        form.editButton.performClick()
        waitForScreen { find(activity, CartSummaryFragment::class.java)?.view }
    }

    @Test
    fun renewingAnOldPecThatWasNeverValidatedAsksThePersonalDataWhoseRulesRefuseAWrongFiscalCode() {
        val (activity, cart) = pecCart("marco.verdi@virgilio.it")
        DataBindingUtil.getBinding<FragmentAddItemToCartBinding>(cart.requireView())!!.buyButton.performClick()
        // The account's old PEC was neither validated nor is to be reactivated: renewing it goes
        // on to the personal data, whose first tab is the private user's.
        val recover = waitForScreen { find(activity, RecoverValidatedPecAccountFragment::class.java)?.takeIf { it.view != null } }
        // Confirming this account's old mailbox leads to the personal-data tabs instead of the
        // cart summary.
        DataBindingUtil.getBinding<SortFilterBinding>(recover.requireView())!!.editButton.performClick()
        val userData = waitForScreen { find(activity, PecInsertUserDataFragment::class.java)?.takeIf { it.view != null } }
        // The wait also requires the page's PEC status to have loaded successfully, so the form is
        // filled only after its data is in.
        val page = waitForScreen { find(activity, PecInsertPrivateUserDataFragment::class.java)?.takeIf { it.view != null && it.viewModel.pecStatus.value is Resource.Success } }
        val tabs = DataBindingUtil.getBinding<TabbedPagerBinding>(userData.requireView())!!
        val continueButton = tabs.footerButton
        // The other tabs hold the company's and the freelancer's forms.
        assertEquals(userData.getString(R.string.pec_type_company_title), tabs.tabLayout.getTabAt(1)!!.text)
        // Moving to tabs 1 and 2 creates the company and freelancer pages; smooth scrolling is off
        // so the switch happens at once.
        tabs.viewPager.setCurrentItem(1, false)
        waitForScreen { find(activity, PecInsertCompanyDataFragment::class.java)?.view }
        tabs.viewPager.setCurrentItem(2, false)
        waitForScreen { find(activity, PecInsertFreelancerDataFragment::class.java)?.view }
        // Back on the private user's tab, whose form is filled and submitted below.
        tabs.viewPager.setCurrentItem(0, false)

        // The form's views are named by their place in the section, not by their field.
        with(page.binding!!.parentBinding) {
            fiscalCodeInput.setText("Mario")
            countryInput.setText("Rossi")
            addressInput.setText("01")
            emailInput.setText("01")
            birthDayInput.setText("1980")
            provinceInput.setText("Roma")
            nameInput.setText("Via Roma 1")
            cityInput.setText("Roma")
            helperText.text = "RM"
            surnameInput.setText("00100")
            genderInput.setText("3331234567")
            postalCodeInput.setText("mario.rossi@example.com")
            // Another person's fiscal code is refused by its rule: the form stays.
            phoneInput.setText("BNCLCU80A01H501Z")
        }
        // The continue button is the pager's footer button, shared by all three tabs.
        continueButton.performClick()
        MainGraphScreen().settle(1_000)
        // Only the fiscal code is flagged. The postal-code field has no error, and the cart
        // summary hasn't opened.
        assertEquals(page.getString(R.string.validation_error_field_fiscal_code_invalid), page.viewModel.fiscalCode.error.value)
        assertEquals(null, page.viewModel.zipCode.error.value)
        assertTrue(find(activity, CartSummaryFragment::class.java) == null)

        // A fiscal code that passes the rule lets the same button go on to the cart summary.
        page.binding!!.parentBinding.phoneInput.setText("RSSMRA80A01H501U")
        continueButton.performClick()
        waitForScreen { find(activity, CartSummaryFragment::class.java)?.view }
    }

    /**
     * The cart screen of the services tab of [email], with a PEC in the session's cart (put there
     * by the PEC showcase's view model, as its product's button does).
     */
    private fun pecCart(email: String): Pair<MainActivity, AddItemToCartFragment> {
        // Starts the app on the services tab, signed in as the given address.
        val activity = premiumServicesTab(servers, email)
        val entry = waitForScreen { find(activity, TempEntryPointFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        // This view model instance comes from the library's component and not from a screen; the
        // product it adds goes into the session's cart on the server.
        val showcase = ServicesLibrary.getInstance().component.viewModelFactory().create(PecShowcaseViewModel::class.java)
        showcase.viewModelScope.launch { addProductCoroutine("pec-standard", showcase, null) }
        services.waitFor { finished(showcase.addProductEvents.value) }
        entry.findNavController().navigate(R.id.addItemToCartFragment)
        // The cart fragment counts as ready only once its cartDetails have loaded.
        val cart = waitForScreen { find(activity, AddItemToCartFragment::class.java)?.takeIf { it.view != null && it.viewModel.cartDetails.value != null } }
        // Lets the loaded cart details reach the bound views before the caller reads them.
        MainGraphScreen().settle()
        return activity to cart
    }

    @Test
    fun thePecShowcaseListsTheStandInsPecProductsAndTheChosenOneGoesIntoTheCartScreen() {
        val activity = premiumServicesTab(servers, "anna.rossi@libero.it")
        val entry = waitForScreen { find(activity, TempEntryPointFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        // The entry point's action to the PEC showcase, which loads the PEC products' configuration
        // and prices them from the premium catalogue.
        entry.findNavController().navigate(R.id.action_tempEntryPointFragment_to_pecShowcaseFragment)
        // Waits until the showcase's data has loaded, so the rows below have been built.
        val showcase = waitForScreen {
            find(activity, PecShowcaseFragment::class.java)
                ?.takeIf { it.view != null && it.viewModel.showcaseLiveData.value != null }
        }
        MainGraphScreen().settle()
        val binding = showcase.binding!!
        assertEquals("Posta Elettronica Certificata", binding.titleText.text.toString())
        // The content area has two children, and the footer holds a single row.
        assertEquals(2, binding.contentContainer.childCount)
        // The two products share one row; the price is the catalogue's, VAT included.
        assertEquals(1, binding.footerContainer.childCount)
        val row = DataBindingUtil.getBinding<LayoutAbstractShowcaseDefaultProposalItemDoubleBinding>(
            binding.footerContainer.getChildAt(0))!!
        assertEquals("PEC Standard", row.topItem.title.text.toString())
        assertEquals("PEC Pro", row.secondTopItem2.title.text.toString())
        // The price on the second product's button, VAT included.
        assertEquals("12.2", row.secondBottomItem.priceTextView.text.toString())

        // The second product's button puts that product into the cart, and the cart screen shows
        // it alone.
        row.secondBottomItem.boxButton.performClick()
        val cart = waitForScreen { find(activity, AddItemToCartFragment::class.java)?.takeIf { it.view != null && it.viewModel.cartDetails.value != null } }
        MainGraphScreen().settle()
        val cartBinding = DataBindingUtil.getBinding<FragmentAddItemToCartBinding>(cart.requireView())!!
        assertEquals("PEC Pro", cartBinding.cartItemTitle.text.toString())
        assertEquals("12.2", cartBinding.totalOrderPriceText.text.toString())
    }

    @Test
    fun theCartsPromoCodeScreenRefusesAnUnknownCodeAndAKnownOneGoesBackToTheCartWithItsDiscount() {
        val (activity, cart) = pecCart("anna.rossi@libero.it")
        // Tapping the promo-code area of a loaded cart opens the promo-code screen.
        DataBindingUtil.getBinding<FragmentAddItemToCartBinding>(cart.requireView())!!.insertPromoCodeContainer.performClick()
        val promo = waitForScreen {
            find(activity, InsertPromoCodeFragment::class.java)?.takeIf { it.view != null }
        }
        val form = DataBindingUtil.getBinding<FormBaseBinding2>(promo.requireView())!!

        // A code the stand-in does not know is refused: its message is shown on the field.
        form.inputField.setText("SCONTO99")
        form.actionButton.performClick()
        // Waits until the server's refusal has been written as the field's error.
        MainGraphScreen().settle { form.inputLayout.error != null }
        // The message is the one the server returned, shown unchanged.
        assertEquals("Il codice sconto non è valido", form.inputLayout.error.toString())

        form.inputField.setText("BENVENUTO10")
        form.actionButton.performClick()
        val discounted = waitForScreen {
            // Going back builds a new cart fragment, so the one from pecCart is skipped and the
            // wait is for a fragment whose cart carries the discount.
            find(activity, AddItemToCartFragment::class.java)?.takeIf { it !== cart && it.view != null && it.viewModel.cartDetails.value?.codeDiscountDetails != null }
        }
        MainGraphScreen().settle()
        val binding = DataBindingUtil.getBinding<FragmentAddItemToCartBinding>(discounted.requireView())!!
        assertEquals("BENVENUTO10", binding.promoCodeText.text.toString())
        // 10% of 6.10.
        assertEquals("0.61", binding.discountCodeAppliedValue.text.toString())
        // The total is the cart minus the discount: 6.10 − 0.61 = 5.49.
        assertEquals("5.49", binding.totalOrderPriceText.text.toString())
    }

    @Test
    fun theCartsPromoCodeControlsDoNothingWhileNoCartHasLoaded() {
        val activity = premiumServicesTab(servers, "anna.rossi@libero.it")
        val entry = waitForScreen { find(activity, TempEntryPointFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        // No premium session: the stand-in refuses the cart, so none is ever shown.
        ServicesLibrary.getInstance().component.cookieManager.storeHttpCookie(java.net.HttpCookie.parse("PREP_PREM_APP_SESSID=")[0])
        entry.findNavController().navigate(R.id.addItemToCartFragment)
        // The cart screen counts as ready once its navigation events hold an Error, meaning its
        // cart never loaded.
        val cart = waitForScreen { find(activity, AddItemToCartFragment::class.java)?.takeIf { it.view != null && it.viewModel.navigationEvents.value is Resource.Error } }
        val binding = DataBindingUtil.getBinding<FragmentAddItemToCartBinding>(cart.requireView())!!
        binding.insertPromoCodeContainer.performClick()
        // Neither promo control opens a screen or changes anything while no cart is loaded.
        binding.removePromoCodeButton.performClick()
        MainGraphScreen().settle()
        assertTrue(find(activity, InsertPromoCodeFragment::class.java) == null)
    }

    @Test
    fun aPecPaidWithAPayPalPaymentThatThePayerApprovedShowsItsThankYouPage() {
        val (activity, cart) = pecCart("anna.rossi@libero.it")
        DataBindingUtil.getBinding<FragmentAddItemToCartBinding>(cart.requireView())!!.buyButton.performClick()
        val recover = waitForScreen { find(activity, RecoverValidatedPecAccountFragment::class.java)?.takeIf { it.view != null } }
        DataBindingUtil.getBinding<SortFilterBinding>(recover.requireView())!!.editButton.performClick()
        // The summary is ready once its item title has text, which means its cart has loaded.
        val summary = waitForScreen { find(activity, CartSummaryFragment::class.java)?.takeIf { it.view != null && it.binding.cartItemTitle.text.isNotEmpty() } }

        // PayPal's checkout page, where the payer approves the payment: the stand-in's state, which only this test sets.
        summary.binding.paypalRadioButton.performClick()
        summary.binding.confirmButton.performClick()
        // Waits for the payment fragment's web view to load a page; that page's URL carries the
        // payment token.
        val webView = waitForScreen {
            find(activity, PayPalIFrameFragment::class.java)?.view?.findViewById<WebView>(R.id.paypal_iframe_webview)
                ?.takeIf { shadowOf(it).lastLoadedUrl != null }
        }
        // The token is everything after "token=" in the loaded URL.
        val token = shadowOf(webView).lastLoadedUrl.substringAfter("token=")
        // Marks the payment as approved on the server, as the payer would on the checkout page.
        services.approvePayPal(token)
        // Hands the web view client the return URL the checkout page would redirect to, with the
        // same token, so the app goes on to complete the payment.
        webView.webViewClient.shouldOverrideUrlLoading(webView, "https://service-one.example/paypal/return?token=$token")

        // Paid: the thank-you page, whose header the paid purchase's PEC sets.
        val page = waitForScreen {
            // The wait requires a non-empty title in the page's app bar, which is only set once
            // the paid purchase has loaded.
            find(activity, PaymentSuccessFragment::class.java)?.view?.let { DataBindingUtil.getBinding<ProposalCardBinding>(it) }
                ?.takeIf { !it.headerBinding.appBar.title.isNullOrEmpty() }
        }
        assertEquals(activity.getString(R.string.screen_name_paymentSuccessFragment), page.headerBinding.appBar.title.toString())
    }
}
