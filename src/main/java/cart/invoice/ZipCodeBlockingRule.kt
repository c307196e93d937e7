package cart.invoice

import kotlinx.coroutines.runBlocking

/**
 * Returns true when the view model rejects the zip code; blocks until the check completes.
 */
internal class ZipCodeBlockingRule(
  private val fragment: CompanyInvoiceFragment,
) : (String?) -> Boolean {
  override fun invoke(vatNumber: String?): Boolean {
    // The second argument is the current text of zipField, read before the thread blocks.
    val locale = fragment.binding.zipField.text.toString()
    // This blocks the calling thread until isValidZipCode returns. A null value is checked as the
    // text "null".
    return runBlocking {
      !fragment.viewModel.isValidZipCode(vatNumber.toString(), locale)
    }
  }
}
