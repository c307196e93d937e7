/*
 * Shows a dialog form that collects a vehicle type, plate, first and last name, email and phone,
 * fills some fields from a loaded profile, and submits the form for compilation. When the view is
 * created, it wires up the vehicle-type dropdown, the plate input filter and the click listeners.
 * It then observes profileState and compileState on the view model and sets the validator rules.
 * Continue runs validation, and a valid form becomes a PaytipperCompileArgs passed to
 * submitCompileArgs. A successful compileState then navigates to the summary, using the view
 * model's compileArgs and the productType nav argument.
 */
package it.telberio.mail.services.fragment.pay

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import app.databinding2.BulletinDataFormBaseBinding
import app.pay.viewmodel.PaytipperFormViewModel
import app.analytics.FragmentUiUtils
import app.ui.BaseDialogFragment2.Companion.showImageDialog
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileFields
import java.util.Locale
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.OperationType
import listeners.OnClickDispatcher
import app.ralbetro.nav.AlphanumericInputFilter
import app.ralbetro.nav.BolloAutoCompileToSummaryAction
import app.ralbetro.nav.RalbeTroBolloAutoCompileFragmentArgs
import viewmodel.Resource
import logging.Logger

class RalbeTroBolloAutoCompileFragment : BaseDialogFragment() {

    /**
     * Only productType is read from these arguments, when navigating after a successful compile.
     */
    private val navArgs by navArgs<RalbeTroBolloAutoCompileFragmentArgs>()

    override val viewModel: PaytipperFormViewModel by viewModels { viewModelFactory }

    /**
     * Set in createContentView and cleared in onDestroyView, so the non-null assertions in
     * onViewCreated and onContinueClick depend on being called while the view exists.
     */
    var binding: BulletinDataFormBaseBinding? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val b = BulletinDataFormBaseBinding.inflate(
            inflater,
            container,
            false
        )
        binding = b
        b.viewModel = viewModel
        // Giving the binding a lifecycle owner lets it observe the LiveData values of the view
        // model it is bound to.
        b.lifecycleOwner = this
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            appBar.appBar.setup(this@RalbeTroBolloAutoCompileFragment, R.string.screen_name_ralbeTroBolloAutoCompileFragment, R.drawable.ic_dismiss)

            with(holderNameField) {
                // These three labels are the only texts onContinueClick maps to a vehicle type, so
                // a label changed here must match the strings compared there.
                val items = listOf(
                    getString(R.string.libero_pay_bollo_auto_type_autoveicoli_field),
                    getString(R.string.libero_pay_bollo_auto_type_motoveicoli_field),
                    getString(R.string.libero_pay_bollo_auto_type_rimorchi_field)
                )
                val typeAdapter = ArrayAdapter(requireContext(), R.layout.list_item, items)
                setAdapter(typeAdapter)
            }

            continueButton.setOnClickListener { onContinueClick() }

            // The plate field accepts input through AlphanumericInputFilter, and onContinueClick
            // later uppercases it with Locale.ROOT.
            cardNumberField.filters = arrayOf<InputFilter>(AlphanumericInputFilter())

            confirmButton.setOnClickListener(OnClickDispatcher(this@RalbeTroBolloAutoCompileFragment, 14))

