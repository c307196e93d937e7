package it.iol.mail.ui.services

import it.iol.mail.ui.MailServers
import servicesapi.ServicesApi
import org.junit.Rule
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding2.CityFormBinding2
import app.databinding2.CityFormBinding4
import app.databinding2.FiscalCodeFormBinding
import app.databinding2.MultiButtonBindingBase
import app.databinding2.RecyclerBaseBinding
import app.databinding2.TabbedPagerBinding2
import androidx.navigation.fragment.findNavController
import cart.invoice.CompanyInvoiceFragment
import cart.invoice.PrivateUserInvoiceFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.controller.ControllerFragment
import it.iol.mail.ui.main.MainActivity
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.domain.model.ApiPremiumError
import it.telberio.mail.services.domain.model.Gender
import it.telberio.mail.services.domain.model.PaymentMethod
import it.telberio.mail.services.fragment.TempEntryPointFragment
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import it.telberio.mail.services.fragment.cart.InsertCityProvFragment
import it.telberio.mail.services.fragment.cart.InvoiceFragment
import it.telberio.mail.services.fragment.club.LiberoClubCartSummaryFragment
import it.telberio.mail.services.fragment.club.LiberoClubShippingAddressesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import viewmodel.Resource
import java.time.Duration
import servicesapi.waitForScreen as waitFor

