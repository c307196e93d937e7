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
import app.ui.BaseDialogFragment2
import app.databinding2.BulletinDataFormBaseBinding
import app.pay.viewmodel.PaytipperFormViewModel
import it.iol.mail.ui.advancedsearch.NavigationClickListener
import it.iol.mail.ui.advancedsearch.ViewClickDispatcher
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.OperationType
import listeners.OnClickDispatcher
import app.ralbetro.nav.AlphanumericInputFilter
import app.ralbetro.nav.BolloAutoCompileToSummaryAction
import app.ralbetro.nav.RalbeTroBolloAutoCompileFragmentArgs
import viewmodel.Resource
import uv.a_2

class RalbeTroBolloAutoCompileFragment : BaseDialogFragment2() {

    private val navArgs by navArgs<RalbeTroBolloAutoCompileFragmentArgs>()

    override val viewModel: PaytipperFormViewModel by viewModels { viewModelFactory }

    private var binding: BulletinDataFormBaseBinding? = null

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
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        b.lifecycleOwner = this
        return b.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding stops the fragment from holding view references after destruction.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in createContentView, which must run before this method; the !!
        // throws if it has not.
        val b = binding!!

        with(b) {
            toolbar.toolbar.setup(this@RalbeTroBolloAutoCompileFragment, R.string.screen_name_ralbeTroBolloAutoCompileFragment, R.drawable.ic_dismiss)

            with(typeInput) {
                val items = listOf(
                    getString(R.string.libero_pay_bollo_auto_type_autoveicoli_field),
                    getString(R.string.libero_pay_bollo_auto_type_motoveicoli_field),
                    getString(R.string.libero_pay_bollo_auto_type_rimorchi_field)
                )
                val typeAdapter = ArrayAdapter(requireContext(), R.layout.list_item, items)
                setAdapter(typeAdapter)
            }

            continueButton.setOnClickListener(ViewClickDispatcher(this@RalbeTroBolloAutoCompileFragment, 16))

            numberInput.filters = arrayOf<InputFilter>(AlphanumericInputFilter())

            confirmButton.setOnClickListener(OnClickDispatcher(this@RalbeTroBolloAutoCompileFragment, 14))

            inputLayout.setEndIconOnClickListener(NavigationClickListener(this@RalbeTroBolloAutoCompileFragment, 15))
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not get duplicate callbacks.
        viewModel.profileState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    dismissProgress()

                    val profile = resource.payload
                    with(viewModel) {
                        // A Success with a null payload leaves every field untouched. Null
                        // optional fields keep their current values, but email is always assigned,
                        // even when null.
                        if (profile != null) {
                            profile.firstName?.let { expiryDate.value = it }
                            profile.lastName?.let { securityCode.value = it }
                            email.value = profile.email
                            profile.phone?.let { phone.value = it }
                        }
                    }
                }
                is Resource.Error -> {
                    a_2.a.i("Unable to get pay profile, ${resource.throwable}")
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
                    val arguments = viewModel.compileArgs
                    // Navigation to the summary happens only when compileArgs is set; otherwise a
                    // Success just hides the progress indicator.
                    if (arguments != null) {
                        val operationType = OperationType.BOLLO_AUTO
                        val productType = navArgs.productType
                        val action = BolloAutoCompileToSummaryAction(operationType, summary, arguments, productType)
                        findNavController().navigate(action)
                    }
                }
                is Resource.Error -> {
                    a_2.a.i("Compilation failed, ${resource.throwable}")
                    showErrorDialog(throwable = resource.throwable)
                }
                Resource.Loading -> {
                    showProgress()
                }
            }
        }

        // Validation rules for the form fields
        with(viewModel) {
            val firstRule = navigationController.firstRule
            val secondRule = navigationController.secondRule
            cardNumberValidator.setRules(listOf(firstRule))
            holderNameValidator.setRules(listOf(firstRule))
            expiryDateValidator.setRules(listOf(firstRule))
            securityCodeValidator.setRules(listOf(firstRule))
            // Email is the only field checked against both rules; every other field gets just the
            // first.
            emailValidator.setRules(listOf(firstRule, secondRule))
            phoneValidator.setRules(listOf(firstRule))
        }

        // The profile loads only on first creation. After recreation the fragment-scoped ViewModel
        // still holds the form values, and a reload would run the profile request again.
        if (savedInstanceState == null) {
            viewModel.loadProfile()
        }
    }

}
