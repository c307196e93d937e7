/*
 * Lets the user fill in a bulletin payment form, sends it to be checked, and opens the summary
 * screen once the check succeeds. createContentView inflates the data-bound layout and links it to
 * the fragment's view model. onViewCreated then attaches the listeners, fills fields from a
 * scanned code when the navigation arguments carry one, observes the profile, compile and biller
 * states, and sets the rules on the twelve inputs. The view model holds the field texts,
 * validators and request states, but saveButtonClick reads most submitted values straight from the
 * bound views. The binding must exist before onViewCreated runs, because it is dereferenced there
 * with !!.
 */
package it.telberio.mail.services.fragment.pay

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.databinding2.AddressFormBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.OperationType
import kotlinx.coroutines.launch
import logging.Logger2
import app.ralbetro.nav.BulletinCompileToSummaryAction
import app.ralbetro.nav.BulletinTypeItemClickListener
import app.ralbetro.nav.RalbeTroBulletinCompileFragmentArgs
import app.splitinstall.AppUtils
import app.pay.viewmodel.PayCompileBulletinViewModel
import it.telberio.mail.services.model.BulletinType
import app.ui.BaseDialogFragment2
import app.analytics.FragmentUiUtils
import app.pay.viewmodel.GetPaytipperBillerCoroutine
import app.ralbetro.nav.RalbeTroCompileToCaptureBarcodeAction
import app.ui.BaseDialogFragment2.Companion.showErrorDialog
import app.ui.BaseDialogFragment2.Companion.showImageDialog
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileFields
import ui.PaymentStringUtils
import viewmodel.Resource

/**
 * Fragment for compiling a Bulletin Bill
 */
class RalbeTroBulletinCompileFragment : BaseDialogFragment2() {

    /**
     * Scoped to this fragment through viewModels and built by viewModelFactory, so it survives a
     * configuration change. This is why the profile load and the scanned-code prefill run only
     * when there is no saved state.
     */
    override val viewModel: PayCompileBulletinViewModel by viewModels { viewModelFactory }
    /**
     * Supplies productType, which is passed on to both navigation actions, and the optional
     * bulletinQrCode used for prefilling.
     */
    private val navArgs: RalbeTroBulletinCompileFragmentArgs by navArgs()

    /**
     * Set in createContentView and cleared when the view goes away. saveButtonClick and the biller
     * observer dereference it with !!, so they work only while the view exists.
     */
    private var binding: AddressFormBinding? = null

