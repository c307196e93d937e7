/*
 * Shows a payment summary dialog for one bill type and, on confirmation, builds a signed form
 * request for the card payment page before navigating on. Navigation arguments are unpacked into
 * the lateinit fields in createContentView, and onViewCreated reads them, so that order must hold.
 * onViewCreated fills the title and price, then observes two view-model states. The config state
 * fills the summary list once loading ends. The action button asks the view model to sign the
 * payment, and the signing state then turns that signature into a URL-encoded POST body carried to
 * the confirmation screen.
 */
package it.telberio.mail.services.fragment.pay

import app.libero.adapters.PaySummaryAdapter
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import app.databinding2.PriceListBaseBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileFields
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import it.telberio.mail.services.domain.model.PaytipperShasignArgs
import it.telberio.mail.services.model.PayglobeRequest
import java.net.URLEncoder
import kotlinx.coroutines.launch
import logging.Logger2
import app.ralbetro.nav.RalbeTroSummaryToConfirmationAction
import viewmodel.Resource
import ui.PaytipperFieldsUtils
import app.pay.viewmodel.PaySummaryViewModel

class RalbeTroSummaryFragment : BaseDialogFragment() {
    /**
     * Read at navigation time only for productType; the other arguments are copied from the bundle
     * in createContentView.
     */
    private val navArgs: RalbeTroSummaryFragmentArgs by navArgs()
    override val viewModel: PaySummaryViewModel by viewModels { viewModelFactory }
    /**
     * Held only between createContentView and onDestroyView; the !! uses below assume that window.
     */
    private var binding: PriceListBaseBinding? = null
    /**
     * Set from the navigation arguments in createContentView, so reading this or the next two
     * fields before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var compileResult: PaytipperCompileResult
    private lateinit var compileArgs: PaytipperCompileArgs
    private lateinit var operationType: OperationType

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference once the fragment's view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws unless createContentView has already stored a binding for this view.
        val binding = binding!!

        // The title template receives a label chosen per operation type; the when must cover every
        // OperationType, so a new type needs a string here.
        binding.headerBinding.appBar.setup(
            R.drawable.ic_app_bar_back_icon,
            this,
            getString(
                R.string.screen_name_ralbeTroSummaryFragment, when (operationType) {
                    OperationType.BOLLETTINO -> getString(R.string.libero_pay_summary_title_bulletin)
                    OperationType.MAV -> getString(R.string.libero_pay_summary_title_mav)
                    OperationType.RAV -> getString(R.string.libero_pay_summary_title_rav)
                    OperationType.PAGO_PA -> getString(R.string.libero_pay_summary_title_pagopa)
                    OperationType.FRECCIA -> getString(R.string.libero_pay_summary_title_freccia)
                    OperationType.BOLLO_AUTO -> getString(R.string.libero_pay_summary_title_bollo_auto)
                }
            )
        )

        // Only starts signing; the outcome comes back through signingState, whose Success branch
        // builds the request and navigates.
        binding.actionButton.setOnClickListener {
            val signingArgs = PaytipperShasignArgs(
                compileResult.paymentId,
                Math.round(compileResult.total * 100).toString(),
                PaytipperFieldsUtils.buildPayerFullName(compileArgs.fields),
                compileArgs.email
            )
            viewModel.viewModelScope.launch(viewModel.mainContext) { viewModel.getSigningData(signingArgs) }
        }

        val priceText = getString(
            R.string.euro_format_libero_pay,
            String.format("%.2f", compileResult.total)
        )

        binding.priceView.text = try {
            val decimalSeparatorIdx = priceText.split(".").size + 1
            SpannableString(priceText).apply {
                setSpan(
                    RelativeSizeSpan(0.8f),
                    decimalSeparatorIdx + 1,
                    priceText.length - 2,
                    0
                )
                setSpan(
                    RelativeSizeSpan(0.6f),
                    priceText.length - 2,
                    priceText.length,
                    0
                )
            }
        } catch (_: Exception) {
            // Any failure while computing or applying the size spans leaves the price as plain,
            // unstyled text.
            SpannableString(priceText)
        }

        // Loading shows progress, Success hides it and builds the list, and Error logs and shows
        // an error dialog.
        viewModel.configState.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> {
                    Logger2.v("CONFIG_SUCCESS", it.payload)
                    dismissProgress()

                    val data = it.payload
                    // Later puts overwrite earlier ones: compile-result entries replace field
                    // entries with the same key, and the email replaces both.
                    val compileMap = mutableMapOf<String, String>()

                    with(compileMap) {
                        putAll(
                            when (operationType) {
                                // The cast throws ClassCastException if the fields subtype does
                                // not match the operation type, e.g. BOLLETTINO with FieldsMavRav.
                                OperationType.BOLLETTINO -> (compileArgs.fields as PaytipperCompileFields.FieldsBollettino).toMap()
                                OperationType.MAV -> (compileArgs.fields as PaytipperCompileFields.FieldsMavRav).toMap()
                                OperationType.RAV -> (compileArgs.fields as PaytipperCompileFields.FieldsMavRav).toMap()
                                OperationType.PAGO_PA -> (compileArgs.fields as PaytipperCompileFields.FieldsPagoPA).toMap()
                                OperationType.FRECCIA -> (compileArgs.fields as PaytipperCompileFields.FieldsFreccia).toMap()
                                OperationType.BOLLO_AUTO -> (compileArgs.fields as PaytipperCompileFields.FieldsBolloAuto).toMap()
                            }
                        )

                        putAll(compileResult.toMap())

                        put("email", compileArgs.email)
                    }

                    // No config for this operation type means the list adapter is never set.
                    val operationConfig = data.configByOperationType[operationType]

                    operationConfig?.let { config ->
                        val listItems = ArrayList<PaySummaryAdapter.SummaryItem>()

                        listItems.add(PaySummaryAdapter.SummaryHeaderItem(config.sectionData.title))
                        // A field key missing from compileMap is shown as the raw key, not left
                        // out.
                        listItems.addAll(config.sectionData.fields.map { field ->
                            PaySummaryAdapter.SummaryFieldItem(
                                field.label,
                                compileMap[field.key] ?: field.key
                            )
                        })

                        listItems.add(PaySummaryAdapter.SummaryHeaderItem(config.sectionUser.title))
                        listItems.addAll(config.sectionUser.fields.map { field ->
                            PaySummaryAdapter.SummaryFieldItem(
                                field.label,
                                compileMap[field.key] ?: field.key
                            )
                        })

                        listItems.add(PaySummaryAdapter.SummaryHeaderItem(config.sectionPayment.title))

                        // Static payment rows carry their own value and skip the compileMap
                        // lookup.
                        config.sectionPayment.staticFields?.let {
                            listItems.addAll(it.map { f ->
                                PaySummaryAdapter.SummaryFieldItem(
                                    f.label,
                                    f.value
                                )
                            })
                        }

                        // Payment fields without a value are left out of the summary
                        listItems.addAll(config.sectionPayment.fields.map { field ->
                            PaySummaryAdapter.SummaryFieldItem(
                                field.label,
                                compileMap[field.key] ?: ""
                            )
                        }.filter { it.value.isNotEmpty() })

                        // Replaces the adapter on every Success delivery, so the list is rebuilt
                        // rather than appended.
                        this@RalbeTroSummaryFragment.binding!!.list.adapter = PaySummaryAdapter(listItems)
                    }
                }

                is Resource.Error -> {
                    Logger2.e("CONFIG_ERROR", it.throwable)
                    showErrorDialog(throwable = it.throwable)
                }

                Resource.Loading -> {
                    showProgress()
                    Logger2.d("CONFIG_LOADING")
                }
            }
        })

        // Success here means the view model returned the signature string used as SHASIGN.
        viewModel.signingState.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> {
                    Logger2.v("SIGNING_SUCCESS", it.payload)
                    dismissProgress()

                    val shaSign = it.payload

                    // pspid comes from the view model's config; every other value comes from this
                    // screen's arguments.
                    val request = viewModel.paytipperConfig.run {
                        val merchantId = pspid
                        val orderId = compileResult.paymentId
                        // Amount in minor units, rounded to the nearest cent: a total of 12.5 is
                        // sent as "1250".
                        val amount = Math.round(compileResult.total * 100).toString()
                        // Currency and language are fixed for every request.
                        val currencyCode = "EUR"
                        val lang = "it_IT"
                        // Uses the same name builder as the signing call, so CN matches the name
                        // that was signed.
                        val paymentName = compileArgs.run { PaytipperFieldsUtils.buildPayerFullName(fields) }
                        val paymentEmail = compileArgs.email

                        // Form-encoded body posted to the Payglobe payment page
                        val finalPayload =
                            "PSPID=${URLEncoder.encode(merchantId, "UTF-8")}" +
                                    "&ORDERID=${URLEncoder.encode(orderId, "UTF-8")}" +
                                    "&AMOUNT=${URLEncoder.encode(amount, "UTF-8")}" +
                                    "&CURRENCY=${URLEncoder.encode(currencyCode, "UTF-8")}" +
                                    "&LANGUAGE=${URLEncoder.encode(lang, "UTF-8")}" +
                                    "&CN=${URLEncoder.encode(paymentName, "UTF-8")}" +
                                    "&EMAIL=${URLEncoder.encode(paymentEmail, "UTF-8")}" +
                                    "&SHASIGN=${URLEncoder.encode(shaSign, "UTF-8")}"

                        // Kotlin's toByteArray defaults to UTF-8; the body is already
                        // percent-encoded, so its bytes are ASCII.
                        PayglobeRequest(
                            "https://securepay.eupayglobe.com/ncol/prod/orderstandard_utf8.asp",
                            finalPayload.toByteArray()
                        )
                    }

                    // Everything the confirmation step needs travels in the action, including the
                    // prepared request.
                    findNavController().navigate(
                        RalbeTroSummaryToConfirmationAction(
                            operationType,
                            compileResult,
                            compileArgs,
                            request,
                            navArgs.productType
                        )
                    )
                }

                is Resource.Error -> {
                    Logger2.e("SIGNING_ERROR", it.throwable)
                    showErrorDialog(throwable = it.throwable)
                }

                is Resource.Loading -> {
                    showProgress()
                    Logger2.d("SIGNING_LOADING")
                }
            }
        })

        // Config is fetched only on first creation; a recreated view relies on the retained view
        // model's configState being delivered again to the new observer.
        if (savedInstanceState == null) {
            val summaryViewModel = viewModel
            // The coroutine captures these locals rather than the fragment's properties.
            val type = operationType
            summaryViewModel.viewModelScope.launch(summaryViewModel.mainContext) {
                summaryViewModel.getConfig(type)
            }
        }
    }

    /**
     * Runs before onViewCreated and is where the lateinit fields get their values.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PriceListBaseBinding.inflate(inflater, container, false)

        requireArguments().run {
            // This local shadows the navArgs property; both read the same arguments bundle.
            val navArgs = RalbeTroSummaryFragmentArgs.fromBundle(this)
            compileResult = navArgs.paytipperCompileResult
            compileArgs = navArgs.paytipperCompileArgs
            operationType = navArgs.operationType
        }

        // Returns the root of the binding stored above; onDestroyView later clears that reference.
        return binding!!.root
    }
}
