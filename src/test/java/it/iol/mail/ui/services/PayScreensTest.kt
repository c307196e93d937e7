/*
 * Robolectric tests that drive the bill payment screens of the services tab end to end: each test
 * opens the main activity through openServicesShowcase, which stores it in activity, then reaches
 * a bill form, types values, submits and reads the next screen from its data binding. Screens are
 * found with find on the activity inside waitFor blocks, which yield null until the fragment, view
 * or binding exists, so every lookup goes through such a block rather than reading views at once.
 * Amounts, fees, the profile and refusals come from the server behind the ServicesApi rule, while
 * the MailServers rule backs the account used to open the tab. The scanner tests build the barcode
 * result handler by reflection and feed it a raw code string.
 */
package it.iol.mail.ui.services

import it.iol.mail.ui.MailServers
import servicesapi.ServicesApi
import org.junit.Rule
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProductItemBinding
import app.databinding2.RegistrationFormBinding
import app.databinding2.TabbedRecyclerBinding
import it.telberio.mail.services.fragment.pay.RalbeTroProfileFragment
import it.telberio.mail.services.fragment.pay.RalbeTroShowcaseFragment
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.databinding2.AddressFormBinding3
import app.databinding2.AddressInputBinding
import it.telberio.mail.services.fragment.pay.RalbeTroBulletinCompileFragment
import it.telberio.mail.services.fragment.pay.CaptureBarcodeFragment
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import app.ralbetro.nav.RalbeTroShowcaseToBulletinCompileAction
import app.databinding2.AddressFormBinding
import it.telberio.mail.services.fragment.pay.RalbeTroFrecciaCompileFragment
import app.ralbetro.nav.RalbeTroShowcaseToFrecciaCompileAction
import app.databinding2.AddressFormBinding2
import it.telberio.mail.services.fragment.pay.RalbeTroBolloAutoCompileFragment
import app.ralbetro.nav.RalbeTroShowcaseToBolloAutoCompileAction
import app.databinding2.BulletinDataFormBaseBinding
import app.databinding2.ButtonTextBinding
import app.databinding2.ItemCheckableBaseBinding
import app.databinding2.PriceListBaseBinding
import app.databinding2.TwoLabelBinding
import app.ralbetro.nav.RalbeTroShowcaseToMavRavCompileAction
import app.ralbetro.nav.RalbeTroShowcaseToPagoPACompileAction
import app.ralbetro.nav.RalbeTroPaymentConfirmationFragmentArgs
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen.Companion.find
import it.iol.mail.ui.main.MainActivity
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.fragment.pay.PaytipperIFrameFragment
import it.telberio.mail.services.fragment.pay.RalbeTroErrorPageFragment
import it.telberio.mail.services.fragment.pay.RalbeTroMavRavCompileFragment
import it.telberio.mail.services.fragment.pay.RalbeTroPagoPACompileFragment
import it.telberio.mail.services.fragment.pay.RalbeTroPaymentConfirmationFragment
import it.telberio.mail.services.fragment.pay.RalbeTroSummaryFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import servicesapi.waitForScreen as waitFor
import servicesapi.openPayShowcase
import servicesapi.premiumServicesTab