    /**
     * The binding is released when the fragment's view is destroyed.
     */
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
        // the binding exposes its own viewModel, so the fragment's one is taken here
        val viewModel = this.viewModel
        // Throws if createContentView has not stored the binding yet. Inside this block and the
        // nested apply, the receiver is the same binding, which is what this@apply hands to
        // containerFocusChange.
        with(binding!!) {
            addressHeader.appBar.setup(
                this@RalbeTroBulletinCompileFragment,
                R.string.screen_name_ralbeTroBulletinCompileFragment,
                R.drawable.ic_dismiss
            )
            deleteButton.setOnClickListener {
                deleteButtonClick(v = it)
            }
            binding?.apply {
                // The order and text of these labels must match the QR map below and the when in
                // saveButtonClick. Both compare against the same four resources, and a label that
                // matches none of them makes the type null, so nothing is submitted.
                val bulletinTypes = listOf(
                    getString(R.string.libero_pay_bullettin_type_123_field),
                    getString(R.string.libero_pay_bullettin_type_451_field),
                    getString(R.string.libero_pay_bullettin_type_674_field),
                    getString(R.string.libero_pay_bullettin_type_896_field)
                )
                val bullettinTypeAdapter =
                    ArrayAdapter(requireContext(), R.layout.list_item, bulletinTypes)
                provinceDropdown.setAdapter(bullettinTypeAdapter)
                // Gaining focus shows the help text. Losing focus starts the biller lookup whose
                // result arrives through billerState.
                capInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    containerFocusChange(binding = this@apply, hasFocus = hasFocus, haveLabel = false)
                }
                // Only the final text is needed, so the two callbacks before afterTextChanged do
                // nothing.
                provinceInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // postValue queues the update on the main thread, so input4Text changes
                        // slightly after the edit, not during this callback.
                        viewModel.input4Text.postValue(s.toString())
                    }
                })

                // Receives the same label list, so a clicked position maps to the string shown in
                // the dropdown.
                provinceDropdown.onItemClickListener =
                    BulletinTypeItemClickListener(this@RalbeTroBulletinCompileFragment, bulletinTypes)
                saveButton.setOnClickListener {
                    saveButtonClick(v = it)
                }
                cityLayout.setEndIconOnClickListener {
                    endIconClick(v = it)
                }
                phoneLayout.setEndIconOnClickListener {
                    clearButtonClick(v = it)
                }
                statusIcon.setOnClickListener {
                    iconClick(v = it)
                }
            }


            //when user enters with qr scan we have to automatically fill some field
            if (arguments != null && savedInstanceState == null)
                // The if has no braces and guards only this let. The prefill runs on first
                // creation only, so a restored form keeps what the user typed.
                navArgs.bulletinQrCode?.let {
                    val labels = mapOf(
                        BulletinType.BIANCO_GENERICO to getString(R.string.libero_pay_bullettin_type_123_field),
                        BulletinType.BIANCO_PERSONALIZZATO to getString(R.string.libero_pay_bullettin_type_451_field),
                        BulletinType.PREMARCATO_NO_FATTURATORE to getString(R.string.libero_pay_bullettin_type_674_field),
                        BulletinType.PREMARCATO_FATTURATORE to getString(R.string.libero_pay_bullettin_type_896_field)
                    )

                    // Turns the scanned enum into the label the dropdown shows, so saveButtonClick
                    // can later map it back to a compile type.
                    val bulletinType = labels[it.bulletinType].toString()
                    // Only a PREMARCATO_NO_FATTURATORE code turns the switch on. A BIANCO_GENERICO
                    // code, for example, sets it to false.
                    viewModel.switchEnabled.value = it.bulletinType == BulletinType.PREMARCATO_NO_FATTURATORE
                    viewModel.input1Text.postValue(it.billerId)
                    viewModel.input3Text.postValue(bulletinType)
                    viewModel.input4Text.postValue(it.reference)
                    viewModel.input2Text.postValue(it.amount.toString())

                    try {
                        //retrieve biller code for QR scan bulletin
                        val billerId = it.billerId.toLong()
                        // The try covers the parse and the launch, not the work inside the
                        // coroutine. The lookup runs on viewModelScope, so it outlives the view
                        // and reports back through billerState.
                        viewModel.viewModelScope.launch(viewModel.mainContext) {
                            GetPaytipperBillerCoroutine(viewModel, billerId).execute()
                        }
                    }catch (e: Exception) {
                        Logger2.logger.warn(
                            (
                                    "Error trying to perform Paytipper Biller request with " + it.billerId)
                        )
                    }
                }

            // Tied to viewLifecycleOwner, so the observer is removed with the view. LiveData gives
            // a new observer the latest value, so after a rotation the last result is applied
            // again without a reload.
            viewModel.profileState.observe(viewLifecycleOwner) { getProfileResult->
                when (getProfileResult) {
                    is Resource.Success -> {
                        dismissProgress()
                        //here we fill some field with profile data retrieved
                        getProfileResult.payload?.let {
                            // Each profile value is copied only when it is non-null, so an empty
                            // profile field leaves any existing text in place. value is set
                            // synchronously, because observers run on the main thread.
                            it.firstName?.let { firstName ->
                                viewModel.input6Text.value = firstName
                            }
                            it.lastName?.let { lastName ->
                                viewModel.input7Text.value = lastName
                            }
                            // Unlike the other profile fields, email is assigned without a null
                            // check.
                            it.email.let { email ->
                                viewModel.input8Text.value = email
                            }
                            it.address?.let { address ->
                                viewModel.input9Text.value = address
                            }
                            it.city?.let { city ->
                                viewModel.input10Text.value = city
                            }
                            it.prov?.let { province ->
                                viewModel.input11Text.value = province
                            }
                            it.zipCode?.let { zipCode ->
                                viewModel.input12Text.value = zipCode
                            }
                        }
                    }
                    is Resource.Error -> {
                        Logger2.logger.error("Unable to get pay profile, " + getProfileResult.throwable)
                        showErrorDialog(this@RalbeTroBulletinCompileFragment, error = getProfileResult.throwable)
                    }
                    Resource.Loading -> {
                        showProgress()
                    }
                }
            }

            // Success uses the args saved by submitCompileArgs. If compileArgs is null, the
            // progress is dismissed and no navigation happens.
            viewModel.compileState.observe(viewLifecycleOwner) { compilationResult ->
                when (compilationResult) {
                    is Resource.Success -> {
                        dismissProgress()
                        val args = viewModel.compileArgs
                        args?.let {
                            // The summary receives the operation type, the compile result payload,
                            // the args that were submitted and the product type.
                            val action = BulletinCompileToSummaryAction(OperationType.BOLLETTINO,
                                compilationResult.payload, it, navArgs.productType)
                            AppUtils.getNavController(this@RalbeTroBulletinCompileFragment)
                                .navigate(action)
                        }
                    }
                    is Resource.Error -> {
                        Logger2.logger.error("Compilation failed, " + compilationResult.throwable)
                        showErrorDialog(this@RalbeTroBulletinCompileFragment, error = compilationResult.throwable)
                    }
                    Resource.Loading -> {
                        showProgress()
                    }
                }
            }

            viewModel.billerState.observe(viewLifecycleOwner) { getBillerResult ->
                when (getBillerResult) {
                    is Resource.Success -> {
                        // The biller name replaces the help text set on focus. For example,
                        // leaving the field with "1234" shows that biller's name under it.
                        binding!!.cityLayout.helperText = getBillerResult.payload
                    }
                    is Resource.Error -> {
                        Logger2.logger.error("Unable to get Paytipper Biller name, " + getBillerResult.throwable)
                        //here we clear keyboard to show error message
                        FragmentUiUtils.hideKeyboard(this@RalbeTroBulletinCompileFragment)
                        showErrorDialog(this@RalbeTroBulletinCompileFragment, getString(R.string.libero_pay_bullettin_cc_error_text))
                    }
                    // No progress indicator is shown for the biller lookup.
                    Resource.Loading -> {
                    }
                }
            }

            // The rules come from navigationController. Every input must be non-blank, the amount
            // (input2) must also pass amountRule, and the email (input8) must pass emailRule.
            viewModel.apply {
                val notBlankRule = navigationController.requiredRule
                val emailRule = navigationController.emailRule
                val amountRule = navigationController.amountRule

                // These rules are in place before the user can press save, which is when
                // validateForm applies them.
                input1Validator.setRules(listOf(notBlankRule))
                input2Validator.setRules(listOf(notBlankRule, amountRule))
                input3Validator.setRules(listOf(notBlankRule))
                input4Validator.setRules(listOf(notBlankRule))
                input5Validator.setRules(listOf(notBlankRule))
                input6Validator.setRules(listOf(notBlankRule))
                input7Validator.setRules(listOf(notBlankRule))
                input8Validator.setRules(listOf(notBlankRule, emailRule))
                input9Validator.setRules(listOf(notBlankRule))
                input10Validator.setRules(listOf(notBlankRule))
                input11Validator.setRules(listOf(notBlankRule))
                input12Validator.setRules(listOf(notBlankRule))
            }

            // Skipped on restore, because the view model and the replayed profileState already
            // hold the data.
            if (savedInstanceState == null) {
                viewModel.loadProfile()
            }
        }
    }

    /**
     * Called before onViewCreated. It stores the binding that onViewCreated dereferences.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding =
            DataBindingUtil.inflate<AddressFormBinding>(
                inflater,
                R.layout.fragment_libero_pay_bulletin_compile,
                container,
                false
            )
            .apply {
                // Gives the layout's binding expressions the same view model the fragment uses, so
                // both read and write the same LiveData fields.
                viewModel = this@RalbeTroBulletinCompileFragment.viewModel
                // Without a lifecycle owner, LiveData used in the layout's bindings would not
                // update the views.
                lifecycleOwner = this@RalbeTroBulletinCompileFragment
            }
        this.binding = binding
        return binding.root
    }

    /** The scan button: a bulletin's code read by the camera fills the form. */
    fun deleteButtonClick(v: View) {
        // Opens the barcode capture screen with the same product type and the BOLLETTINO
        // operation.
        AppUtils.getNavController(this).navigate(RalbeTroCompileToCaptureBarcodeAction(navArgs.productType, OperationType.BOLLETTINO))
    }

    /**
     * The current account's field: focused, it shows its help; left with a number, the number's
     * biller is looked up (its name then shows under the field), left empty, the help shows as error.
     */
    fun containerFocusChange(binding: AddressFormBinding, hasFocus: Boolean, haveLabel: Boolean) {
        val cityLayout = binding.cityLayout
        if (hasFocus) {
            cityLayout.helperText = getString(R.string.libero_pay_bullettin_cc_helper_text)
        } else {
            // When the field is left empty, the error branch runs instead of a lookup.
            val capText = binding.capInput.text.toString()
            if (capText.isNotEmpty()) {
                cityLayout.isErrorEnabled = false
                cityLayout.error = null
                viewModel.viewModelScope.launch(viewModel.mainContext) {
                    // capText must parse as a Long. The parse happens inside the coroutine, so a
                    // failure surfaces there rather than in this listener.
                    GetPaytipperBillerCoroutine(viewModel, capText.toLong()).execute()
                }
            } else {
                cityLayout.isErrorEnabled = true
                // Reuses whatever helper text is showing as the error, which is normally the help
                // set when the field gained focus.
                cityLayout.error = cityLayout.helperText
            }
        }
    }

    /**
     * The save button: once the fields pass their rules, the bulletin is checked. The form's fields
     * in order are the current account (input1), the amount (input2), the type (input3), the code
     * (input4, premarked bulletins only), the reason (input5) and the payer's first and last name,
     * email, address, city, province and zip code (input6-12).
     */
    fun saveButtonClick(v: View) {
        FragmentUiUtils.hideKeyboard(this)
        // formValid is read right after this call. A null value counts as invalid, so no
        // submission happens.
        viewModel.validateForm()
        val binding = binding!!
        if (viewModel.formValid.value ?: false) {
            val typeText = binding.provinceDropdown.text.toString()
            // Maps the shown label back to a compile type. Any other text, including an empty
            // dropdown, gives null, and args is then null.
            val type = when (typeText) {
                getString(R.string.libero_pay_bullettin_type_123_field) ->
                    PaytipperCompileFields.FieldsBollettino.BollettinoPSType.BOLLETTINO_123
                getString(R.string.libero_pay_bullettin_type_451_field) ->
                    PaytipperCompileFields.FieldsBollettino.BollettinoPSType.BOLLETTINO_451
                getString(R.string.libero_pay_bullettin_type_674_field) ->
                    PaytipperCompileFields.FieldsBollettino.BollettinoPSType.BOLLETTINO_674
                getString(R.string.libero_pay_bullettin_type_896_field) ->
                    PaytipperCompileFields.FieldsBollettino.BollettinoPSType.BOLLETTINO_896
                else -> null
            }
            val args = type?.let {
                // Values come straight from the views. Payer gets the literal "true" as its first
                // argument, and it repeats the ibanInput and emailInput values also given to
                // Customer.
                PaytipperCompileArgs(
                    OperationType.BOLLETTINO,
                    binding.phoneInput.text.toString(),
                    PaytipperCompileFields.FieldsBollettino(
                        binding.capInput.text.toString(),
                        PaytipperCompileFields.FieldsBollettino.Customer(
                            binding.ibanInput.text.toString(),
                            binding.emailInput.text.toString()
                        ),
                        PaytipperCompileFields.FieldsBollettino.Payer(
                            "true",
                            binding.ibanInput.text.toString(),
                            binding.emailInput.text.toString(),
                            binding.nameInput.text.toString(),
                            binding.noteInput.text.toString(),
                            binding.addressInput.text.toString(),
                            binding.cityInput.text.toString()
                        ),
                        PaymentStringUtils.normalize(binding.surnameInput.text.toString()),
                        it,
                        binding.extraInput.text.toString(),
                        binding.provinceInput.text.toString()
                    )
                )
            }
            if (args != null) {
                // Sets compileArgs and starts the check. The compileState observer then shows
                // progress and navigates on success.
                viewModel.submitCompileArgs(args)
            }
        }
        // Clears the type on every press, valid or not, so the user must pick a type again before
        // the next submit.
        binding.provinceDropdown.setText(null)
    }

    /** The current account's end icon clears it. */
    fun endIconClick(v: View) {
        // Set with value rather than postValue, so the field empties at once through the layout's
        // binding.
        viewModel.input1Text.value = ""
    }

    /** The code's end icon clears it. */
    fun clearButtonClick(v: View) {
        // Uses value as well, while the text watcher on the same field posts its updates.
        viewModel.input4Text.value = ""
    }

    /** The icon beside the type shows where a bulletin's code stands. */
    fun iconClick(v: View) {
        showImageDialog(this, messageRes = R.string.libero_pay_bullettin_dialog_title_code, imageRes = R.drawable.ralbetro_bollettini_codice)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
