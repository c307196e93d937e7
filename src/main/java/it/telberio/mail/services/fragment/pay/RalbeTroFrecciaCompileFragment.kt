package it.telberio.mail.services.fragment.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.BaseDialogFragment2
import bindings.FrecciaCompileBinding
import it.iol.mail.ui.advancedsearch.showcase.ActionClickListener
import it.iol.mail.ui.advancedsearch.showcase.ShowcaseClickListener
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.OperationType
import logging.Logger2
import app.ralbetro.nav.FrecciaCompileFragmentArgs
import app.ralbetro.nav.RalbeTroFrecciaCompileToSummaryAction
import app.pay.viewmodel.FrecciaCompileViewModel
import app.splitinstall.AppUtils
import viewmodel.Resource

/**
 * Form for a FRECCIA operation. It is prefilled from the pay profile and moves to the summary once
 * compiling succeeds.
 */
class RalbeTroFrecciaCompileFragment : BaseDialogFragment2() {
    private val args: FrecciaCompileFragmentArgs by navArgs()

    // region DeclareVariables -------------------------------------------------------------------------------
    private val compileViewModel: FrecciaCompileViewModel by viewModels { viewModelFactory }
    private var binding: FrecciaCompileBinding? = null
    // endregion ---------------------------------------------------------------------------------------------

    override fun getViewModel(): FrecciaCompileViewModel = compileViewModel

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The lifecycle owner lets the layout's bindings to view-model data update while the
        // fragment is active.
        binding = DataBindingUtil.inflate<FrecciaCompileBinding>(inflater, R.layout.fragment_libero_pay_freccia_compile, container, false).apply {
            viewModel = this@RalbeTroFrecciaCompileFragment.getViewModel()
            lifecycleOwner = this@RalbeTroFrecciaCompileFragment
        }
        return binding!!.root
    }

    // region BaseFun ----------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.appBar.setup(this@RalbeTroFrecciaCompileFragment, R.string.screen_name_ralbeTroFrecciaCompileFragment, R.drawable.ic_dismiss)

        binding!!.countryDropdown.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.list_item,
                listOf(
                    getString(R.string.libero_pay_freccia_1_field),
                    getString(R.string.libero_pay_freccia_3_field)
                )
            )
        )
        binding!!.saveButton.setOnClickListener(ActionClickListener(this@RalbeTroFrecciaCompileFragment, 16))
        binding!!.extraLayout.setEndIconOnClickListener(ShowcaseClickListener(this, 14))

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and are not
        // stacked when the view is recreated.
        getViewModel().profileState.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                Logger2.d { "Profile load completed" }
                dismissProgress()
                // With a null payload nothing is prefilled, but progress is still dismissed. A
                // null name or phone leaves that input untouched, while email is always written.
                resource.payload?.let { profile ->
                    with(getViewModel()) {
                        profile.firstName?.let { firstNameInput.l(it) }
                        profile.lastName?.let { lastNameInput.l(it) }
                        emailInput.l(profile.email)
                        profile.phone?.let { phoneInput.l(it) }
                    }
                }
            } else if (resource is Resource.Loading) {
                showProgress()
                Logger2.d { "Profile load..." }
            } else if (resource is Resource.Error) {
                Logger2.i("Unable to get pay profile, ${resource.throwable}")
                showErrorDialog(null, resource.throwable)
            }
        }
        getViewModel().compileState.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                Logger2.d { "Compile completed" }
                dismissProgress()
                val result = resource.payload
                // Navigation happens only when compileArgs is set. Otherwise the form stays shown
                // with progress dismissed.
                getViewModel().compileArgs?.let { compileArgs ->
                    AppUtils.getNavController(this).navigate(RalbeTroFrecciaCompileToSummaryAction(OperationType.FRECCIA, result, compileArgs, args.productType))
                }
            } else if (resource is Resource.Loading) {
                showProgress()
                Logger2.d { "Compile..." }
            } else if (resource is Resource.Error) {
                Logger2.i("Compilation failed, ${resource.throwable}")
                showErrorDialog(null, resource.throwable)
            }
        }

        // Every field needs a value. Email also gets the optional rule on top of the required one.
        val requiredRule = getMandatoryErrorRules().requiredRule
        val optionalRule = getMandatoryErrorRules().optionalRule

        with(getViewModel()) {
            ibanValidator.setRules(listOf(requiredRule))
            identificationCodeValidator.setRules(listOf(requiredRule))
            amountValidator.setRules(listOf(requiredRule))
            addressValidator.setRules(listOf(requiredRule))
            cityValidator.setRules(listOf(requiredRule))
            zipCodeValidator.setRules(listOf(requiredRule))
            provinceValidator.setRules(listOf(requiredRule))
            ibanValidator.setRules(listOf(requiredRule))
            firstNameValidator.setRules(listOf(requiredRule))
            lastNameValidator.setRules(listOf(requiredRule))
            emailValidator.setRules(listOf(requiredRule, optionalRule))
            phoneValidator.setRules(listOf(requiredRule))
        }

        // The profile is loaded only on first creation. After recreation, the fragment-scoped view
        // model keeps its state, and the LiveData observers receive the last resource again.
        if (savedInstanceState == null) {
            getViewModel().loadProfile()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
    // endregion ---------------------------------------------------------------------------------------------

    companion object {
        const val INITIAL_VALUE = 0
    }
}
