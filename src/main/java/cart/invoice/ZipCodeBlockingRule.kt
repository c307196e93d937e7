package cart.invoice

import kotlinx.coroutines.runBlocking

/**
 * Returns true when the view model rejects the zip code; blocks until the check completes.
 */
internal class ZipCodeBlockingRule(
  private val fragment: CompanyInvoiceFragment,
) : (String?) -> Boolean {
  override fun invoke(vatNumber: String?): Boolean {
    // The second argument is the province's text (subtitleText), read before the thread blocks.
    val locale = fragment.binding.subtitleText.text.toString()
    // This blocks the calling thread until isValidZipCode returns. A null value is checked as the
    // text "null".
    return runBlocking {
      !fragment.viewModel.isValidZipCode(vatNumber.toString(), locale)
    }
  }
}
