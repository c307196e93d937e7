/*
 * Shows a back-camera preview in a dialog and scans its frames for barcodes, then opens a
 * bill-entry form prefilled with the parsed code. When the view is created, the camera permission
 * is checked, explained in a dialog, or requested through the launcher; once it is granted,
 * startCamera binds the preview, capture and analysis use cases to the view lifecycle. Each
 * analysis frame goes through BarcodeImageAnalyzer, which passes the first barcode raw value to
 * BarcodeResultHandler. That handler picks the PagoPA or bulletin form from operationType, removes
 * this screen from the back stack and unbinds the analysis. Refusing the permission pops the back
 * stack instead.
 */
package it.telberio.mail.services.fragment.pay

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions

import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.model.BulletinQrCode
import it.telberio.mail.services.model.PagoPAQrCode
import it.telberio.mail.services.model.QrCodeFactory
import app.ralbetro.nav.CaptureBarcodeToBulletinCompileAction
import app.ralbetro.nav.CaptureBarcodeToPagoPaCompileAction
import ui.PaymentTracker

import app.shop.util.AnalyticsEvents
import app.shop.util.AnalyticsEvents.Section
import app.ui.BaseDialogFragment2
import app.databinding2.CameraPreviewBinding
import logging.Logger
import app.pay.viewmodel.PayLoadingViewModel

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CaptureBarcodeFragment : BaseDialogFragment2() {

    companion object {
        /**
         * Passed to AlertDialog.Builder as the theme resource id; 0 makes the builder use the
         * default alert dialog theme of the context.
         */
        private const val DEFAULT_FLAG = 0
    }

    val navArgs: CaptureBarcodeFragmentArgs by navArgs()
    /**
     * Set in createContentView and cleared in onDestroyView; the camera callback dereferences it
     * with !!, so that callback must run while the view exists.
     */
    private var binding: CameraPreviewBinding? = null

    /**
     * Assigned in onAttach; startCamera reads it, so the camera cannot be started before the
     * fragment is attached.
     */
    private lateinit var context: Context

    /**
     * startCamera creates a new single-thread executor on each call and shuts down the previous
     * one first; onDestroyView and onDestroy also shut it down.
     */
    private var cameraExecutor: ExecutorService? = null

    /**
     * Read from the navigation arguments in createContentView; it chooses both the analytics
     * screen and the destination form, and the result handler asserts that it is non-null.
     */
    private var operationType: OperationType? = null

    /**
     * Registered as the fragment is constructed, because result launchers must be registered
     * before the fragment is created. A grant turns loading on and starts the camera; a refusal
     * leaves the screen.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            viewModel.loading.value = true
            startCamera()
        } else {
            dismiss()
        }
    }

    override val viewModel: PayLoadingViewModel by viewModels { viewModelFactory }

    /**
     * Runs on cameraExecutor. For each accepted frame it builds an ML Kit scanner with default
     * options, processes the frame, and reports the first non-null raw value through the callback.
     */
    class BarcodeImageAnalyzer(
        private val onBarcodeResult: (String) -> Unit
    ) : ImageAnalysis.Analyzer {

        // Set once a frame has been handed to the scanner, so later frames are skipped
        private var isProcessing = false

        @OptIn(ExperimentalGetImage::class)
        override fun analyze(image: ImageProxy) {
            Logger.e("Analyze....")

            val mediaImage = image.image
            // A frame passes only if it has an underlying image and no earlier frame is still
            // being scanned or has already produced a result.
            if (mediaImage != null && !isProcessing) {
                Logger.e("MediaImage not null....")

                // The rotation is passed along so that ML Kit reads the frame upright even though
                // the sensor orientation differs from the display.
                val rotationDegrees = image.imageInfo.rotationDegrees
                val inputImage =
                    InputImage.fromMediaImage(
                        mediaImage,
                        rotationDegrees
                    )
                // A new scanner client is created for each frame that passes the check, and it is
                // closed in the complete listener together with the frame.
                val scanner = BarcodeScanning.getClient(
                    BarcodeScannerOptions.Builder().build()
                )
                // The flag is raised before the scan starts, so frames that arrive while it runs
                // are skipped. It is cleared on failure or when no barcode has a value, so after a
                // successful scan with a value this analyzer reports no further results.
                isProcessing = true
                scanner.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        barcodes
                            .mapNotNull {
                                // Barcodes without a raw value are dropped. For example, if the
                                // first barcode has a null value and the second has "ABC", then
                                // "ABC" is reported.
                                it.rawValue
                            }
                            .firstOrNull()
                            ?.let {
                                onBarcodeResult(it)
                            }
                            ?: run { isProcessing = false }
                    }
                    .addOnFailureListener {
                        Logger.e(it)
                        isProcessing = false
                    }
                    .addOnCompleteListener {
                        // The complete listener runs after either success or failure, so the frame
                        // is released only once ML Kit has finished reading it. CameraX delivers
                        // no newer frame to the analyzer until this proxy is closed.
                        mediaImage.close()
                        image.close()
                        scanner.close()
                    }
            }
        }
    }

    /**
     * Gets the process camera provider asynchronously. The listener runs on the main executor,
     * wires the preview to the preview view, attaches the analyzer on the fresh executor, and
     * binds everything to viewLifecycleOwner, so the camera stops when the view is destroyed.
     */
    fun startCamera() {
        Logger.e("Starting camera....")
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraExecutor?.shutdown()
        cameraExecutor = Executors.newSingleThreadExecutor()
        cameraProviderFuture.addListener(
            {
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                val preview = Preview.Builder().build()
                    .also {
                        it.setSurfaceProvider(binding!!.previewView.surfaceProvider)
                    }

                val imageCapture = ImageCapture.Builder().build()

                val imageAnalyzer = ImageAnalysis.Builder()
                    .build()
                    .also {
                        // The analysis use case itself is given to the handler, so the handler can
                        // unbind it once a code has been read.
                        it.setAnalyzer(
                            cameraExecutor!!,
                            BarcodeImageAnalyzer(
                                BarcodeResultHandler(
                                    this,
                                    it,
                                    cameraProvider
                                )
                            )
                        )
                    }

                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                try {
                    // Everything is unbound first, so a repeated call does not bind use cases on
                    // top of earlier ones. A binding failure is only logged, and the camera then
                    // stays off.
                    cameraProvider.unbindAll()

                    cameraProvider.bindToLifecycle(
                        viewLifecycleOwner, cameraSelector, preview, imageCapture, imageAnalyzer
                    )
                } catch (exc: Exception) {
                    Logger.e(exc)
                }
            },
            ContextCompat.getMainExecutor(context)
        )
    }

    /**
     * Acts as the analyzer's callback. It moves to the UI thread through runOnUiThread because
     * navigation must happen there.
     */
    private class BarcodeResultHandler(
        private val fragment: CaptureBarcodeFragment,
        private val imageAnalysis: ImageAnalysis,
        private val cameraProvider: ProcessCameraProvider
    ) : (String) -> Unit {
        override fun invoke(result: String) {
            Logger.e("Got barcode $result")
            val f = fragment
            fragment.requireActivity().runOnUiThread {
                // The bill's form opens with the scanned code in place of this screen.
                val code = QrCodeFactory.parseQrCode(result)
                // For example, with PAGO_PA the PagoPA form opens; if the parsed code is not a
                // PagoPAQrCode, the safe cast yields null and the form opens without it. popUpTo
                // inclusive removes this scanner, so pressing back from the form skips the camera.
                f.findNavController().navigate(
                    if (f.operationType!! == OperationType.PAGO_PA) CaptureBarcodeToPagoPaCompileAction(f.navArgs.productType, code as? PagoPAQrCode)
                    else CaptureBarcodeToBulletinCompileAction(f.navArgs.productType, code as? BulletinQrCode),
                    navOptions { popUpTo(R.id.captureBarcodeFragment) { inclusive = true } }
                )
                // Unbinding the analysis stops further frames from being scanned; the preview
                // stays bound until the view lifecycle ends.
                cameraProvider.unbind(imageAnalysis)
            }
        }
    }

    /** Closes the scanner: the form it was opened from shows again. */
    private fun dismiss() {
        findNavController().popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor?.shutdown()
    }

    /**
     * The executor is stopped and the binding dropped before the view goes away, so no later
     * camera callback can reach a destroyed view through binding.
     */
    override fun onDestroyView() {
        cameraExecutor?.shutdown()
        binding = null
        super.onDestroyView()
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = CameraPreviewBinding.inflate(
            inflater,
            container,
            false
        )

        operationType = CaptureBarcodeFragmentArgs.fromBundle(requireArguments()).operationType

        return binding!!.root
    }

    override fun onViewCreated(
        contentView: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(contentView, savedInstanceState)

        // There are three paths: if the permission is already granted, the camera starts; if a
        // rationale is needed, a dialog explains it and its OK button asks for the permission
        // while Cancel leaves; otherwise the permission is requested directly.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED -> {
                viewModel.loading.value = true
                startCamera()
            }
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                AlertDialog
                    .Builder(requireContext(), DEFAULT_FLAG)
                    .setTitle(getString(R.string.ask_permission_title))
                    .setMessage(getString(R.string.ask_permission_message))
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        requestPermissionLauncher.launch(
                            Manifest.permission.CAMERA
                        )
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                        dismiss()
                    }.show()
            }
            else -> {
                requestPermissionLauncher.launch(
                    Manifest.permission.CAMERA
                )
            }
        }

        // The event is tracked only on first creation, not on restore after a configuration
        // change, so each visit logs one screen event. A null or unlisted operationType is logged
        // as the unknown screen.
        if (savedInstanceState == null) {
            with(viewModel) {
                PaymentTracker.trackEvent(
                    tracker,
                    payloadCategory = Section.PAY.toString(),
                    screen = when (operationType) {
                        OperationType.BOLLETTINO -> AnalyticsEvents.PayScreen.PAY_BOLLETTINO_SCANSIONA
                        OperationType.PAGO_PA -> AnalyticsEvents.PayScreen.PAY_PAGOPA_SCANSIONA
                        else -> AnalyticsEvents.PayScreen.PAY_UNKNOWN
                    }.toString(),
                    payloadAction = Section.LIBERO.toString()
                )
            }
        }
    }
}
