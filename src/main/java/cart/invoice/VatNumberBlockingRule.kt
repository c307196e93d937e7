package cart.invoice

import kotlinx.coroutines.runBlocking

/**
 * Returns true when the view model rejects the VAT number; blocks until the check completes.
 */
internal class VatNumberBlockingRule(
  private val fragment: CompanyInvoiceFragment,
) : (String?) -> Boolean {
  override fun invoke(vatNumber: String?): Boolean =
    runBlocking {
      !fragment.viewModel.isValidVatNumber(vatNumber.toString())
    }
}
