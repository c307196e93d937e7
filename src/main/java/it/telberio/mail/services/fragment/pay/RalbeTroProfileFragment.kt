/*
 * Shows a dialog form for the user's payment profile, pre-fills it from the navigation arguments
 * and submits it through PayProfileViewModel. The binding is created in createContentView before
 * onViewCreated runs, and onViewCreated relies on it being set. Data goes from the args into the
 * view model's state values, which the layout reads through binding.viewModel. Text watchers pass
 * name, surname, day, month, year and gender to fiscalCodeView, and a finished code is written
 * back into birthInput. The view model's fields then get their validation rules, and a tap on
 * submitButton hands off to onUpdateProfileClick.
 */
package it.telberio.mail.services.fragment.pay

import app.shop.util.AnalyticsEvents
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import app.databinding2.RegistrationFormBinding
import app.autocomplete.StringCallback
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.Gender
import it.telberio.mail.services.domain.model.UserType
import it.telberio.mail.services.ext.removeUnderlines
import it.telberio.mail.services.ui.AppBar
import app.ralbetro.nav.FirstDigitWatcher
import app.ralbetro.nav.RalbeTroProfileFragmentArgs
import app.ralbetro.nav.RalbeTroProfileStateHandler
import app.ralbetro.nav.NextDigitWatcher
import app.ralbetro.nav.TaxCodeRuleFunction
import app.ralbetro.nav.VatNumberRuleFunction
import ui.PaymentTracker
import app.model.ValidationRule
import app.pay.viewmodel.PayProfileViewModel

class RalbeTroProfileFragment : BaseDialogFragment() {

    /**
     * Read lazily from the fragment arguments; onViewCreated reads ralbeTroProfile twice, once for
     * the field values and once for userType.
     */
    val args by navArgs<RalbeTroProfileFragmentArgs>()
    override val viewModel: PayProfileViewModel by viewModels { viewModelFactory }
    /**
     * Set in createContentView; any use before that throws UninitializedPropertyAccessException.
     * The watchers and handlers made in onViewCreated also hold this binding.
     */
    lateinit var binding: RegistrationFormBinding