            phoneLayout.setEndIconOnClickListener {
                showImageDialog(this@RalbeTroBolloAutoCompileFragment, messageRes = R.string.libero_pay_bollo_auto_dialog_title_phone)
            }
        }

        viewModel.profileState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    dismissProgress()

                    // A successful result with a null payload dismisses the progress and leaves
                    // the fields as they are.
                    val profile = resource.payload
                    with(viewModel) {
                        if (profile != null) {
                            // The profile's firstName goes into expiryDate and lastName into
                            // securityCode, which matches onContinueClick reading expiryDateField
                            // as firstName and securityCodeField as lastName.
                            profile.firstName?.let { expiryDate.value = it }
                            profile.lastName?.let { securityCode.value = it }
                            // email is assigned even when null, while the other fields are
                            // assigned only when the profile has a value, so their current text is
                            // kept.
                            email.value = profile.email
                            profile.phone?.let { phone.value = it }
                        }
                    }
                }
                is Resource.Error -> {
                    Logger.i("Unable to get pay profile, ${resource.throwable}")
                    showErrorDialog(throwable = resource.throwable)
                }
                Resource.Loading -> {
                    showProgress()
                }
            }
        }
        viewModel.compileState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    dismissProgress()

                    val summary = resource.payload
                    // If compileArgs is null, success dismisses the progress but does not
                    // navigate.
                    val arguments = viewModel.compileArgs
                    if (arguments != null) {
                        val operationType = OperationType.BOLLO_AUTO
                        val productType = navArgs.productType
                        val action = BolloAutoCompileToSummaryAction(operationType, summary, arguments, productType)
                        findNavController().navigate(action)
                    }
                }
                is Resource.Error -> {
                    Logger.i("Compilation failed, ${resource.throwable}")
                    showErrorDialog(throwable = resource.throwable)
                }
                Resource.Loading -> {
                    showProgress()
                }
            }
        }

        // Validation rules for the form fields
        with(viewModel) {
            // Every field needs requiredRule, and email also needs emailRule, so an empty or badly
            // formed email keeps formValid from being true.
            val firstRule = navigationController.requiredRule
            val secondRule = navigationController.emailRule
            cardNumberValidator.setRules(listOf(firstRule))
            holderNameValidator.setRules(listOf(firstRule))
            expiryDateValidator.setRules(listOf(firstRule))
            securityCodeValidator.setRules(listOf(firstRule))
            emailValidator.setRules(listOf(firstRule, secondRule))
            phoneValidator.setRules(listOf(firstRule))
        }

        // The profile is requested only on first creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            viewModel.loadProfile()
        }
    }

    /** The continue button: the form's fields, once they pass their rules, are checked as a bill. */
    fun onContinueClick() {
        // Hides the keyboard before validating, so any error shown afterwards is not covered by
        // it.
        FragmentUiUtils.hideKeyboard(this)
        viewModel.validateForm()
        // A formValid of null counts as invalid, and then nothing is submitted.
        if (viewModel.formValid.value ?: false) {
            val vehicleType = binding!!.holderNameField.text.toString()
            // The dropdown text is compared with the label strings: text equal to the motoveicoli
            // label gives MOTOVEICOLO, while any other text gives null. A null type leaves args
            // null, so nothing is submitted and no message is shown.
            val veicolo = when (vehicleType) {
                getString(R.string.libero_pay_bollo_auto_type_autoveicoli_field) ->
                    PaytipperCompileFields.FieldsBolloAuto.TipoVeicolo.AUTOVEICOLO
                getString(R.string.libero_pay_bollo_auto_type_motoveicoli_field) ->
                    PaytipperCompileFields.FieldsBolloAuto.TipoVeicolo.MOTOVEICOLO
                getString(R.string.libero_pay_bollo_auto_type_rimorchi_field) ->
                    PaytipperCompileFields.FieldsBolloAuto.TipoVeicolo.RIMORCHIO
                else -> null
            }
            val args = if (veicolo != null) {
                PaytipperCompileArgs(
                    OperationType.BOLLO_AUTO,
                    binding!!.emailField.text.toString(),
                    PaytipperCompileFields.FieldsBolloAuto(
                        tipoVeicoloTarga = veicolo,
                        veicoloTarga = binding!!.cardNumberField.text.toString().uppercase(Locale.ROOT),
                        lastName = binding!!.securityCodeField.text.toString(),
                        firstName = binding!!.expiryDateField.text.toString(),
                        phone = binding!!.phoneField.text.toString(),
                    ),
                )
            } else {
                null
            }
            if (args != null) {
                // The result arrives through the compileState observer set up in onViewCreated,
                // which shows progress, an error dialog or the summary.
                viewModel.submitCompileArgs(args)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
