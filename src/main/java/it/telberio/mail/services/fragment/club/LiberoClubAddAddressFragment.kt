/*
 * Shows the address form of a club signup step and moves on to the payment step when the proceed
 * button is tapped. It inflates the binding and connects the address section to the view model. It
 * then replaces every field's validation rules and observes the selected province and edit mode.
 * The binding exists only between createContentView and onDestroyView. The zip validator reads the
 * selected province through that binding, so validation must run while the view is alive.
 */
package it.telberio.mail.services.fragment.club

import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import it.telberio.mail.services.databinding.FragmentLiberoClubAddAddressBinding
import it.telberio.mail.services.domain.model.ClubProvince
import it.telberio.mail.services.fragment.RestFragment
import it.telberio.virgiliomailapp.R
import kotlinx.coroutines.runBlocking
import app.model.ValidationRule
import v0.LiberoClubAddAddressSectionViewModel

internal class LiberoClubAddAddressFragment : RestFragment() {
    /**
     * Nullable so the view tree is released in onDestroyView; every !! access assumes a call
     * between inflation and destruction.
     */
    var binding: FragmentLiberoClubAddAddressBinding? = null

    override val viewModel: LiberoClubAddAddressSectionViewModel by viewModels { viewModelFactory }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiberoClubAddAddressBinding.inflate(inflater, container, false)
        binding!!.sectionAddress.setAddress(viewModel)
        // Lets LiveData used in binding expressions refresh the views automatically.
        binding!!.setLifecycleOwner(this)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bar = binding!!.appBar.toolbar
        bar.setup(this, bar.context.getString(R.string.screen_name_liberoClubAddAddressFragment), R.drawable.ic_dismiss)

        val phoneValidationError = z0(R.string.validation_error_field_phone_number_invalid)
        val phoneValidationRule = ValidationRule(phoneValidationError, PhoneDigitsValidator)
        val zipValidationError = z0(R.string.validation_error_field_zip_code_invalid)
        val zipValidationRule = ValidationRule(zipValidationError, ZipCodeValidator(this))

        viewModel.run {
            with(validationRules) {
                // Each list is cleared before it is filled, so running onViewCreated again
                // replaces the rules instead of stacking duplicates. Every field gets
                // requiredRule, and postal code and phone also get their own format rule after it.
                addressRules.rules.clear()
                addressRules.rules.addAll(listOf(requiredRule))
                houseNumberRules.rules.clear()
                houseNumberRules.rules.addAll(listOf(requiredRule))
                cityRules.rules.clear()
                cityRules.rules.addAll(listOf(requiredRule))
                provinceRules.rules.clear()
                provinceRules.rules.addAll(listOf(requiredRule))
                nameRules.rules.clear()
                nameRules.rules.addAll(listOf(requiredRule))
                surnameRules.rules.clear()
                surnameRules.rules.addAll(listOf(requiredRule))
                postalCodeRules.rules.clear()
                postalCodeRules.rules.addAll(listOf(requiredRule, zipValidationRule))
                phoneRules.rules.clear()
                phoneRules.rules.addAll(listOf(requiredRule, phoneValidationRule))
            }
        }

        binding!!.proceedButton.setOnClickListener {
            val navCard =
                LiberoClubAddAddressFragmentDirections.actionLiberoClubAddAddressFragmentToLiberoClubInsertPaymentFragment()
            navigate(navCard)
        }

        with(binding!!.sectionAddress) {
            // Re-evaluates all binding expressions whenever the province selection changes, since
            // the zip rule depends on that province.
            provinceView.getSelectedItem().observe(viewLifecycleOwner) { invalidateAll() }
        }
        // Each edit-mode change passes the view model and the proceed button to
        // SubmitButtonStateMachine together with the new mode.
        viewModel.editMode.observe(viewLifecycleOwner) { isInEditMode ->
            SubmitButtonStateMachine.validateAccordingEditMode(this.viewModel, binding!!.proceedButton, isInEditMode)
        }
        MediaSessionCompat.M(viewModel.formFields, viewModel.formValid)
    }

    // The zip code is checked against the selected province; returns true when it is invalid.
    private class ZipCodeValidator(
        private val fragment: LiberoClubAddAddressFragment
    ) : Function1<String?, Boolean> {
        override fun invoke(value: String?): Boolean {
            // When no province is selected, the province code falls back to an empty string.
            val ctx = fragment.binding!!.sectionAddress.provinceView.getSelectedItem().value as ClubProvince?
            val prov = ctx?.sigla ?: ""
            // Kotlin's toString on a null value yields the text "null", which is what gets
            // checked.
            val cap = value.toString()
            // Blocks the calling thread until the suspending check returns, because the rule
            // function must answer synchronously.
            return runBlocking { !fragment.viewModel.isZipCodeValid(cap, prov) }
        }
    }

    // Returns true when the phone number contains anything but digits.
    private object PhoneDigitsValidator : Function1<String?, Boolean> {
        /**
         * A null value counts as invalid, and "12a" is invalid because it contains a letter. An
         * empty string passes, since it has no non-digit characters.
         */
        override fun invoke(value: String?): Boolean = if (value != null) !TextUtils.isDigitsOnly(value) else true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
