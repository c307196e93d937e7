/*
 * Shows a thank-you dialog after a payment and lets the user download and open its receipt. On
 * first creation it reports the compile result from the navigation arguments to the payment
 * tracker. The button asks the view model for a receipt. Results come back through receiptEvent,
 * which drives the progress indicator and error dialogs. On success the PDF bytes are written to
 * the cache and handed to an external viewer through a FileProvider URI. The binding exists only
 * between createContentView and onDestroyView, so every setup step must run inside that window.
 */
package it.telberio.mail.services.fragment.pay

import app.shop.util.AnalyticsEvents
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ralbetro.nav.RalbeTroThankYouPageArgs
import app.databinding2.SingleButtonBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.PaytipperReceiptArgs
import it.telberio.mail.services.domain.model.PaytipperReceiptResult
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import logging.Logger
import app.pay.viewmodel.GetReceiptCoroutine
import app.pay.viewmodel.PayThankYouPageViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.PaymentTracker
import app.tracking.IOLOrderDetails
import base.BaseDialogFragment
import viewmodel.Resource

class RalbeTroThankYouPageFragment : BaseDialogFragment() {

    private val navArgs by navArgs<RalbeTroThankYouPageArgs>()
    override val viewModel: PayThankYouPageViewModel by viewModels { viewModelFactory }

    /**
     * Nullable so the view tree can be released; the !! accesses below throw if used outside the
     * view's lifetime.
     */
    var binding: SingleButtonBinding? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = SingleButtonBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding destroyed views while it stays on
        // the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupButtons()
        setupObserver()

        // Track the purchase only on first creation, not on restore
        if (savedInstanceState == null) {
            // When no compile result was passed, nothing is tracked.
            navArgs.paytipperCompileResult?.let {
                PaymentTracker.trackPaytipperCompile(
                    tracker = viewModel.tracker,
                    screen = AnalyticsEvents.PayScreen.PAY_THANKYOU,
                    event = AnalyticsEvents.Section.OK.toString(),
                    payloadCategory = AnalyticsEvents.Section.PAY.toString(),
                    payloadAction = AnalyticsEvents.Section.LIBERO.toString(),
                    result = it,
                    orderStatus = IOLOrderDetails.OrderStatus.PURCHASED
                )
            }
        }
    }

    private fun setupObserver() {
        // Tied to the view lifecycle, so updates stop arriving once the view is destroyed.
        viewModel.receiptEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Error -> {
                    dismissProgress()
                    showErrorDialog(this, error = result.throwable)
                }
                Resource.Loading -> showProgress()
                is Resource.Success<PaytipperReceiptResult> -> {
                    dismissProgress()
                    val pdfContent = result.payload.pdfContent
                    // A success without PDF content only hides the progress indicator; no file or
                    // error dialog follows.
                    pdfContent?.let { openReceipt(it) }
                }
            }
        }
    }

    private fun openReceipt(data: ByteArray) {
        val logger = Logger.instance
        // The result of mkdir is ignored. If the folder already exists this is harmless; if
        // creation fails, the write below throws and is caught.
        val receiptDirectory: File = File(requireContext().cacheDir, "receipts").apply {
            mkdir()
        }
        logger.e("ReceiptCashStorage created")
        val fileName = navArgs.operationId
        var file: File? = null
        try {
            // The timestamp keeps earlier downloads from being overwritten. For example, operation
            // "A1" at millisecond count 5000 gives "A1_5000.pdf".
            file = File(receiptDirectory, "${fileName}_${Date().time}.pdf").apply {
                FileOutputStream(this).use { outputStream ->
                    outputStream.write(data)
                }
            }
        } catch (e: Exception) {
            // If opening or writing the stream throws, the assignment never happens, so file stays
            // null and the else branch shows an error.
            logger.i("Unable to save receipt $fileName - $e")
        }
        if (file != null) {
            logger.e("Opening receipt file")
            try {
                // getUriForFile throws if no FileProvider is registered with this authority or the
                // path is not covered by it; that case lands in the generic Exception branch.
                val uri = FileProvider.getUriForFile(requireContext(), "it.telberio.mail.services.fileprovider", file)
                val mimeType = requireActivity().applicationContext.contentResolver.getType(uri)
                val myIntent = Intent()
                myIntent.action = Intent.ACTION_VIEW
                myIntent.setDataAndType(uri, mimeType)
                // Without this flag the viewer app could not read the content URI.
                myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(myIntent)
            } catch (e: ActivityNotFoundException) {
                logger.logException("Unable to open receipt file - unable to found a PDF application", e)
                showErrorDialog(this, message = getString(R.string.unable_to_open_pdf))
            } catch (e: Exception) {
                logger.logException("Unable to open receipt file", e)
                showErrorDialog(this)
            }
        } else {
            logger.i("Error saving receipt file")
            showErrorDialog(this)
        }
    }

    private fun setupButtons() {
        // The receipt is requested for the operation and verification code this page was opened
        // with.
        binding!!.actionButton.setOnClickListener {
            val receiptArgs = PaytipperReceiptArgs(navArgs.operationId, navArgs.verificationCode)
            Timber.i("Calling Paytipper Receipt with args $receiptArgs")
            // Runs in viewModelScope, so the request outlives the fragment's view. Each tap starts
            // a new request, and its outcome arrives only through receiptEvent.
            viewModel.viewModelScope.launch(viewModel.mainContext) { GetReceiptCoroutine(viewModel, receiptArgs)() }
        }
    }

    private fun setupToolbar() {
        // Sets the dialog's title and uses the dismiss icon as the toolbar action.
        binding!!.appBarBinding.appBar.setup(
            fragment = this,
            title = R.string.screen_name_ralbeTroThankYouPageFragment,
            icon = R.drawable.ic_dismiss
        )
    }
}