/**
 * The bill payments' screens after the showcase, in the app's services tab with a premium account's
 * session, against the services API's stand-in: a bill's form, its summary, the confirmation and the
 * payment page, whose payment the stand-in refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceBitmapFactory::class])
class PayScreensTest {
    /**
     * JUnit 4 wants a rule on a public field or getter, so the annotation targets the getter; this
     * instance is handed to premiumServicesTab in openServicesShowcase.
     */
    @get:Rule
    val servers = MailServers()
    /**
     * Never read by name below; it only has to be active while each test runs, since the screens'
     * requests go to its server.
     */
    @get:Rule
    val services = ServicesApi()
    /**
     * Set by openServicesShowcase; any helper that calls find(activity, ...) before that has run
     * throws, as the lateinit property is still unset.
     */
    private lateinit var activity: MainActivity

    @Test
    fun aPagoPaNoticeFilledInItsFormShowsItsAmountFeeAndTotalInTheSummary() {
        val form = openPagoPaForm()
        // The payer's email comes from the stand-in's profile.
        waitFor { form.surnameInput.text?.toString()?.takeIf { it.isNotEmpty() } }
        // The input names do not match what they hold: the summary below shows the value typed
        // into phoneInput as the notice code, so the mapping is fixed by these assertions, not by
        // the names.
        form.nameInput.setText("80012000826")
        form.phoneInput.setText("301000000000000001")
        form.townInput.setText("Anna")
        form.emailInput.setText("Rossi")
        form.zipcodeInput.setText("3331234567")
        form.submitAddress.performClick()

        val (summary, binding) = openedSummary()
        // The total 47.10 is the amount 45.6 plus the fee 1.5 read back from the rows below; no
        // amount is typed in this form, so it comes from the server for this notice.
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
        // Same five values as the first test, set in one pass over input and text pairs.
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
        // Checking only the first consent must leave the button disabled, and the second enables
        // it, which pins the rule that both consents are needed.
        confirmation.firstCheckBox.isChecked = true
        assertFalse(confirmation.actionButton.isEnabled)
        confirmation.secondCheckBox.isChecked = true
        assertTrue(confirmation.actionButton.isEnabled)
        confirmation.actionButton.performClick()

        // The payment page hands its outcome to the app by its redirect; the accepted card payment
        // is then checked at the stand-in, which refuses it: the error page is shown.
        val page = waitFor { find(summary.requireActivity(), PaytipperIFrameFragment::class.java)?.takeIf { it.view != null } }
        // The client is called straight with a null WebView and the accept redirect address,
        // because its handling of that address is what moves the flow on to the server's check.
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
        // 120.50 typed as the amount becomes 122.00, so the fee here is 1.50.
        assertEquals(summary.getString(R.string.euro_format_libero_pay, "122.00"), binding.priceView.text.toString())
        val rows = summaryRows(binding)
        // The value typed into cityInput is shown as the MAV code, and those in streetInput and
        // phoneInput as first and last name.
        assertEquals("01234567890123456", rows["Codice MAV"])
        assertEquals("Anna", rows["Nome"])
        assertEquals("Rossi", rows["Cognome"])
    }

    @Test
    fun aTotalOfSomeCentsIsSentToThePaymentPageAsThoseWholeCents() {
        val form = openMavRavForm()
        waitFor { form.faxInput.text?.toString()?.takeIf { it.isNotEmpty() } }
        listOf(form.cityInput to "01234567890123456", form.streetInput to "Anna", form.phoneInput to "Rossi",
            form.countryInput to "3331234567", form.emailInput to "15.49").forEach { (input, text) -> input.setText(text) }
        form.saveButton.performClick()
        val (summary, binding) = openedSummary()
        // 15.49 plus the 1.50 fee gives 16.99, which the request must carry as 1699 whole cents.
        assertEquals(summary.getString(R.string.euro_format_libero_pay, "16.99"), binding.priceView.text.toString())

        binding.actionButton.performClick()
        val confirmation = waitFor { find(summary.requireActivity(), RalbeTroPaymentConfirmationFragment::class.java)?.arguments }
        // The confirmation's arguments hold the signed request; its POST body bytes are turned
        // into a string to look for the amount field.
        val body = String(RalbeTroPaymentConfirmationFragmentArgs.fromBundle(confirmation).payglobeRequest.postData)
        // The ampersands on both sides keep a longer value such as 16990, or another field whose
        // name ends in AMOUNT, from matching; the body itself is the failure message.
        assertTrue(body, "&AMOUNT=1699&" in body)
    }

    @Test
    fun aMavRavFormWithAnEmptyAmountOrABadEmailShowsTheRulesErrorsAndIsNotChecked() {
        val form = openMavRavForm()
        waitFor { form.faxInput.text?.toString()?.takeIf { it.isNotEmpty() } }
        listOf(form.cityInput to "01234567890123456", form.streetInput to "Anna", form.phoneInput to "Rossi",
            form.countryInput to "3331234567", form.faxInput to "anna@").forEach { (input, text) -> input.setText(text) }
        form.saveButton.performClick()
        // The main looper is drained so any work the click posted, such as showing errors or
        // navigating, has run before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.validation_error_field_required), form.nameLayout.error?.toString())
        assertEquals(activity.getString(R.string.validation_error_email_invalid), form.emailLayout.error?.toString())
        // A field that passed stays free of errors, so the errors are tied to the failing fields
        // only.
        assertEquals(null, form.cityLayout.error)
        // No summary fragment means the form never went on past its check.
        assertEquals(null, find(activity, RalbeTroSummaryFragment::class.java))
    }

    @Test
    fun aBillTappedBeforeTheProfileIsAgreedOpensTheProfileWhoseTaxCodeRuleRefusesABadCodeAndWhoseSaveLeadsToTheBillsForm() {
        openServicesShowcase()
        // The stand-in's profile has no agreement yet: tapping the MAV/RAV bill opens the profile.
        val bill = waitFor {
            // The list is measured and laid out by hand inside the wait because no layout pass
            // creates its rows here; the 1000 by 4000 bounds leave room for the rows to be bound
            // as children.
            find(activity, RalbeTroShowcaseFragment::class.java)?.view?.let { DataBindingUtil.getBinding<TabbedRecyclerBinding>(it) }
                ?.tabRecycler?.let { list -> list.measure(0, 0); list.layout(0, 0, 1000, 4000); rowsOf(list) }
                ?.firstOrNull { it.descriptionText.text.toString() == "MAV/RAV" && it.productCard.visibility == View.VISIBLE }
        }
        bill.nameText.performClick()
        val profile = waitFor {
            find(activity, RalbeTroProfileFragment::class.java)?.view?.let { DataBindingUtil.getBinding<RegistrationFormBinding>(it) }
        }
        // First and last name, birth day, month and year, tax code, address, province, city, zip code and phone.
        listOf(profile.emailInput to "Anna", profile.fiscalCodeInput to "Rossi", profile.zipInput to "1", profile.countryInput to "1",
            profile.birthPlaceInput to "1980", profile.birthInput to "RSSNNA80A41H501X", profile.streetInput to "Via Roma 1",
            profile.provinceView to "RM", profile.cityView to "Roma", profile.surnameInput to "00100", profile.phoneInput to "3331234567")
            .forEach { (input, text) -> input.setText(text) }
        // Gender, terms and privacy are set before the first submit, so the two submits differ
        // only in the value of birthInput.
        profile.femaleRadio.isChecked = true
        profile.termsCheckBox.isChecked = true
        profile.privacyCheckBox.isChecked = true
        profile.submitButton.performClick()
        // Drained so the server's refusal has reached the layouts before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The tax code's check letter is wrong: the stand-in refuses it, and the profile stays.
        assertEquals(activity.getString(R.string.validation_error_field_fiscal_code_invalid), profile.birthLayout.error?.toString())
        // The other layout keeps no error, so the refusal is pinned to the tax code's field.
        assertEquals(null, profile.emailLayout.error)
        assertEquals(null, find(activity, RalbeTroMavRavCompileFragment::class.java))

        // With the right code the profile is saved and the tapped bill's form opens, its payer's name from the saved profile.
        profile.birthInput.setText("RSSNNA80A41H501L")
        // This submit leads on to the form of the bill tapped earlier, so openedMavRavForm can
        // wait for it with no navigation here.
        profile.submitButton.performClick()
        val form = openedMavRavForm()
        // streetInput stays empty until the saved profile is read, so the wait yields only once a
        // name is there.
        assertEquals("Anna", waitFor { form.streetInput.text?.toString()?.takeIf { it.isNotEmpty() } })
    }

    /** Opens the services tab with a premium account's session and the showcase's MAV/RAV form, as for an agreed profile. */
    private fun openMavRavForm(): AddressInputBinding {
        // Navigating by the generated action skips the showcase rows entirely and hands the
        // product type as the action's argument.
        openServicesShowcase().navigate(RalbeTroShowcaseToMavRavCompileAction(RalbeTroProductType.MAVRAV))
        return openedMavRavForm()
    }

    /** The MAV/RAV form, once open. */
    private fun openedMavRavForm(): AddressInputBinding = waitFor {
        // getBinding gives null for a view that has no binding yet, which keeps the wait going
        // until the form is inflated.
        find(activity, RalbeTroMavRavCompileFragment::class.java)?.view?.let { DataBindingUtil.getBinding<AddressInputBinding>(it) }
    }

    /** The showcase's bill rows. */
    private fun rowsOf(list: RecyclerView): List<ProductItemBinding> =
        (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ProductItemBinding>(list.getChildAt(it)) }

    /** Opens the services tab with a premium account's session and the showcase's pagoPA form, as for an agreed profile. */
    private fun openPagoPaForm(): AddressFormBinding3 {
        openServicesShowcase().navigate(RalbeTroShowcaseToPagoPACompileAction(RalbeTroProductType.PAGOPA))
        // Waits for the pagoPA form's view and returns its binding, once the navigation has run.
        return waitFor {
            find(activity, RalbeTroPagoPACompileFragment::class.java)?.view?.let { DataBindingUtil.getBinding<AddressFormBinding3>(it) }
        }
    }

    /** Opens the services tab with a premium account's session and the bill payments' showcase by the main showcase's pay card. */
    private fun openServicesShowcase(): NavController {
        // Stores the activity in the shared field before anything else, which every find in this
        // class depends on.
        activity = premiumServicesTab(servers)
        // openPayShowcase returns a fragment whose NavController the form helpers navigate with.
        return openPayShowcase(activity).findNavController()
    }

    /** The summary that the form's check opens. */
    private fun openedSummary(): Pair<RalbeTroSummaryFragment, PriceListBaseBinding> = waitFor {
        // The fragment and its binding are returned together so callers can format expected
        // strings with the fragment's resources.
        find(activity, RalbeTroSummaryFragment::class.java)?.let { summary ->
            summary.view?.let { DataBindingUtil.getBinding<PriceListBaseBinding>(it) }?.let { summary to it }
        }
    }

    /** The summary's rows, label to value. */
    private fun summaryRows(binding: PriceListBaseBinding): Map<String, String> = waitFor {
        // Measured and laid out on each try, since rows bound after the summary's data arrives
        // need a new layout pass to become children.
        binding.list.measure(0, 0); binding.list.layout(0, 0, 1000, 4000)
        (0 until binding.list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(binding.list.getChildAt(it)) as? TwoLabelBinding }
            .associate { it.labelOne.text.toString() to it.labelTwo.text.toString() }.takeIf { it.isNotEmpty() }
    }


    @Test
    fun aCarTaxFilledInItsFormShowsTheTaxOfItsPlatePlusTheFeeInTheSummary() {
        val form = openBolloAutoForm()
        // The payer's email comes from the stand-in's profile.
        waitFor { form.emailField.text?.toString()?.takeIf { it.isNotEmpty() } }
        // The two-argument setText with false sets the dropdown's text without filtering, so no
        // suggestion list opens; the value is one of the app's own resource strings.
        form.holderNameField.setText(activity.getString(R.string.libero_pay_bollo_auto_type_autoveicoli_field), false)
        listOf(form.cardNumberField to "ab123cd", form.expiryDateField to "Anna", form.securityCodeField to "Rossi",
            form.phoneField to "3331234567").forEach { (input, text) -> input.setText(text) }
        form.continueButton.performClick()

        val (summary, binding) = openedSummary()
        // No amount is typed in this form, so 153.84 is the tax the server returns for the plate
        // plus the fee.
        assertEquals(summary.getString(R.string.euro_format_libero_pay, "153.84"), binding.priceView.text.toString())
        val rows = summaryRows(binding)
        // The plate was typed in lower case and is shown upper-cased.
        assertEquals("AB123CD", rows["Targa"])
        assertEquals("Anna", rows["Nome"])
        assertEquals("Rossi", rows["Cognome"])
    }

    @Test
    fun aCarTaxFormWhoseVehicleTypeIsNoneOfTheListsIsNotChecked() {
        val form = openBolloAutoForm()
        waitFor { form.emailField.text?.toString()?.takeIf { it.isNotEmpty() } }
        // Here the vehicle type is set with the plain setText to a value that is none of the
        // offered ones.
        listOf(form.holderNameField to "Camion", form.cardNumberField to "AB123CD", form.expiryDateField to "Anna",
            form.securityCodeField to "Rossi", form.phoneField to "3331234567").forEach { (input, text) -> input.setText(text) }
        form.continueButton.performClick()
        // Two seconds of main-looper time let any delayed check or navigation run, so the absent
        // summary below is not just an early read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Not even an error shows on the type's layout: the form is simply not checked.
        assertEquals(null, form.holderNameLayout.error)
        assertEquals(null, find(activity, RalbeTroSummaryFragment::class.java))
    }

    /** Opens the services tab with a premium account's session and the showcase's car tax form, as for an agreed profile. */
    private fun openBolloAutoForm(): BulletinDataFormBaseBinding {
        // Reaches the car tax form by its action with the BOLLO type, the same way as the other
        // form helpers.
        openServicesShowcase().navigate(RalbeTroShowcaseToBolloAutoCompileAction(RalbeTroProductType.BOLLO))
        return waitFor {
            find(activity, RalbeTroBolloAutoCompileFragment::class.java)?.view?.let { DataBindingUtil.getBinding<BulletinDataFormBaseBinding>(it) }
        }
    }

    @Test
    fun aFrecciaFilledInItsFormShowsItsAmountPlusTheFeeAndItsCodeAndIbanInTheSummary() {
        openServicesShowcase().navigate(RalbeTroShowcaseToFrecciaCompileAction(RalbeTroProductType.FRECCIA))
        val form = waitFor {
            find(activity, RalbeTroFrecciaCompileFragment::class.java)?.view?.let { DataBindingUtil.getBinding<AddressFormBinding2>(it) }
        }
        // The payer's email comes from the stand-in's profile.
        waitFor { form.countryInput.text?.toString()?.takeIf { it.isNotEmpty() } }
        // Set without filtering, as for the car tax type, to a value from the app's resources.
        form.countryDropdown.setText(activity.getString(R.string.libero_pay_freccia_1_field), false)
        // Amount, total CIN, freccia code, amount's CIN, IBAN, intermediate CIN, first and last name, phone.
        listOf(form.streetInput to "80.00", form.noteInput to "12", form.postalCodeInput to "123456789012345678",
            form.cityInput to "34", form.provinceInput to "IT60 X054 2811 1010 0000 0123 456", form.emailInput to "56",
            form.stateInput to "Anna", form.phoneInput to "Rossi", form.birthdayInput to "3331234567")
            .forEach { (input, text) -> input.setText(text) }
        form.saveButton.performClick()

        val (summary, binding) = openedSummary()
        // The amount 80.00 plus the 1.50 fee gives 81.50.
        assertEquals(summary.getString(R.string.euro_format_libero_pay, "81.50"), binding.priceView.text.toString())
        val rows = summaryRows(binding)
        assertEquals("123456789012345678", rows["Codice freccia"])
        // The IBAN typed with spaces is shown with them removed.
        assertEquals("IT60X0542811101000000123456", rows["IBAN creditore"])
        assertEquals("Anna", rows["Nome"])
        assertEquals("Rossi", rows["Cognome"])
    }

    @Test
    fun aBulletinFilledInItsFormShowsItsAmountPlusTheFeeAndItsAccountInTheSummary() {
        // The fragment is kept too because the province is set through its view model.
        val (fragment, form) = openBulletinForm()
        // The payer's email comes from the stand-in's profile.
        waitFor { form.phoneInput.text?.toString()?.takeIf { it.isNotEmpty() } }
        form.provinceDropdown.setText(activity.getString(R.string.libero_pay_bullettin_type_123_field), false)
        // Account, amount, reason, first and last name, address, city and zip code; the province is the pay profile's.
        listOf(form.capInput to "1234567890", form.surnameInput to "35.50", form.extraInput to "Rata", form.emailInput to "Anna",
            form.ibanInput to "Rossi", form.nameInput to "Via Roma 1", form.addressInput to "Roma", form.noteInput to "00100")
            .forEach { (input, text) -> input.setText(text) }
        // Set on the view model rather than on a view, and before the save, so the check sees it.
        fragment.viewModel.input11Text.value = "RM"
        form.saveButton.performClick()

        val (summary, binding) = openedSummary()
        // The amount 35.50 plus the 1.50 fee gives 37.00.
        assertEquals(summary.getString(R.string.euro_format_libero_pay, "37.00"), binding.priceView.text.toString())
        val rows = summaryRows(binding)
        assertEquals("1234567890", rows["Conto corrente"])
        assertEquals("Rata", rows["Causale"])
        assertEquals("Anna", rows["Nome"])
        assertEquals("Rossi", rows["Cognome"])
    }

    @Test
    fun aBulletinsAmountAboveTheLimitOrNotANumberIsRefusedByItsRuleAndNotChecked() {
        val (fragment, form) = openBulletinForm()
        waitFor { form.phoneInput.text?.toString()?.takeIf { it.isNotEmpty() } }
        form.provinceDropdown.setText(activity.getString(R.string.libero_pay_bullettin_type_123_field), false)
        // Same values as the valid bulletin except the amount, 2500, which this rule refuses while
        // 35.50 passes.
        listOf(form.capInput to "1234567890", form.surnameInput to "2500", form.extraInput to "Rata", form.emailInput to "Anna",
            form.ibanInput to "Rossi", form.nameInput to "Via Roma 1", form.addressInput to "Roma", form.noteInput to "00100")
            .forEach { (input, text) -> input.setText(text) }
        fragment.viewModel.input11Text.value = "RM"
        form.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The amount error lands on surnameLayout, the layout of the input that holds the amount
        // here.
        assertEquals(activity.getString(R.string.validation_error_amount_invalid), form.surnameLayout.error?.toString())
        assertEquals(null, form.nameLayout.error)
        assertEquals(null, find(activity, RalbeTroSummaryFragment::class.java))

        // An amount that is not a number is refused by the same rule.
        form.surnameInput.setText("€35")
        // Saved again after the amount is changed; the form must still not go on to a summary.
        form.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.validation_error_amount_invalid), form.surnameLayout.error?.toString())
        assertEquals(null, find(activity, RalbeTroSummaryFragment::class.java))
    }

    /** Opens the services tab with a premium account's session and the showcase's bulletin form, as for an agreed profile. */
    private fun openBulletinForm(): Pair<RalbeTroBulletinCompileFragment, AddressFormBinding> {
        openServicesShowcase().navigate(RalbeTroShowcaseToBulletinCompileAction(RalbeTroProductType.BOLLETTINI))
        return waitFor {
            // Pairs the fragment with its binding, so callers can reach the view model as well as
            // the views.
            find(activity, RalbeTroBulletinCompileFragment::class.java)?.let { fragment ->
                fragment.view?.let { DataBindingUtil.getBinding<AddressFormBinding>(it) }?.let { fragment to it }
            }
        }
    }

    @Test
    fun aBulletinsScannedCodeOpensItsFormFilledWithTheCodesAccountAmountTypeAndReference() {
        // The first form fragment is kept to tell it from the one the scan opens.
        val (fragment, form) = openBulletinForm()
        // The user allows the camera; the scan button opens the scanner, which starts it (the device has none to bind).
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        // In this form deleteButton is the control that opens the scanner.
        form.deleteButton.performClick()
        val scanner = waitFor { find(activity, CaptureBarcodeFragment::class.java)?.takeIf { it.view != null } }
        // The scanner's analyzer hands the raw value of the code it read to the scanner's result handler.
        val camera = waitFor { ProcessCameraProvider.getInstance(activity).takeIf { it.isDone } }.get()
        @Suppress("UNCHECKED_CAST")
        val handler = Class.forName(CaptureBarcodeFragment::class.java.name + "\$BarcodeResultHandler").declaredConstructors[0]
            .apply { isAccessible = true }.newInstance(scanner, ImageAnalysis.Builder().build(), camera) as (String) -> Unit
        // Each field follows its length: 18 then an 18-digit code, 12 then a 12-digit account, 10
        // then a 10-digit amount, 3 then a 3-digit type.
        handler("18" + "000000000000004321" + "12" + "000012345678" + "10" + "0000003550" + "3" + "896")

        val filled = waitFor {
            // The scan opens a new form fragment with its values, so the one from before the scan
            // is excluded by identity.
            find(activity, RalbeTroBulletinCompileFragment::class.java)?.takeIf { it !== fragment }?.view?.let { DataBindingUtil.getBinding<AddressFormBinding>(it) }
        }
        assertEquals("000012345678", waitFor { filled.capInput.text?.toString()?.takeIf { it.isNotEmpty() } })
        // The amount field 0000003550 is read as cents and shown as 35.5, with no trailing zero.
        assertEquals("35.5", filled.surnameInput.text.toString())
        // The 18-digit code of the first field fills provinceInput.
        assertEquals("000000000000004321", filled.provinceInput.text.toString())
        assertEquals(activity.getString(R.string.libero_pay_bullettin_type_896_field), filled.provinceDropdown.text.toString())
        // The account's biller is looked up at the stand-in: its name shows under the field.
        assertEquals("Comune di Roma", waitFor { filled.cityLayout.helperText?.toString() })
    }

    @Test
    fun aPagoPaNoticesScannedCodeOfFiftyCharactersOpensItsFormFilledWithItsNoticeAndCreditorCodes() {
        val form = openPagoPaForm()
        // Captured before the scan so the form it opens can be told apart by identity.
        val fragment = find(activity, RalbeTroPagoPACompileFragment::class.java)
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        // In this form cancelButton is the control that opens the scanner.
        form.cancelButton.performClick()
        val scanner = waitFor { find(activity, CaptureBarcodeFragment::class.java)?.takeIf { it.view != null } }
        val camera = waitFor { ProcessCameraProvider.getInstance(activity).takeIf { it.isDone } }.get()
        @Suppress("UNCHECKED_CAST")
        val handler = Class.forName(CaptureBarcodeFragment::class.java.name + "\$BarcodeResultHandler").declaredConstructors[0]
            .apply { isAccessible = true }.newInstance(scanner, ImageAnalysis.Builder().build(), camera) as (String) -> Unit
        // An amount of eight digits makes the pipe-separated code exactly 50 characters long.
        handler("PAGOPA|002|301000000000000001|80012000826|00004560")

        // The parts have 6, 3, 18, 11 and 8 characters, and four pipes make 50.
        val filled = waitFor {
            find(activity, RalbeTroPagoPACompileFragment::class.java)?.takeIf { it !== fragment }?.view?.let { DataBindingUtil.getBinding<AddressFormBinding3>(it) }
        }
        // The notice code lands in phoneInput and the creditor code in nameInput, the same inputs
        // the first test types them into.
        assertEquals("301000000000000001", waitFor { filled.phoneInput.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals("80012000826", filled.nameInput.text.toString())
    }
}
