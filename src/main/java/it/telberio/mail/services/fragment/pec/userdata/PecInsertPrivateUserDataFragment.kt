/*
 * Hosts the form for a private user's data: it inflates a data-bound layout linked to the view
 * model, then wires a date provider, user-data and error observers and validation rules. Views
 * exist only between createContentView and onDestroyView, so every binding access relies on that
 * window. Field text is read at validation time by the zip and fiscal code rules and again by
 * getPecArgs, which bundles it into the store arguments.
 */
package it.telberio.mail.services.fragment.pec.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import datepicker.DateProvider
import it.telberio.mail.services.databinding.FragmentPecInsertPrivateUserDataBinding
import it.telberio.mail.services.domain.model.PrivateUserStorePecDataArgs
import it.telberio.mail.services.domain.model.StorePecDataArgs
import it.telberio.virgiliomailapp.R
import kotlinx.coroutines.runBlocking
import observer.PecUserDataErrorObserver
import observer.PecUserDataObserver
import validation.ValidationRule
import viewmodel.PecInsertPrivateUserDataViewModel

class PecInsertPrivateUserDataFragment : PecInsertDataFragment() {
    override val viewModel: PecInsertPrivateUserDataViewModel by viewModels { viewModelFactory }

    private var binding: FragmentPecInsertPrivateUserDataBinding? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Giving the layout the view model and the view's lifecycle owner lets its LiveData
        // expressions refresh, and stop when the view is destroyed.
        binding = FragmentPecInsertPrivateUserDataBinding.inflate(inflater, container, false).apply {
            userData = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are gone; any
        // later binding!! access would throw.
        binding = null
    }

    /**
     * The fields are validated first so isFormValid reflects the current input; a null value,
     * meaning nothing has been posted yet, counts as invalid.
     */
    override fun isDataValid(): Boolean {
        viewModel.validateFields()
        return viewModel.isFormValid.value ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The birthday returned by getPecArgs comes from this provider, so it must exist before
        // any args are built.
        dateProvider = DateProvider(binding!!.commonData, viewLifecycleOwner)

        viewModel.userData.observe(viewLifecycleOwner, PecUserDataObserver(this))
        viewModel.artefactError.observe(viewLifecycleOwner, PecUserDataErrorObserver(this))

        // Loading only on first creation avoids refetching after recreation, since the view model
        // obtained by viewModels outlives configuration changes.
        if (savedInstanceState == null) {
            viewModel.getUserData()
        }

        // The rule returns the negation of checkZipCode, so it is true exactly when that check
        // fails. It reads the residence city when it runs, so changing the city changes the
        // result.
        val zipCodeValidation = ValidationRule(
            errorMessage = getString(R.string.validation_error_field_zip_code_invalid)
        ) {
            val zipCode = it.toString()
            val city = binding!!.commonData.residenceCityView.text.toString()
            // runBlocking waits on the suspend check and blocks the calling thread until it
            // returns.
            runBlocking { !viewModel.checkZipCode(zipCode, city) }
        }
        val fiscalCodeValidation = ValidationRule(
            errorMessage = getString(R.string.validation_error_field_fiscal_code_invalid)
        ) {
            val fiscalCode = it.toString()
            val name = binding!!.commonData.nameEditText.text.toString()
            val surname = binding!!.commonData.surnameEditText.text.toString()
            // The name and surname are read when the rule runs, so edits to those fields alter the
            // fiscal code outcome.
            runBlocking { !viewModel.checkFiscalCode(name, surname, fiscalCode) }
        }
        val requiredValidation = commonValidationRules.requiredRule
        val lengthValidation = commonValidationRules.lengthRule
        val emailValidation = commonValidationRules.emailRule
        viewModel.setupValidationRules(
            requiredValidation,
            lengthValidation,
            zipCodeValidation,
            fiscalCodeValidation,
            emailValidation
        )
    }

    override fun isButtonStore(throwable: Throwable?): Boolean {
        return viewModel.isButtonStore(throwable)
    }

    override fun getPecArgs(): StorePecDataArgs {
        val address = binding!!.commonData.addressEditText.text.toString()
        val birthCity = binding!!.commonData.birthCityView.text.toString()
        val birthday = dateProvider.getLocalDate()
        val residenceCity = binding!!.commonData.residenceCityView.text.toString()
        val province = binding!!.commonData.provinceView.text.toString()
        val fiscalCode = binding!!.commonData.fiscalCodeEditText.text.toString()
        val zip = binding!!.commonData.capEditText.text.toString()
        val country = binding!!.commonData.countryView.text.toString()
        val name = binding!!.commonData.nameEditText.text.toString()
        val surname = binding!!.commonData.surnameEditText.text.toString()
        val email = binding!!.commonData.emailEditText.text.toString()
        val phone = binding!!.commonData.phoneEditText.text.toString()
        // The arguments are positional, so their order must match the PrivateUserStorePecDataArgs
        // constructor; the zip value comes from capEditText.
        return PrivateUserStorePecDataArgs(
            address,
            birthCity,
            birthday,
            residenceCity,
            province,
            fiscalCode,
            zip,
            country,
            name,
            surname,
            email,
            phone
        )
    }

    companion object
}
