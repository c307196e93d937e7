package it.iol.mail.ui.services

import it.iol.mail.ui.MailServers
import servicesapi.ServicesApi
import org.junit.Rule
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.databinding2.AddressFormBinding3
import app.databinding2.AddressInputBinding
import app.databinding2.ButtonTextBinding
import app.databinding2.ItemCheckableBaseBinding
import app.databinding2.PriceListBaseBinding
import app.databinding2.TwoLabelBinding
import app.ralbetro.nav.RalbeTroShowcaseToMavRavCompileAction
import app.ralbetro.nav.RalbeTroShowcaseToPagoPACompileAction
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.controller.ControllerFragment
import it.iol.mail.ui.main.MainActivity
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.fragment.TempEntryPointFragment
import it.telberio.mail.services.fragment.pay.PaytipperIFrameFragment
import it.telberio.mail.services.fragment.pay.RalbeTroErrorPageFragment
import it.telberio.mail.services.fragment.pay.RalbeTroMavRavCompileFragment
import it.telberio.mail.services.fragment.pay.RalbeTroPagoPACompileFragment
import it.telberio.mail.services.fragment.pay.RalbeTroPaymentConfirmationFragment
import it.telberio.mail.services.fragment.pay.RalbeTroSummaryFragment
import java.net.HttpCookie
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The bill payments' screens after the showcase, in the app's services tab with a premium account's
 * session, against the services API's stand-in: a bill's form, its summary, the confirmation and the
 * payment page, whose payment the stand-in refuses.
 */
@RunWith(RobolectricTestRunner::class)
class PayScreensTest {
    @get:Rule
    val servers = MailServers()
    @get:Rule
    val services = ServicesApi()
    private lateinit var activity: MainActivity

    @Test
    fun aPagoPaNoticeFilledInItsFormShowsItsAmountFeeAndTotalInTheSummary() {
        val form = openPagoPaForm()
        // The payer's email comes from the stand-in's profile.
        waitFor { form.surnameInput.text?.toString()?.takeIf { it.isNotEmpty() } }
        form.nameInput.setText("80012000826")
        form.phoneInput.setText("301000000000000001")
        form.townInput.setText("Anna")
        form.emailInput.setText("Rossi")
        form.zipcodeInput.setText("3331234567")
        form.submitAddress.performClick()

        val (summary, binding) = openedSummary()
        assertEquals(summary.getString(R.string.euro_format_libero_pay, "47.10"), binding.priceView.text.toString())
        val rows = summaryRows(binding)
        assertEquals("301000000000000001", rows["Codice avviso"])
        assertEquals("45.6", rows["Importo"])
        assertEquals("1.5", rows["Commissione"])
    }

    @Test
    fun theSummarysPaymentGoesThroughTheConfirmationToThePaymentPageWhosePaymentIsRefused() {
        val form = openPagoPaForm()
        waitFor { form.surnameInput.text?.toString()?.takeIf { it.isNotEmpty() } }
        listOf(form.nameInput to "80012000826", form.phoneInput to "301000000000000001", form.townInput to "Anna",
            form.emailInput to "Rossi", form.zipcodeInput to "3331234567").forEach { (input, text) -> input.setText(text) }
        form.submitAddress.performClick()
        val (summary, binding) = openedSummary()

        // The summary's button signs the payment's request and leads to the confirmation, whose
        // button waits for both consents.
        binding.actionButton.performClick()
        val confirmation = waitFor {
            find(summary.requireActivity(), RalbeTroPaymentConfirmationFragment::class.java)?.view
                ?.let { DataBindingUtil.getBinding<ItemCheckableBaseBinding>(it) }
        }
        confirmation.firstCheckBox.isChecked = true
        assertFalse(confirmation.actionButton.isEnabled)
        confirmation.secondCheckBox.isChecked = true
        assertTrue(confirmation.actionButton.isEnabled)
        confirmation.actionButton.performClick()

        // The payment page hands its outcome to the app by its redirect; the accepted card payment
        // is then checked at the stand-in, which refuses it: the error page is shown.
        val page = waitFor { find(summary.requireActivity(), PaytipperIFrameFragment::class.java)?.takeIf { it.view != null } }
        page.viewModel.webViewClient.shouldOverrideUrlLoading(null, "https://storeservice/payment/paytipperAccept")
        val error = waitFor {
            find(summary.requireActivity(), RalbeTroErrorPageFragment::class.java)?.view
                ?.let { DataBindingUtil.getBinding<ButtonTextBinding>(it) }
        }
        assertEquals(summary.getString(R.string.libero_pay_error_page_subtitle), error.labelText.text.toString())
    }

