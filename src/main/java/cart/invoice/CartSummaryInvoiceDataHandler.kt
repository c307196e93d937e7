/*
 * Applies the user's invoice data to the cart summary. It stores the value on the fragment, then
 * switches between the "insert invoice" prompt and the filled-in info block. It also sets the
 * require-invoice switch.
 */
package cart.invoice

import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import android.view.View

class CartSummaryInvoiceDataHandler(
    private val fragment: CartSummaryFragment
) : Function1<InvoiceData, Unit> {
    override fun invoke(invoiceData: InvoiceData) {
        // The value is stored for every variant, including NoInvoiceData, before any view changes.
        fragment.invoiceData = invoiceData
        when (invoiceData) {
            InvoiceData.NoInvoiceData -> {
                // INVISIBLE keeps the hidden layout's space, so the screen does not shift when the
                // two blocks swap.
                fragment.binding.invoiceDataInfoLayout.visibility = View.INVISIBLE
                fragment.binding.insertInvoiceLayout.visibility = View.VISIBLE
                fragment.binding.requireInvoiceSwitch.isChecked = false
            }
            is InvoiceData.CompanyInvoiceData -> {
                fragment.binding.invoiceDataInfoLayout.visibility = View.VISIBLE
                fragment.binding.insertInvoiceLayout.visibility = View.INVISIBLE
                // Company data shows the company name. The switch mirrors the stored
                // receiveInvoice flag instead of keeping the user's last toggle.
                fragment.binding.invoiceDataNameText.text = invoiceData.companyName
                fragment.binding.requireInvoiceSwitch.isChecked = invoiceData.receiveInvoice

            }
            is InvoiceData.PrivateInvoiceData -> {
                fragment.binding.invoiceDataInfoLayout.visibility = View.VISIBLE
                fragment.binding.insertInvoiceLayout.visibility = View.INVISIBLE
                // Private data shows first and last name joined by one space.
                fragment.binding.invoiceDataNameText.text = "${invoiceData.firstName} ${invoiceData.lastName}"
                fragment.binding.requireInvoiceSwitch.isChecked = invoiceData.receiveInvoice
            }
        }
    }
}
