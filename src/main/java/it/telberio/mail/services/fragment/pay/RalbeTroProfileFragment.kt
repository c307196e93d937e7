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
import binding.LiberoPayProfileFragmentBinding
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
import tracking.trackScreen
import app.model.ValidationRule
import app.pay.viewmodel.PayProfileViewModel

class RalbeTroProfileFragment : BaseDialogFragment() {

    private val args by navArgs<RalbeTroProfileFragmentArgs>()
    override val viewModel: PayProfileViewModel by viewModels { viewModelFactory }
    private lateinit var binding: LiberoPayProfileFragmentBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = LiberoPayProfileFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppBar.configure(binding.appBarBinding.toolbar, this, R.string.screen_name_ralbeTroProfileFragment)
        // Each field is copied only when the profile has a value, so absent fields keep whatever
        // the view model already holds.
        val profile = args.ralbeTroProfile
        if (profile.companyName != null)
            viewModel.ragioneSocialeState.value = profile.companyName
        if (profile.vatNumber != null) viewModel.partitaIvaState.value = profile.vatNumber
        if (profile.firstName != null) viewModel.nomeState.value = profile.firstName
        if (profile.lastName != null) viewModel.cognomeState.value = profile.lastName
        // Parsing and reprinting drops leading zeros, for example "07" becomes "7". The stored
        // parts must be numeric strings, or toInt throws.
        if (profile.birthDayDD != null) viewModel.birthdayDayState.value = profile.birthDayDD.toInt().toString()
        if (profile.birthDayMM != null) viewModel.birthdayMonthState.value = profile.birthDayMM.toInt().toString()
        if (profile.birthDayYY != null) viewModel.birthdayYearState.value = profile.birthDayYY.toInt().toString()
        if (profile.fiscalCode != null) viewModel.emailState.value = profile.fiscalCode
        if (profile.prov != null) viewModel.provinciaState.value = profile.prov
        if (profile.city != null) viewModel.localitaState.value = profile.city
        if (profile.zipCode != null) viewModel.capState.value = profile.zipCode
        // Unlike the fields around it, this is assigned even when email is null.
        viewModel.nomeInputHolder.value = profile.email
        if (profile.address != null) viewModel.indirizzoState.value = profile.address
        if (profile.phone != null) viewModel.telefonoState.value = profile.phone
        if (profile.sex != null) {
            // Any other Gender value clears the radio selection instead of keeping the previous
            // one.
            viewModel.sessoState.value = when (profile.sex) {
                Gender.F -> R.id.radio_female
                Gender.M -> R.id.radio_male
                else -> null
            }
        }
        viewModel.submittedState.value = true

        // Picking a city also fills the surname input with its cap and the province text, then
        // drops focus so the dropdown closes.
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
            movementMethod = LinkMovementMethod.getInstance()
            removeUnderlines()
        }

        // update fiscal code view
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The fiscal code view rebuilds from these inputs, and each watcher pushes one part of
            // it.
            override fun afterTextChanged(s: Editable?) {
                binding.fiscalCodeView.name = s.toString()
            }
        })
        binding.fiscalCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.fiscalCodeView.surname = s.toString()
            }
        })
        binding.birthInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Revalidates viewModel.email on every edit, including text written by the fiscal code
            // ready listener.
            override fun afterTextChanged(s: Editable?) {
                viewModel.email.isValid()
            }
        })
        binding.zipInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // toIntOrNull turns an empty or partial entry into null, which clears that date
                // part instead of throwing.
                binding.fiscalCodeView.day = s.toString().toIntOrNull()
            }
        })
        binding.countryInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.fiscalCodeView.month = s.toString().toIntOrNull()
            }
        })
        binding.birthPlaceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.fiscalCodeView.year = s.toString().toIntOrNull()
            }
        })
        // Keeps the fiscal code view's gender in step with the radio group. Null or any other id
        // clears it.
        viewModel.sessoState.observe(viewLifecycleOwner) {
            when (it) {
                binding.maleRadio.id -> binding.fiscalCodeView.gender = Gender.M
                binding.femaleRadio.id -> binding.fiscalCodeView.gender = Gender.F
                else -> binding.fiscalCodeView.gender = null
            }
        }
        // Writing into birthInput runs its watcher, so the generated code is validated straight
        // away.
        binding.fiscalCodeView.setOnFiscalCodeReadyListener {
            binding.birthInput.setText(it)
            binding.birthInput.requestFocus()
        }
        binding.submitButton.setOnClickListener {
            viewModel.onUpdateProfileClick()
        }

        // These watchers run after the ones added above on the same inputs, because TextView calls
        // watchers in the order they were added. The fiscal code view already has the new day or
        // month when they act.
        binding.zipInput.addTextChangedListener(NextDigitWatcher(binding))
        binding.countryInput.addTextChangedListener(FirstDigitWatcher(binding))

        viewModel.updateState.observe(viewLifecycleOwner, RalbeTroProfileStateHandler(this))

        // A profile without a user type is treated as PRIVATO.
        val userType = args.ralbeTroProfile.userType ?: UserType.PRIVATO
        viewModel.userType = userType
        // sessoStateIn is VISIBLE only for AZIENDA and GONE otherwise.
        viewModel.sessoStateIn.value = if (userType == UserType.AZIENDA) View.VISIBLE else View.GONE

        val taxCodeValidation = ValidationRule(getString(R.string.validation_error_field_fiscal_code_invalid), TaxCodeRuleFunction(this))
        val vatCodeValidation = ValidationRule(getString(R.string.validation_error_field_vat_number_invalid), VatNumberRuleFunction(this))
        // This one list instance is shared by every required-only field.
        val requiredValidators = listOf(validationRules.required)

        viewModel.ragioneSociale.validators = requiredValidators
        // The VAT rule is placed before the required rule in the list.
        viewModel.partitaIva.validators = mutableListOf(vatCodeValidation).apply { addAll(requiredValidators) }.toList()
        viewModel.nome.validators = requiredValidators
        viewModel.cognome.validators = requiredValidators
        viewModel.provincia.validators = requiredValidators
        viewModel.localita.validators = requiredValidators
        viewModel.cap.validators = requiredValidators
        viewModel.indirizzo.validators = requiredValidators
        viewModel.telefono.validators = requiredValidators
        viewModel.email.validators = mutableListOf(taxCodeValidation).apply {
            addAll(requiredValidators)
        }.toList()
        viewModel.birthday.errorMessage = getString(R.string.validation_error_date_invalid)
        viewModel.sesso.errorMessage = getString(R.string.validation_error_field_required)
        viewModel.marketingConsent.errorMessage = " "
        viewModel.privacyConsent.errorMessage = " "

        dismissProgress()

        // Tracks the screen only on first creation, so recreating the fragment with saved state
        // does not log it again.
        if (savedInstanceState == null) {
            viewModel.tracker.trackScreen(
                AnalyticsEvents.PayScreen.PAY_REGISTRAZIONE.toString(),
                category = AnalyticsEvents.Section.PAY.toString(),
                subCategory = AnalyticsEvents.Section.LIBERO.toString()
            )
        }
    }
}
