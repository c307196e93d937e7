/*
 * Forwards a value from the first list entry to the analyzer's onBarcodeResult callback; an empty
 * list is ignored and a null entry passes null.
 */
package it.telberio.mail.services.fragment.pay

import re.a_2

class BarcodeResultListener(
    private val callbacks: CaptureBarcodeFragment.BarcodeImageAnalyzer,
) : Function1<List<a_2?>, Unit> {
    override fun invoke(barcodes: List<a_2?>) {
        if (barcodes.isNotEmpty()) {
            callbacks.onBarcodeResult.invoke(
                barcodes[0]?.let { it.a.b() },
            )
        }
    }
}
