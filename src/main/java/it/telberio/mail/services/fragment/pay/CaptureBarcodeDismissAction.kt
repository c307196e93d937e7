/*
 * Restarts the capture fragment's camera each time this no-argument callback is invoked.
 */
package it.telberio.mail.services.fragment.pay

class CaptureBarcodeDismissAction(private val fragment: CaptureBarcodeFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.startCamera()
    }
}
