/*
 * Shows the private-user data form: createContentView inflates the binding and wires it to the
 * view model, then onViewCreated attaches a registration form controller, observes status and
 * gender, and registers validation rules. The zip code and fiscal code rules hold this fragment
 * and read its binding with !!, so they only work while the view exists. Server errors are passed
 * back to the view model, which decides whether they were handled.
 */
package pec.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding2.ViewModelBaseBinding
import app.model.ValidationRule
import app.pec.viewmodel.PecInsertPrivateUserDataViewModel
import it.telberio.mail.services.R
import java.util.Objects
import logging.Logger
import viewmodel.Resource

class PecInsertPrivateUserDataFragment : PecBaseFragment() {
    override val viewModel: PecInsertPrivateUserDataViewModel by viewModels { viewModelFactory }
    /**
     * Set in createContentView and cleared in onDestroyView; every use here dereferences it with
     * !!, so it is non-null only between those two calls.
     */
    var binding: ViewModelBaseBinding? = null

    /**
     * Returns the view model's answer on whether the error could be applied to form fields.
     */
    override fun handleError(e: Throwable): Boolean {
        return viewModel.applyServerFieldErrors(e)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created for its side effects on the form; the instance is not stored.
        RegistrationFormController(
            binding!!.parentBinding,
            viewLifecycleOwner
        )
        // Observe the state
        viewModel.pecStatus.observe(viewLifecycleOwner) {
            // Shows progress while loading and hides it on both success and error.
            when(it) {
                is Resource.Success -> {
                    Objects.toString(it.payload)
                    dismissProgress()
                }
                is Resource.Error -> {
                    Logger.i("Unable to get pec status")
                    dismissProgress()
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        }
        // Keeps the fiscal code computation widget in step with the selected gender.
        viewModel.genderInput.observe(viewLifecycleOwner) { gender ->
            binding!!.parentBinding.fiscalCodeComputation.setGender(gender)
        }
        // Only on first creation, so recreating the view from saved state does not relaunch the
        // view model's work.
        if (savedInstanceState == null)
            viewModel.launchInViewModelScope()

        // Pairs an error message with a predicate that returns true when the view model rejects
        // the value.
        val zipCodeRule =
            ValidationRule(
                getString(R.string.validation_error_field_zip_code_invalid),
                PrivateZipCodeRule(this)
            )

        val fiscalCodeRule =
            ValidationRule(
                getString(R.string.validation_error_field_fiscal_code_invalid),
                PrivateFiscalCodeRule(this)
            )

        // Gives the view model the shared rules from navigationController together with the two
        // local rules.
        viewModel.setFieldErrors(
            navigationController.requiredRule,
            navigationController.emailRule,
            zipCodeRule,
            fiscalCodeRule,
            navigationController.dateInvalidMessage
        )
    }

    override fun createContentView(
        inflater: LayoutInflater,
        parentView: ViewGroup?
    ): View {
        // Binding the view lifecycle owner lets LiveData expressions in the layout update while
        // this view is alive.
        binding = ViewModelBaseBinding.inflate(
            inflater,
            parentView,
            false
        ).apply {
            viewModel = this@PecInsertPrivateUserDataFragment.viewModel
            lifecycleOwner = this@PecInsertPrivateUserDataFragment.viewLifecycleOwner
        }
        return binding!!.root
    }
}