    /**
     * Inflates without attaching to container; setting viewModel and lifecycleOwner lets the
     * layout's binding expressions read and observe the view model's LiveData.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = RegistrationFormBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppBar.setup(binding.appBarBinding.appBar, this, R.string.screen_name_ralbeTroProfileFragment)
        // Each value is copied only when non-null, so a missing profile field leaves the view
        // model's current value as it is.
        val profile = args.ralbeTroProfile
        if (profile.companyName != null)
            viewModel.ragioneSocialeState.value = profile.companyName
        if (profile.vatNumber != null) viewModel.partitaIvaState.value = profile.vatNumber
        if (profile.firstName != null) viewModel.nomeState.value = profile.firstName
        if (profile.lastName != null) viewModel.cognomeState.value = profile.lastName
        // Passing through toInt() drops any leading zeros when the value is text, e.g. "07"
        // becomes "7".
        if (profile.birthDayDD != null) viewModel.birthdayDayState.value = profile.birthDayDD.toInt().toString()
        if (profile.birthDayMM != null) viewModel.birthdayMonthState.value = profile.birthDayMM.toInt().toString()
        if (profile.birthDayYY != null) viewModel.birthdayYearState.value = profile.birthDayYY.toInt().toString()
        // The profile's fiscalCode goes into emailState; viewModel.email is the field that gets
        // the tax code rule further down.
        if (profile.fiscalCode != null) viewModel.emailState.value = profile.fiscalCode
        if (profile.prov != null) viewModel.provinciaState.value = profile.prov
        if (profile.city != null) viewModel.localitaState.value = profile.city
        if (profile.zipCode != null) viewModel.capState.value = profile.zipCode
        // Unlike the fields around it, this is assigned even when profile.email is null.
        viewModel.nomeInputHolder.value = profile.email
        if (profile.address != null) viewModel.indirizzoState.value = profile.address
        if (profile.phone != null) viewModel.telefonoState.value = profile.phone
        // The gender becomes the id of the matching radio button; any other value leaves no button
        // selected.
        if (profile.sex != null) {
            viewModel.sessoState.value = when (profile.sex) {
                Gender.F -> R.id.radio_female
                Gender.M -> R.id.radio_male
                else -> null
            }
        }
        viewModel.submittedState.value = true

        // Picking a city copies its cap into surnameInput and its prov into provinceView; a null
        // selection is ignored.
        binding.cityView.selectedItem.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.surnameInput.setText(it.cap)
                binding.provinceView.setText(it.prov)
                binding.cityView.clearFocus()
            }
        }
        binding.provinceView.selectedItem.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.provinceView.setText(it.prov)
                binding.provinceView.clearFocus()
            }
        }

        // configure text link
        with(binding.titleText) {
            // Makes links in titleText clickable; removeUnderlines is then applied to the same
            // view.
            movementMethod = LinkMovementMethod.getInstance()
            removeUnderlines(this)
        }

        // update fiscal code view
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.fiscalCodeView.setName(s.toString())
            }
        })
        binding.fiscalCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.fiscalCodeView.setSurname(s.toString())
            }
        })
        binding.birthInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Changes to birthInput, including the computed code written in at 168, rerun
                // validation of viewModel.email.
                viewModel.email.isValid()
            }
        })
        binding.zipInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // toIntOrNull yields null for empty or non-numeric text, e.g. "" gives null and
                // "12" gives 12.
                binding.fiscalCodeView.setDay(s.toString().toIntOrNull())
            }
        })
        binding.countryInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.fiscalCodeView.setMonth(s.toString().toIntOrNull())
            }
        })
        binding.birthPlaceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.fiscalCodeView.setYear(s.toString().toIntOrNull())
            }
        })
        // Maps the checked radio id back to a Gender; an id matching neither button clears the
        // gender.
        viewModel.sessoState.observe(viewLifecycleOwner) {
            when (it) {
                binding.maleRadio.id -> binding.fiscalCodeView.setGender(Gender.M)
                binding.femaleRadio.id -> binding.fiscalCodeView.setGender(Gender.F)
                else -> binding.fiscalCodeView.setGender(null)
            }
        }
        // The finished code goes into birthInput and takes focus, which fires the birthInput
        // watcher and so revalidates the email field.
        binding.fiscalCodeView.onFiscalCodeReadyListener = StringCallback {
            binding.birthInput.setText(it)
            binding.birthInput.requestFocus()
        }
        binding.submitButton.setOnClickListener {
            viewModel.onUpdateProfileClick()
        }

        // These are second watchers on zipInput and countryInput; TextView calls listeners in the
        // order they were added, so the setDay and setMonth watchers run first.
        binding.zipInput.addTextChangedListener(FirstDigitWatcher(binding))
        binding.countryInput.addTextChangedListener(NextDigitWatcher(binding))

        // Results of the profile update are handled by RalbeTroProfileStateHandler, which gets
        // this fragment.
        viewModel.updateState.observe(viewLifecycleOwner, RalbeTroProfileStateHandler(this))

        // A profile without a userType is treated as PRIVATO; sessoStateIn is VISIBLE only for
        // AZIENDA and GONE otherwise.
        val userType = args.ralbeTroProfile.userType ?: UserType.PRIVATO
        viewModel.userType = userType
        viewModel.sessoStateIn.value = if (userType == UserType.AZIENDA) View.VISIBLE else View.GONE

        // Both rules get this fragment and take their error text from string resources.
        val taxCodeValidation = ValidationRule(getString(R.string.validation_error_field_fiscal_code_invalid), TaxCodeRuleFunction(this))
        val vatCodeValidation = ValidationRule(getString(R.string.validation_error_field_vat_number_invalid), VatNumberRuleFunction(this))
        val requiredValidators = listOf(navigationController.requiredRule)

        viewModel.ragioneSociale.setRules(requiredValidators)
        // The rule list for partitaIva puts the VAT rule ahead of the required rule; email gets
        // the tax code rule in the same order.
        viewModel.partitaIva.setRules(mutableListOf(vatCodeValidation).apply { addAll(requiredValidators) }.toList())
        viewModel.nome.setRules(requiredValidators)
        viewModel.cognome.setRules(requiredValidators)
        viewModel.provincia.setRules(requiredValidators)
        viewModel.localita.setRules(requiredValidators)
        viewModel.cap.setRules(requiredValidators)
        viewModel.indirizzo.setRules(requiredValidators)
        viewModel.telefono.setRules(requiredValidators)
        viewModel.email.setRules(mutableListOf(taxCodeValidation).apply {
            addAll(requiredValidators)
        }.toList())
        viewModel.birthday.lastError = getString(R.string.validation_error_date_invalid)
        viewModel.sesso.errorMessage = getString(R.string.validation_error_field_required)
        viewModel.marketingConsent.errorMessage = " "
        viewModel.privacyConsent.errorMessage = " "

        // Runs once the form is filled and all rules are in place.
        dismissProgress()

        // savedInstanceState is null only on first creation, so the screen event is not sent again
        // when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            PaymentTracker.trackEvent(
                viewModel.tracker,
                AnalyticsEvents.PayScreen.PAY_REGISTRAZIONE.toString(),
                payloadCategory = AnalyticsEvents.Section.PAY.toString(),
                payloadAction = AnalyticsEvents.Section.LIBERO.toString()
            )
        }
    }
}
