/*
 * Collects a freelancer's PEC registration data in a form backed by
 * PecInsertFreelancerDataViewModel and turns the field texts into FreelanceStorePecDataArgs.
 * createContentView inflates the binding and stores it, and onViewCreated then reads it to build
 * the DateProvider and the validation rules and to start observers, so it must run after
 * inflation. The zip code, fiscal code and VAT rules call suspend view model checks through
 * runBlocking, reading neighbouring fields when validation runs. onDestroyView clears the binding,
 * after which createStoreArgs must not be called.
 */
package it.telberio.mail.services.fragment.pec.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import datepicker.DateProvider
import it.telberio.mail.services.databinding.FragmentPecInsertFreelancerDataBinding
import it.telberio.mail.services.domain.model.FreelanceStorePecDataArgs
import it.telberio.mail.services.domain.model.StorePecDataArgs
import it.telberio.virgiliomailapp.R
import kotlinx.coroutines.runBlocking
import observer.ErrorObserver
import observer.NavigationObserver
import validation.ValidationRule
import viewmodel.PecInsertFreelancerDataViewModel

class PecInsertFreelancerDataFragment : PecInsertDataFragment() {
    override val viewModel: PecInsertFreelancerDataViewModel by viewModels { viewModelFactory }
    /**
     * Non-null only between createContentView and onDestroyView; every later use dereferences it
     * with !!.
     */
    var binding: FragmentPecInsertFreelancerDataBinding? = null

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPecInsertFreelancerDataBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Stores the binding on the fragment so onViewCreated, createStoreArgs and the rule
            // lambdas can reach it.
            this@PecInsertFreelancerDataFragment.binding = this
            viewModel = this@PecInsertFreelancerDataFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep a destroyed view hierarchy alive.
        binding = null
    }

    override fun isFormValid(): Boolean {
        viewModel.validate()
        // Runs validation first so formValid is current; an unset value counts as invalid.
        return viewModel.formValid.value ?: false
    }

    override fun createStoreArgs(): StorePecDataArgs {
        // Throws if the view is gone, since the values are read from live widgets.
        val binding = binding!!
        // Arguments are positional, so their order must match the constructor's parameter order
        // exactly.
        return FreelanceStorePecDataArgs(
            binding.commonDataBinding.addressEditText.text.toString(),
            binding.commonDataBinding.residenceCityView.text.toString(),
            dateProvider.getSelectedDate(),
            binding.commonDataBinding.subtitleText.text.toString(),
            binding.commonDataBinding.birthCityView.text.toString(),
            binding.commonDataBinding.fiscalCodeEditText.text.toString(),
            binding.commonDataBinding.emailEditText.text.toString(),
            binding.commonDataBinding.titleText.text.toString(),
            binding.commonDataBinding.nameEditText.text.toString(),
            binding.commonDataBinding.surnameEditText.text.toString(),
            binding.commonDataBinding.phoneEditText.text.toString(),
            binding.commonDataBinding.capEditText.text.toString(),
            binding.firstInput.text.toString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!.commonDataBinding
        // createStoreArgs reads the selected date from this provider, so it has to exist before
        // arguments are built.
        dateProvider = DateProvider(binding, viewLifecycleOwner)

        viewModel.errors.observe(viewLifecycleOwner, ErrorObserver(this))
        viewModel.navigation.observe(viewLifecycleOwner, NavigationObserver(this))

        // Loads only on first creation, so a recreated view does not reload over state the view
        // model kept.
        if (savedInstanceState == null) {
            viewModel.load()
        }

        // Like the fiscal code and VAT rules, validate returns the negation of the view model
        // check; the city comes from subtitleText at validation time, not when the rule is built.
        val cityValidationRule = ValidationRule(
            message = getString(R.string.validation_error_field_zip_code_invalid),
            validate = { target ->
                runBlocking {
                    !viewModel.validateZipCode(
                        zipCode = target.toString(),
                        city = this@PecInsertFreelancerDataFragment.binding!!.commonDataBinding.subtitleText.text.toString()
                    )
                }
            }
        )

        // Name and surname are read fresh on each call, so the check follows the latest edits.
        fun validateFiscalCode(target: String?): Boolean {
            return runBlocking {
                !viewModel.validateFiscalCode(
                    name = this@PecInsertFreelancerDataFragment.binding!!.commonDataBinding.nameEditText.text.toString(),
                    surname = this@PecInsertFreelancerDataFragment.binding!!.commonDataBinding.surnameEditText.text.toString(),
                    fiscalCode = target.toString()
                )
            }
        }

        fun validateVatNumber(target: String?): Boolean =
            runBlocking { !viewModel.validateVatNumber(target.toString()) }

        val fiscalCodeValidationRule = ValidationRule(
            message = getString(R.string.validation_error_field_fiscal_code_invalid),
            validate = { target -> validateFiscalCode(target) }
        )

        val vatNumberValidationRule = ValidationRule(
            message = getString(R.string.validation_error_field_vat_number_invalid),
            validate = { target -> validateVatNumber(target) }
        )

        // The same required rule is used for the mandatory fields and for the VAT list.
        val requiredRule = commonValidationRules.requiredRule
        viewModel.setup(
            mandatoryFieldRule = requiredRule,
            headerRule = commonValidationRules.lengthRule,
            zipCodeValidationRule = cityValidationRule,
            fiscalCodeValidationRule = fiscalCodeValidationRule,
            emailValidationRule = commonValidationRules.emailRule
        )

        val vatNumberRules = listOf(
            requiredRule,
            vatNumberValidationRule
        )
        // Clearing first keeps a recreated view from appending duplicates; without it one
        // recreation would leave four rules instead of two.
        viewModel.choiceList.rules.clear()
        viewModel.choiceList.rules.addAll(vatNumberRules)
    }

    override fun handleThrowable(throwable: Throwable?): Boolean {
        // Returns whatever the view model reports for this throwable.
        return viewModel.handleError(throwable)
    }

    companion object
}
