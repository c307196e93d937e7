/*
 * Collects a company's PEC registration data. It inflates the form layout bound to its view model,
 * wires observers for city selection, errors and saved data, and attaches validation rules to the
 * form fields. Each rule returns true for an invalid value. The zip-code and fiscal-code rules
 * read other fields from the binding and call the view model's checks inside runBlocking. The
 * binding exists only between createContentView and onDestroyView, so createPecDataArgs and the
 * rules work only while the view is alive. onViewCreated relies on createContentView having run,
 * because it dereferences the binding and sets dateProvider.
 */
package it.telberio.mail.services.fragment.pec.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import datepicker.DateProvider
import it.telberio.mail.services.databinding.FragmentPecInsertCompanyDataBinding
import it.telberio.mail.services.domain.model.CompanyStorePecDataArgs
import it.telberio.mail.services.domain.model.StorePecDataArgs
import it.telberio.virgiliomailapp.R
import kotlinx.coroutines.runBlocking
import validation.ValidationRule
import viewmodel.PecInsertCompanyDataViewModel

class PecInsertCompanyDataFragment : PecInsertDataFragment() {

    /**
     * Non-null only while the view exists. It is cleared in onDestroyView so the fragment does not
     * keep the destroyed view hierarchy.
     */
    private var binding: FragmentPecInsertCompanyDataBinding? = null

    override val viewModel: PecInsertCompanyDataViewModel by viewModels { viewModelFactory }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPecInsertCompanyDataBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            // Uses the view lifecycle rather than the fragment's, so data-bound LiveData stops
            // updating the layout once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun isFormValid(): Boolean {
        // validateForm runs first so isValid reflects the current input. A null isValid counts as
        // an invalid form.
        viewModel.validateForm()
        return viewModel.isValid.value ?: false
    }

    /**
     * The birth date comes from dateProvider, not a text field, so onViewCreated must already have
     * set it. The arguments are positional: the common personal fields come first, then the
     * company fields, and the order must match the CompanyStorePecDataArgs constructor.
     */
    override fun createPecDataArgs(): StorePecDataArgs = with(binding!!) {
        CompanyStorePecDataArgs(
            commonSectionBinding.addressEditText.text.toString(),
            commonSectionBinding.birthCityView.text.toString(),
            dateProvider.currentDate(),
            commonSectionBinding.residenceCityView.text.toString(),
            commonSectionBinding.provinceView.text.toString(),
            commonSectionBinding.fiscalCodeEditText.text.toString(),
            commonSectionBinding.emailEditText.text.toString(),
            commonSectionBinding.phoneEditText.text.toString(),
            commonSectionBinding.nameEditText.text.toString(),
            commonSectionBinding.surnameEditText.text.toString(),
            commonSectionBinding.capEditText.text.toString(),
            commonSectionBinding.houseNumberEditText.text.toString(),
            companyNameInput.text.toString(),
            vatNumberInput.text.toString(),
            provinceInput.text.toString(),
            countryInput.text.toString(),
            cityInput.text.toString(),
            addressInput.text.toString(),
            postalCodeInput.text.toString(),
            fiscalCodeInput.text.toString(),
        )
    }

    override fun handleError(throwable: Throwable?): Boolean = viewModel.handleError(throwable)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dateProvider is lateinit in the base class, so reading it before this line throws.
        dateProvider = DateProvider(binding!!.commonSectionBinding, viewLifecycleOwner)

        binding!!.cityInput.selectedItem.observe(viewLifecycleOwner, CitySelectionObserver(this))

        viewModel.errors.observe(viewLifecycleOwner, ErrorObserver(this))

        viewModel.dataSaved.observe(viewLifecycleOwner, DataSavedObserver(this))

        // Initial data loads only on a fresh start. After recreation, the viewModels-scoped view
        // model survives and already holds it.
        if (savedInstanceState == null) {
            viewModel.loadInitialData()
        }

        // A rule's check returns true when the value is invalid.
        val zipCodeValidationRule = ValidationRule(
            getString(R.string.validation_error_field_zip_code_invalid)
        ) { zipCode ->
            val residenceCity = binding!!.commonSectionBinding.residenceCityView.text.toString()
            // Blocks the calling thread until the check completes. The zip code is judged against
            // whatever residence city is currently typed.
            runBlocking {
                !viewModel.isZipCodeValid(zipCode.toString(), residenceCity)
            }
        }

        val fiscalCodeRule = ValidationRule(
            getString(R.string.validation_error_field_fiscal_code_invalid)
        ) { value ->
            val name = binding!!.commonSectionBinding.nameEditText.text.toString()
            val surname = binding!!.commonSectionBinding.surnameEditText.text.toString()
            runBlocking {
                !viewModel.isFiscalCodeConsistent(name, surname, value.toString())
            }
        }

        // Unlike fiscalCodeRule, this rule also requires the code to be available. Consistency is
        // checked first, so the availability query is skipped when the code does not match the
        // name and surname. Both rules show the same error message.
        val fiscalCodeAvailabilityRule = ValidationRule(
            getString(R.string.validation_error_field_fiscal_code_invalid)
        ) { value ->
            val fiscalCode = value.toString()
            val name = binding!!.commonSectionBinding.nameEditText.text.toString()
            val surname = binding!!.commonSectionBinding.surnameEditText.text.toString()
            runBlocking {
                if (!viewModel.isFiscalCodeConsistent(name, surname, fiscalCode)) true
                else {
                    !viewModel.isFiscalCodeAvailable(fiscalCode)
                }
            }
        }

        viewModel.apply {
            val requiredRule = commonValidationRules.requiredRule
            setupValidation(
                requiredRule,
                commonValidationRules.emailRule,
                zipCodeValidationRule,
                fiscalCodeRule,
                commonValidationRules.birthDateRule
            )

            val nameRules = listOf(requiredRule)
            // Each rule list is cleared before the new rules are added, so running onViewCreated
            // again for a recreated view does not duplicate rules.
            nameChoices.rules.clear()
            nameChoices.rules.addAll(nameRules)

            // The fiscal code field gets the availability rule, which already includes the
            // consistency check, rather than fiscalCodeRule.
            val fiscalCodeRules = listOf(
                requiredRule,
                fiscalCodeAvailabilityRule
            )
            fiscalCodeChoices.rules.clear()
            fiscalCodeChoices.rules.addAll(fiscalCodeRules)

            val surnameRules = listOf(requiredRule)
            surnameChoices.rules.clear()
            surnameChoices.rules.addAll(surnameRules)

            val birthRules = listOf(requiredRule)
            birthChoices.rules.clear()
            birthChoices.rules.addAll(birthRules)

            val zipCodeRules = listOf(
                requiredRule,
                zipCodeValidationRule
            )
            zipCodeChoices.rules.clear()
            zipCodeChoices.rules.addAll(zipCodeRules)

            val emailRules = listOf(requiredRule)
            emailChoices.rules.clear()
            emailChoices.rules.addAll(emailRules)
        }
    }

    companion object

}
