/*
 * Drives the bill-payment view models through the premium session component's view-model factory,
 * with a fresh local API server started before each test and stopped after it. The showcase test
 * starts loads on each view model's own scope and then polls. Each poll runs the main looper's
 * queued tasks and sleeps briefly, and it stops on a result, an error or a ten-second deadline.
 * The form tests give every validator the shared required rule and keep formValid observed. They
 * then write straight into the input LiveData values and read the validity and field errors back
 * synchronously.
 */
package app.pay.viewmodel

import androidx.lifecycle.viewModelScope
import app.model.ValidationRule
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileFields
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import servicesapi.ServicesApiServer
import servicesapi.premiumSessionComponent
import viewmodel.Resource

/**
 * The bill payments' showcase through its view model: the tabs come sorted by id after an "all"
 * tab, each tab lists the kinds of bill of its category, and the payer's profile is loaded, against
 * the local stand-in; the bill forms' view models (from the same graph) check a bill there and
 * validate their fields.
 */
@RunWith(RobolectricTestRunner::class)
class PayShowcaseTest {

    /**
     * JUnit builds a new test-class instance for each test method, so each test gets its own
     * server object.
     */
    private val server = ServicesApiServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theTabsListTheBillsOfTheirCategory() {
        val component = premiumSessionComponent()
        // The view model comes from the same component's factory the screens use, so it talks to
        // the server started in start().
        val viewModel = component.viewModelFactory().create(PayShowcaseViewModel::class.java)

        // refreshShowcase runs asynchronously; the loop below keeps the thread free to pump the
        // main looper while it works.
        viewModel.viewModelScope.launch { viewModel.refreshShowcase() }
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends when tabs arrive, when the refresh fails, or after ten seconds; on failure
        // or timeout the !! on tabs in the next assertion throws.
        while (viewModel.tabs.value == null && viewModel.refreshState.value !is Resource.Error && System.currentTimeMillis() < deadline) {
            // Delivers values posted to the main thread, which tabs and refreshState only get once
            // the looper has run.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        // The all tab has id -1, so it comes first, and the category tabs 1 and 3 follow in id
        // order.
        assertEquals(listOf(-1, 1, 3), viewModel.tabs.value!!.map { it.id })
        // The all tab holds every product, and each category tab below holds the products mapped
        // to it.
        assertEquals(listOf("pagoPA", "Bollo auto", "MAV/RAV"), viewModel.productsByTab[-1]!!.map { it.title })
        assertEquals(listOf("pagoPA", "Bollo auto"), viewModel.productsByTab[1]!!.map { it.title })
        assertEquals(listOf("pagoPA", "MAV/RAV"), viewModel.productsByTab[3]!!.map { it.title })

        // The payer's profile comes from the premium API's session.
        viewModel.viewModelScope.launch { viewModel.getProfile() }
        val profileDeadline = System.currentTimeMillis() + 10_000
        // profileState is polled until it reaches Success or Error, since it may hold a loading
        // value or null before then.
        while (viewModel.profileState.value.let { it !is Resource.Success && it !is Resource.Error } && System.currentTimeMillis() < profileDeadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals("anna@libero.it", (viewModel.profileState.value as Resource.Success).payload.email)
    }

    @Test
    fun aPagoPaNoticeIsCheckedAtTheStandInWhichGivesItsAmountFeeAndTotal() {
        val viewModel = premiumSessionComponent().viewModelFactory().create(PagoPaCompileViewModel::class.java)
        // With an active observer, formValid's value follows input changes, so the assertions can
        // read it right after each assignment.
        viewModel.formValid.observeForever { }  // as the screen's binding does
        val fields = listOf(viewModel.validator1, viewModel.validator2, viewModel.validator3, viewModel.validator4, viewModel.validator5, viewModel.validator6)
        // All six fields get the required rule, but only five are filled below, so the form must
        // still be invalid.
        fields.forEach { it.setRules(listOf(required)) }
        listOf(viewModel.input1, viewModel.input2, viewModel.input3, viewModel.input4, viewModel.input5)
            .zip(listOf("80012000826", "301000000000000001", "Rossi", "Anna", "3331234567")).forEach { (input, text) -> input.value = text }
        assertEquals(false, viewModel.formValid.value)
        viewModel.input6.value = "anna@libero.it"
        // Filling the sixth field completes the form; the value flips from false to true without
        // an explicit validate call.
        assertEquals(true, viewModel.formValid.value)

        // The notice's amount comes from the stand-in, with the fee; the form's args are kept for the summary.
        val args = PaytipperCompileArgs(OperationType.PAGO_PA, "anna@libero.it",
            PaytipperCompileFields.FieldsPagoPA("80012000826", "301000000000000001", "Rossi", "Anna", "3331234567"))
        // runBlocking waits for the compile call to finish; the idle step after it delivers
        // compileState's posted value.
        runBlocking { viewModel.compileCoroutine(args, OperationType.PAGO_PA) }
        ShadowLooper.idleMainLooper()
        val result = (viewModel.compileState.value as Resource.Success<PaytipperCompileResult>).payload
        // The total is the amount plus the fee: 45.6 + 1.5 = 47.1.
        assertEquals(listOf(45.6, 1.5, 47.1), listOf(result.amount, result.fee, result.total))
        // Only a successful compile stores the arguments the form sent.
        assertEquals(args, viewModel.compileArgs)

        // A notice the stand-in doesn't know is refused, and no args are kept.
        runBlocking { viewModel.compileCoroutine(PaytipperCompileArgs(OperationType.PAGO_PA, "anna@libero.it",
            PaytipperCompileFields.FieldsPagoPA("80012000826", "309999999999999999", "Rossi", "Anna", "3331234567")), OperationType.PAGO_PA) }
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.compileState.value is Resource.Error)
        // The args kept by the earlier success are cleared by this failed compile, so a stale
        // notice can't reach the summary.
        assertNull(viewModel.compileArgs)
    }

    @Test
    fun theBulletinsFourthFieldCountsOnlyWhileItsSwitchIsOn() {
        val viewModel = premiumSessionComponent().viewModelFactory().create(PayCompileBulletinViewModel::class.java)
        viewModel.formValid.observeForever { }  // as the screen's binding does
        val validators = listOf(viewModel.input1Validator, viewModel.input2Validator, viewModel.input3Validator, viewModel.input4Validator,
            viewModel.input5Validator, viewModel.input6Validator, viewModel.input7Validator, viewModel.input8Validator,
            viewModel.input9Validator, viewModel.input10Validator, viewModel.input11Validator, viewModel.input12Validator)
        // Twelve validators get the rule, but input 4 is left out of the fields filled below.
        validators.forEach { it.setRules(listOf(required)) }
        listOf(viewModel.input1Text, viewModel.input2Text, viewModel.input3Text, viewModel.input5Text, viewModel.input6Text,
            viewModel.input7Text, viewModel.input8Text, viewModel.input9Text, viewModel.input10Text, viewModel.input11Text,
            viewModel.input12Text).forEach { it.value = "x" }
        // The form is valid although field 4 is empty, because field 4 isn't counted while the
        // switch is off.
        assertEquals(true, viewModel.formValid.value)

        viewModel.switchEnabled.value = true
        // The switch is set directly, so the test re-runs the form check itself to pick up the new
        // switch state.
        viewModel.validateForm()
        assertEquals(false, viewModel.formValid.value)
        // The error text is the name of the first rule that failed, here the required rule.
        assertEquals("required", viewModel.input4Validator.error.value)
        viewModel.input4Text.value = "x"
        assertEquals(true, viewModel.formValid.value)
    }

    @Test
    fun theMavRavFormCountsTheCodeOfTheChosenTypeOnly() {
        val viewModel = premiumSessionComponent().viewModelFactory().create(MavRavCompileViewModel::class.java)
        viewModel.formValid.observeForever { }  // as the screen's binding does
        listOf(viewModel.validator1, viewModel.validator2, viewModel.validator3, viewModel.validator4, viewModel.validator5,
            viewModel.validator6, viewModel.validator7).forEach { it.setRules(listOf(required)) }
        listOf(viewModel.input1, viewModel.input3, viewModel.input4, viewModel.input5, viewModel.input6, viewModel.input7).forEach { it.value = "x" }
        // A MAV: its code is the first field; the RAV code (second) may stay empty.
        assertEquals(true, viewModel.formValid.value)

        // Type R makes the RAV code (the second field) count, and it is still empty.
        viewModel.mavRavType.value = PaytipperCompileFields.FieldsMavRav.MavRavType.R
        viewModel.validateForm()
        assertEquals(false, viewModel.formValid.value)
        viewModel.input2.value = "x"
        assertEquals(true, viewModel.formValid.value)
    }

    @Test
    fun everyFrecciaFieldIsCheckedAndEachShowsItsFirstBrokenRule() {
        val viewModel = premiumSessionComponent().viewModelFactory().create(FrecciaCompileViewModel::class.java)
        viewModel.formValid.observeForever { }  // as the screen's binding does
        val validators = listOf(viewModel.validator1, viewModel.validator2, viewModel.validator3, viewModel.validator4, viewModel.validator5,
            viewModel.validator6, viewModel.validator7, viewModel.validator8, viewModel.validator9, viewModel.validator10, viewModel.validator11)
        validators.forEach { it.setRules(listOf(required)) }
        // Rules run in list order and each predicate returns true when the value breaks it. "x"
        // passes required but has no '@', so email is reported.
        viewModel.validator10.setRules(listOf(required, ValidationRule("email") { !it.orEmpty().contains('@') }))
        val inputs = listOf(viewModel.input1, viewModel.input2, viewModel.input3, viewModel.input4, viewModel.input5, viewModel.input6,
            viewModel.input7, viewModel.input8, viewModel.input9, viewModel.input10, viewModel.input11)
        inputs.forEach { it.value = "x" }

        // One field failing marks it and the form; the others are still checked and cleared.
        assertEquals(false, viewModel.formValid.value)
        assertEquals("email", viewModel.validator10.error.value)
        // A field that passes has its error cleared, so the error on field 10 doesn't stop the
        // other fields from being checked.
        assertNull(viewModel.validator1.error.value)
        viewModel.input10.value = ""
        // An empty value breaks required first, so required is the message shown, not email.
        assertEquals("required", viewModel.validator10.error.value)
        viewModel.input10.value = "anna@libero.it"
        assertEquals(true, viewModel.formValid.value)
    }

    @Test
    fun theCardFormIsValidOnlyWithEveryFieldFilled() {
        val viewModel = premiumSessionComponent().viewModelFactory().create(PaytipperFormViewModel::class.java)
        viewModel.formValid.observeForever { }  // as the screen's binding does
        listOf(viewModel.holderNameValidator, viewModel.cardNumberValidator, viewModel.expiryDateValidator,
            viewModel.securityCodeValidator, viewModel.emailValidator, viewModel.phoneValidator).forEach { it.setRules(listOf(required)) }
        // Five of the six fields are filled; the phone stays empty.
        listOf(viewModel.holderName, viewModel.cardNumber, viewModel.expiryDate, viewModel.securityCode, viewModel.email).forEach { it.value = "x" }
        assertFalse(viewModel.formValid.value!!)
        // Only the empty field carries an error.
        assertEquals("required", viewModel.phoneValidator.error.value)
        viewModel.phone.value = "3331234567"
        assertTrue(viewModel.formValid.value!!)
    }

    /** The forms' required rule (the screens give each field theirs). */
    private val required = ValidationRule("required") { it.isNullOrBlank() }
}
