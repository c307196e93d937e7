package cart.invoice

import app.shop.util.PecEmailValidator

/**
 * Returns true when the fragment's validator classifies the value as invalid.
 */
internal class InvalidStatusRule(
  private val fragment: CompanyInvoiceFragment,
) : (String?) -> Boolean {
  /**
   * Null is classified as the text "null". Only the INVALID kind counts as a failure.
   */
  override fun invoke(value: String?): Boolean =
    fragment.validator.classify(value.toString()) == PecEmailValidator.EmailKind.INVALID
}