    @Test
    fun aMavFilledInItsFormShowsItsAmountPlusTheFeeInTheSummary() {
        val form = openMavRavForm()
        // The payer's email comes from the stand-in's profile.
        waitFor { form.faxInput.text?.toString()?.takeIf { it.isNotEmpty() } }
        listOf(form.cityInput to "01234567890123456", form.streetInput to "Anna", form.phoneInput to "Rossi",
            form.countryInput to "3331234567", form.emailInput to "120.50").forEach { (input, text) -> input.setText(text) }
        form.saveButton.performClick()

        val (summary, binding) = openedSummary()
        assertEquals(summary.getString(R.string.euro_format_libero_pay, "122.00"), binding.priceView.text.toString())
        val rows = summaryRows(binding)
        assertEquals("01234567890123456", rows["Codice MAV"])
        assertEquals("Anna", rows["Nome"])
        assertEquals("Rossi", rows["Cognome"])
    }

    @Test
    fun aMavRavFormWithAnEmptyAmountOrABadEmailShowsTheRulesErrorsAndIsNotChecked() {
        val form = openMavRavForm()
        waitFor { form.faxInput.text?.toString()?.takeIf { it.isNotEmpty() } }
        listOf(form.cityInput to "01234567890123456", form.streetInput to "Anna", form.phoneInput to "Rossi",
            form.countryInput to "3331234567", form.faxInput to "anna@").forEach { (input, text) -> input.setText(text) }
        form.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.validation_error_field_required), form.nameLayout.error?.toString())
        assertEquals(activity.getString(R.string.validation_error_email_invalid), form.emailLayout.error?.toString())
        assertEquals(null, form.cityLayout.error)
        assertEquals(null, find(activity, RalbeTroSummaryFragment::class.java))
    }

    /** Opens the services tab with a premium account's session and the showcase's MAV/RAV form, as for an agreed profile. */
    private fun openMavRavForm(): AddressInputBinding {
        openServicesShowcase().navigate(RalbeTroShowcaseToMavRavCompileAction(RalbeTroProductType.MAVRAV))
        return waitFor {
            find(activity, RalbeTroMavRavCompileFragment::class.java)?.view?.let { DataBindingUtil.getBinding<AddressInputBinding>(it) }
        }
    }

    /** Opens the services tab with a premium account's session and the showcase's pagoPA form, as for an agreed profile. */
    private fun openPagoPaForm(): AddressFormBinding3 {
        openServicesShowcase().navigate(RalbeTroShowcaseToPagoPACompileAction(RalbeTroProductType.PAGOPA))
        return waitFor {
            find(activity, RalbeTroPagoPACompileFragment::class.java)?.view?.let { DataBindingUtil.getBinding<AddressFormBinding3>(it) }
        }
    }

    /** Opens the services tab with a premium account's session and the bill payments' showcase. */
    private fun openServicesShowcase(): NavController {
        MainGraphScreen().addUser(servers.greenMail.imap.port, servers.greenMail.smtp.port)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = waitFor { find(activity, ControllerFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        controller.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.services
        val entry = waitFor { find(activity, TempEntryPointFragment::class.java)?.takeIf { it.isResumed && it.view != null } }
        val services = ServicesLibrary.getInstance().component
        services.accountInfoHolder.accountInfo =
            PremiumAccountInfo("Anna", "Rossi", "anna@libero.it", null, false, "secret", null, null, false)
        listOf("LIB_SSO_CK=sso", "PREP_PREM_APP_SESSID=session", "BILLY_CK=billy").forEach {
            services.cookieManager.storeHttpCookie(HttpCookie.parse(it)[0])
        }
        val navController = entry.findNavController()
        navController.navigate(R.id.ralbeTroShowcaseFragment)
        return navController
    }

    /** The summary that the form's check opens. */
    private fun openedSummary(): Pair<RalbeTroSummaryFragment, PriceListBaseBinding> = waitFor {
        find(activity, RalbeTroSummaryFragment::class.java)?.let { summary ->
            summary.view?.let { DataBindingUtil.getBinding<PriceListBaseBinding>(it) }?.let { summary to it }
        }
    }

    /** The summary's rows, label to value. */
    private fun summaryRows(binding: PriceListBaseBinding): Map<String, String> = waitFor {
        binding.list.measure(0, 0); binding.list.layout(0, 0, 1000, 4000)
        (0 until binding.list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(binding.list.getChildAt(it)) as? TwoLabelBinding }
            .associate { it.labelOne.text.toString() to it.labelTwo.text.toString() }.takeIf { it.isNotEmpty() }
    }

    /** Runs the main looper (its clock moving on) until [value] gives something, for up to two minutes. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The device has no Play services: the launch screen says so, and the user goes on.
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            value()?.let { return it }
            Thread.sleep(50)
        }
        error("Timed out")
    }
}