/**
 * The cart summary's invoice entry: the invoice screen's private user form, with its fiscal code
 * computed from the name and birth data and its city picker, stores the invoice data at the services
 * stand-in, and the summary shows whose it is; the company form's VAT number rule (the stand-in's
 * check) refuses a wrong one on its field; a purchase that the stand-in answers with "no city and province"
 * opens their screen, which stores them and sends the purchase again (left unpaid).
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceScreenTest {
    @get:Rule
    val servers = MailServers()
    @get:Rule
    val services = ServicesApi()

    @Test
    fun theSummarysInvoiceEntryStoresAPrivateUsersDataWithTheComputedFiscalCodeAndPickedCity() {
        val summary = openPremiumCartSummary()
        summary.binding.invoiceContainer.performClick()
        val invoice = waitFor { find(summary.requireActivity(), InvoiceFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val form = waitFor {
            invoice.requireView().let { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
            find(invoice.requireActivity(), PrivateUserInvoiceFragment::class.java)?.view
                ?.let { DataBindingUtil.getBinding<FiscalCodeFormBinding>(it) }
        }

        form.nameEdit.setText("Anna")
        form.surnameEdit.setText("Rossi")
        // The fiscal code is checked with the names as it is typed: a wrong check letter is refused.
        form.addressEdit.setText("RSSNNA80A41H501X")
        assertEquals(
            invoice.getString(R.string.validation_error_field_fiscal_code_invalid),
            waitFor { form.extraLayout1.error?.toString() }
        )
        // The compute button makes the code from the form's name and surname and the birth data.
        form.fiscalCodeView.apply {
            setDay(1)
            setMonth(1)
            setYear(1980)
            setCity("Roma")
            setGender(Gender.F)
            binding.submitButton.performClick()
        }
        assertEquals("RSSNNA80A41H501L", form.addressEdit.text.toString())
        form.dateEdit.setText("Via Roma 1")
        form.emailEdit.setText("anna@libero.it")
        // The city picker searches the stand-in's places; picking Roma fills in its zip code.
        form.cityEdit.setText("Rom")
        val roma = waitFor { form.cityEdit.adapter?.takeIf { it.count > 0 } }
        form.cityEdit.onItemClickListener.onItemClick(ListView(invoice.requireContext()).apply { adapter = roma }, null, 0, 0)
        assertEquals("00118", form.zipEdit.text.toString())

        form.submitButton.performClick()
        val back = waitFor {
            find(summary.requireActivity(), CartSummaryFragment::class.java)
                ?.takeIf { it.view != null && it.binding.invoiceDataInfoLayout.visibility == View.VISIBLE }
        }
        assertEquals("Anna Rossi", back.binding.invoiceDataNameText.text.toString())
    }

    @Test
    fun theCompanyFormShowsTheStandInsRefusalOfAWrongVatNumberOnItsField() {
        val summary = openPremiumCartSummary()
        summary.binding.invoiceContainer.performClick()
        val invoice = waitFor { find(summary.requireActivity(), InvoiceFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val pager = DataBindingUtil.getBinding<TabbedPagerBinding2>(invoice.requireView())!!
        pager.tabLayout.getTabAt(1)!!.select()
        val form = waitFor {
            invoice.requireView().let { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
            find(invoice.requireActivity(), CompanyInvoiceFragment::class.java)?.view
                ?.let { DataBindingUtil.getBinding<CityFormBinding2>(it) }
        }

        form.emailInput.setText("Bottega Rossi srl")
        form.phoneInput.setText("01234567890")
        form.cityInput.setText("Roma")
        form.nameInput.setText("Via Roma 1")
        form.surnameInput.setText("00118")
        form.zipInput.setText("fatture@bottega.it")
        // The send runs the form's rules first: the VAT number's, checked at the stand-in, refuses it.
        form.submitButton.performClick()

        assertEquals(invoice.getString(R.string.validation_error_field_vat_number_invalid), waitFor { form.surnameLayout.error?.toString() })
        assertEquals(R.id.invoiceFragment, invoice.findNavController().currentDestination!!.id)
    }

    @Test
    fun aPurchaseAnsweredWithNoCityGoesOnFromTheCityAndProvinceScreenAndStaysUnpaid() {
        val summary = openPremiumCartSummary()
        // The account's stored card, as the summary's payment method check would give it.
        waitFor { summary.viewModel.paymentMethod.value }
        summary.viewModel.paymentMethod.value = PaymentMethod.CreditCard(
            null, null, null, true, false, "1234", PaymentMethod.CreditCard.CreditCardType.VISA, 12, 2030, "Anna Rossi"
        )
        // The stand-in answers the purchase with -111 (no city and province): their screen opens.
        summary.binding.confirmButton.performClick()
        val cityProv = waitFor { find(summary.requireActivity(), InsertCityProvFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val form = DataBindingUtil.getBinding<CityFormBinding4>(cityProv.requireView())!!
        form.cityEdit.setText("Rom")
        val roma = waitFor { form.cityEdit.adapter?.takeIf { it.count > 0 } }
        form.cityEdit.onItemClickListener.onItemClick(ListView(cityProv.requireContext()).apply { adapter = roma }, null, 0, 0)
        form.actionButton.performClick()

        // The city is stored and the purchase sent again; the billing stand-in leaves it unpaid.
        val result = waitFor { cityProv.viewModel.completePurchaseEvent.value as? Resource.Error }
        val error = (result.throwable as NetworkResponseException).response as NetworkResponse.ApiError<*>
        assertEquals(ApiPremiumError.ErrorType.COMPLETE_PURCHASE_ERROR_111, (error.error as ApiPremiumError).cod)
    }

    /** Opens the summary of a club order put into a premium account's cart (as ServicesTabTest does). */
    private fun openPremiumCartSummary(): CartSummaryFragment {
        MainGraphScreen().addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = waitFor { find(activity, ControllerFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        controller.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.services
        val entryPoint = waitFor { find(activity, TempEntryPointFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val services = ServicesLibrary.getInstance().component
        val club = services.liberoClubRepository
        val entry = DataBindingUtil.getBinding<MultiButtonBindingBase>(entryPoint.requireView())!!
        entry.eleventhButton.performClick()
        waitFor { club.isAuthenticated().takeIf { it } }
        runBlocking {
            club.addProduct(101, 1)
            club.addAddresses("Via Roma", "", "ROMA", "Rossi", "Mario", "061234567", "RM", "1", "00100")
        }
        entry.tenthButton.performClick()
        val cart = waitFor { find(activity, LiberoClubCartSummaryFragment::class.java)?.takeIf { it.binding?.toBeFilledSection?.root?.visibility == View.VISIBLE } }
        cart.binding!!.toBeFilledSection.proceedButton.performClick()
        val addresses = waitFor { find(activity, LiberoClubShippingAddressesFragment::class.java)?.takeIf { it.view != null } }
        services.accountInfoHolder.accountInfo =
            PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "secret", null, null, false)
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
            services.cookieManager.storeHttpCookie(java.net.HttpCookie.parse(it)[0])
        }
        val list = DataBindingUtil.getBinding<RecyclerBaseBinding>(addresses.requireView())!!
        // The stored address is listed before the order goes on with it (proceed orders for the listed one).
        waitFor { list.list.adapter?.takeIf { it.itemCount > 0 } }
        list.actionButton.performClick()
        return waitFor {
            find(activity, CartSummaryFragment::class.java)?.takeIf { it.view != null && it.binding.cartItemTitle.text.isNotEmpty() }
        }
    }

}
