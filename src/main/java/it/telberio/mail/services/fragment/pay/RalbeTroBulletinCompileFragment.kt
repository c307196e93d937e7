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
import payment.BulletinType
import app.ui.BaseDialogFragment2
import utils.hideKeyboard
import viewmodel.Resource

/**
 * Fragment for compiling a Bulletin Bill
 */
class RalbeTroBulletinCompileFragment : BaseDialogFragment2() {

    private val viewModel: PayCompileBulletinViewModel by viewModels { viewModelFactory }
    private val navArgs: RalbeTroBulletinCompileFragmentArgs by navArgs()

    private var binding: AddressFormBinding? = null

    override fun getViewModel(): PayCompileBulletinViewModel = viewModel

    /**
     * The binding is released only when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the binding exposes its own viewModel, so the fragment's one is taken here
        val viewModel = getViewModel()
        with(binding!!) {
            addressHeader.titleBar.setup(
                this@RalbeTroBulletinCompileFragment,
                R.string.screen_name_ralbeTroBulletinCompileFragment,
                R.drawable.ic_dismiss
            )
            deleteButton.setOnClickListener {
                deleteButtonClick(v = it)
            }
            binding?.apply {
                // The order must match the labels map used for QR prefill, and the click listener
                // gets this same list, so a tapped position indexes into it.
                val bulletinTypes = listOf(
                    getString(R.string.libero_pay_bullettin_type_123_field),
                    getString(R.string.libero_pay_bullettin_type_451_field),
                    getString(R.string.libero_pay_bullettin_type_674_field),
                    getString(R.string.libero_pay_bullettin_type_896_field)
                )
                val bullettinTypeAdapter =
                    ArrayAdapter(requireContext(), R.layout.list_item, bulletinTypes)
                provinceDropdown.setAdapter(bullettinTypeAdapter)
                // This field's focus changes are styled with haveLabel set to false.
                capInput.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
                    containerFocusChange(binding = this@apply, hasFocus = b, haveLabel = false)
                }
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
                        // Every edit of this field is copied into input4Text, which is also where
                        // the QR reference is posted.
                        viewModel.input4Text.postValue(s.toString())
                    }
                })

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
            if (arguments != null)
                navArgs.bulletinQrCode?.let {
                    val labels = mapOf(
                        BulletinType.BIANCO_GENERICO to getString(R.string.libero_pay_bullettin_type_123_field),
                        BulletinType.BIANCO_PERSONALIZZATO to getString(R.string.libero_pay_bullettin_type_451_field),
                        BulletinType.PREMARCATO_NO_FATTURATORE to getString(R.string.libero_pay_bullettin_type_674_field),
                        BulletinType.PREMARCATO_FATTURATORE to getString(R.string.libero_pay_bullettin_type_896_field)
                    )

                    // A bulletin type missing from the map gives null, which toString() turns into
                    // the text "null" in the type field.
                    val bulletinType = labels[it.bulletinType].toString()
                    // This is set synchronously with value, while the fields below use postValue
                    // and are applied later on the main thread.
                    viewModel.switchEnabled.value = it.bulletinType == BulletinType.PREMARCATO_NO_FATTURATORE
                    viewModel.input1Text.postValue(it.billerId)
                    viewModel.input3Text.postValue(bulletinType)
                    viewModel.input4Text.postValue(it.reference)
                    viewModel.input2Text.postValue(it.amount.toString())

                    try {
                        //retrieve biller code for QR scan bulletin
                        val billerId = it.billerId.toLong()
                        viewModel.viewModelScope.launch(viewModel.mainContext) {
                            app.pay.viewmodel.GetPaytipperBillerCoroutine(billerId)
                        }
                    }catch (e: Exception) {
                        Logger2.logger.warn(
                            (
                                    "Error trying to perform Paytipper Biller request with " + it.billerId)
                        )
                    }
                }

            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and do not touch the binding afterwards.
            viewModel.profileState.observe(viewLifecycleOwner) { getProfileResult->
                when (getProfileResult) {
                    is Resource.Success -> {
                        dismissProgress()
                        //here we fill some field with profile data retrieved
                        getProfileResult.payload?.let {
                            it.firstName?.let { firstName ->
                                viewModel.input6Text.value = firstName
                            }
                            it.lastName?.let { lastName ->
                                viewModel.input7Text.value = lastName
                            }
                            // email is read without a null check, unlike the other profile fields,
                            // so an email value always replaces input8Text.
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
                        showErrorDialog(errorMessage = getProfileResult.throwable)
                    }
                    Resource.Loading -> {
                        showProgress()
                    }
                }
            }

            viewModel.compileState.observe(viewLifecycleOwner) { compilationResult ->
                when (compilationResult) {
                    is Resource.Success -> {
                        dismissProgress()
                        val args = viewModel.compileArgs
                        // Navigation happens only when compileArgs is set; otherwise a Success
                        // just hides the progress.
                        args?.let {
                            val action = BulletinCompileToSummaryAction(OperationType.BOLLETTINO,
                                compilationResult.payload, it, navArgs.productType)
                            AppUtils.getNavController(this@RalbeTroBulletinCompileFragment)
                                .navigate(action)
                        }
                    }
                    is Resource.Error -> {
                        Logger2.logger.error("Compilation failed, " + compilationResult.throwable)
                        showErrorDialog(errorMessage = compilationResult.throwable)
                    }
                    Resource.Loading -> {
                        showProgress()
                    }
                }
            }

            viewModel.billerState.observe(viewLifecycleOwner) { getBillerResult ->
                when (getBillerResult) {
                    is Resource.Success -> {
                        // The biller name is shown as helper text under the field, not as its
                        // value.
                        binding!!.cityLayout.helperText = getBillerResult.payload
                    }
                    is Resource.Error -> {
                        Logger2.logger.error("Unable to get Paytipper Biller name, " + getBillerResult.throwable)
                        //here we clear keyboard to show error message
                        hideKeyboard(this@RalbeTroBulletinCompileFragment)
                        showErrorDialog(getString(R.string.libero_pay_bullettin_cc_error_text))
                    }
                    // The biller lookup shows no progress, so the form stays usable while the name
                    // is fetched.
                    Resource.Loading -> {
                    }
                }
            }

            // Every field must be non-blank; input2 must also pass the amount rule and input8 the
            // email rule.
            viewModel.apply {
                val notBlankRule = validationRules().notBlankRule
                val emailRule = validationRules().emailRule
                val amountRule = validationRules().amountRule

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

            // The profile is loaded only on first creation; after recreation the ViewModel still
            // holds profileState, and the observer gets its latest value again.
            if (savedInstanceState == null) {
                viewModel.loadProfile()
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding =
            DataBindingUtil.inflate<AddressFormBinding>(
                inflater,
                R.layout.fragment_libero_pay_bulletin_compile,
                container,
                false
            )
            .apply {
                // The layout binds to the fragment's ViewModel, so layout fields and the fragment
                // observe the same LiveData.
                viewModel = this@RalbeTroBulletinCompileFragment.viewModel
                lifecycleOwner = this@RalbeTroBulletinCompileFragment
            }
        // onViewCreated reads this field with binding!!, so it must be set here before the view is
        // returned.
        this.binding = binding
        return binding.root
    }
}
