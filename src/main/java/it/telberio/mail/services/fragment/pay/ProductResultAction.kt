/*
 * Navigates from the capture screen to a compile screen chosen by the product type in the
 * fragment's navigation arguments, passing that type and null. PAGOPA goes to the PagoPa compile
 * screen, eight other types go to the bulletin compile screen, and any other type does nothing.
 */
package it.telberio.mail.services.fragment.pay

import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.domain.model.RalbeTroProductType
import app.ralbetro.nav.CaptureBarcodeToBulletinCompileAction
import app.ralbetro.nav.CaptureBarcodeToPagoPaCompileAction

class ProductResultAction(private val fragment: CaptureBarcodeFragment) : Function0<Unit> {
    override fun invoke() {
        // The else branch covers every type not listed and leaves the screen unchanged.
        when (fragment.navArgs.productType) {
            RalbeTroProductType.PAGOPA -> {
                val action = CaptureBarcodeToPagoPaCompileAction(fragment.navArgs.productType, null)
                fragment.findNavController().navigate(action)
            }
            RalbeTroProductType.BOLLETTINI,
            RalbeTroProductType.MAVRAV,
            RalbeTroProductType.FRECCIA,
            RalbeTroProductType.BOLLO,
            RalbeTroProductType.RACCOMANDATA,
            RalbeTroProductType.DISDETTE,
            RalbeTroProductType.DATACERTA,
            RalbeTroProductType.FAX,
            -> {
                val action = CaptureBarcodeToBulletinCompileAction(fragment.navArgs.productType, null)
                fragment.findNavController().navigate(action)
            }
            else -> {}
        }
    }
}
