/*
 * Collects and validates the payment notice form for a PagoPA operation, then turns it into a
 * compile request. createContentView inflates the binding and attaches the view model.
 * onViewCreated wires listeners, seeds the fields, observes state and sets validation.
 * onDestroyView drops the binding. The field values live in the view model's inputs: two come from
 * a QR code argument and four from the loaded pay profile, and a successful compile moves to the
 * summary screen.
 */
package it.telberio.mail.services.fragment.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding2.AddressFormBinding3
import app.ui.BaseDialogFragment2
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.OperationType
import logging.Logger2
import app.ralbetro.nav.RalbeTroPagoPACompileArgs
import app.ralbetro.nav.RalbeTroPagoPAToSummaryAction
import app.ralbetro.nav.RalbeTroPagoPAToCaptureBarcodeAction
import app.pay.viewmodel.PagoPaCompileViewModel
import base.BaseDialogFragment
import viewmodel.Resource

class RalbeTroPagoPACompileFragment : BaseDialogFragment() {

    /**
     * Scoped to the fragment through viewModels, so inputs, profile state and compile state
     * outlive view recreation; the savedInstanceState checks below rely on that to avoid reseeding
     * or reloading.
     */
    override val viewModel: PagoPaCompileViewModel by viewModels { viewModelFactory }

    private val args: RalbeTroPagoPACompileArgs by navArgs()

    /**
     * Nullable so the inflated views are not held after onDestroyView; it is set only between
     * createContentView and onDestroyView.
     */
    private var binding: AddressFormBinding3? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned only in createContentView and cleared in onDestroyView, so this
        // throws if the view was not built through createContentView first.
        val binding = this.binding!!

        binding.addressBlock.appBar.setup(
            this,
            R.string.screen_name_ralbeTroPagoPACompileFragment,
            R.drawable.ic_dismiss
        )
        binding.cancelButton.setOnClickListener {
            // Cancel returns to barcode capture with the same product type, always as a PAGO_PA
            // operation, rather than popping this screen.
            findNavController().navigate(RalbeTroPagoPAToCaptureBarcodeAction(args.productType, OperationType.PAGO_PA))
        }
        binding.submitAddress.setOnClickListener {
            // Submit only starts the compile; its outcome arrives through compileState, observed
            // below.
            viewModel.compile()
        }
        binding.nameLayout.setEndIconOnClickListener {
            BaseDialogFragment2.showImageDialog(this, messageRes = R.string.libero_pay_pagopa_dialog_title_creditor_code)
        }
        binding.zipLayout.setEndIconOnClickListener {
            BaseDialogFragment2.showImageDialog(this, messageRes = R.string.libero_pay_pagopa_dialog_title_phone)
        }

        // Set input from arguments
        if (arguments != null && savedInstanceState == null) {
            // Runs only on first creation, so values the user edited are not overwritten after
            // recreation; setValue applies them at once, e.g. a QR code's creditor tax code goes
            // to input2 and its notice code to input1.
            args.pagoPAQrCode?.let { qrCode ->
                viewModel.run {
                    input2.setValue(qrCode.creditorTaxCode)
                    input1.setValue(qrCode.noticeCode)
                }
            }
        }

        // Fill the form with the pay profile
        viewModel.profileState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    dismissProgress()
                    val profile = resource.payload
                    if (profile != null) {
                        viewModel.run {
                            // postValue queues each update on the main thread; first name, last
                            // name and phone are posted only when present, so a null leaves the
                            // existing value, while email is posted as it comes.
                            profile.firstName?.let { input3.postValue(it) }
                            profile.lastName?.let { input4.postValue(it) }
                            input5.postValue(profile.email)
                            profile.phone?.let { input6.postValue(it) }
                        }
                    }
                }
                is Resource.Error -> {
                    Logger2.info("Unable to get pay profile, ${resource.throwable}")
                    showErrorDialog(throwable = resource.throwable)
                }
            }
        }

        // Go to the summary once the tip is compiled
        viewModel.compileState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    dismissProgress()
                    // If compileArgs is null, the success is consumed and the screen stays put;
                    // otherwise the compile result and the args that produced it go to the summary
                    // together.
                    viewModel.compileArgs?.let { compileArgs ->
                        findNavController().navigate(
                            RalbeTroPagoPAToSummaryAction(
                                operationType = OperationType.PAGO_PA,
                                paytipperCompileResult = resource.payload,
                                paytipperCompileArgs = compileArgs,
                                productType = args.productType
                            )
                        )
                    }
                }
                is Resource.Error -> {
                    Logger2.info("Compilation failed, ${resource.throwable}")
                    showErrorDialog(throwable = resource.throwable)
                }
            }
        }

        // Add input validations
        viewModel.validator2.setRules(listOf(navigationController.requiredRule))
        viewModel.validator1.setRules(listOf(navigationController.requiredRule))
        viewModel.validator3.setRules(listOf(navigationController.requiredRule))
        viewModel.validator4.setRules(listOf(navigationController.requiredRule))
        // validator5 gets the email rule on top of the required rule; the other five validators
        // only require a value.
        viewModel.validator5.setRules(
            listOf(
                navigationController.requiredRule,
                navigationController.emailRule
            )
        )
        viewModel.validator6.setRules(listOf(navigationController.requiredRule))

        // Load the pay profile only on first creation
        if (savedInstanceState == null) {
            // Only on first creation; after recreation the retained view model already holds the
            // earlier load.
            viewModel.loadProfile()
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // The view model is attached so the layout can bind to it, with the fragment itself, not
        // viewLifecycleOwner, as lifecycle owner.
        binding = AddressFormBinding3
            .inflate(inflater, container, false)
            .apply {
                setViewModel(this@RalbeTroPagoPACompileFragment.viewModel)
                lifecycleOwner = this@RalbeTroPagoPACompileFragment
            }

        // Read back through the property that apply filled in; onViewCreated depends on this
        // assignment having happened.
        return binding!!.root
    }
}
