package cart.invoice

import app.shop.util.PecPatterns as ValidationPatterns

/**
 * Returns true when the value does not match [ValidationPatterns.pattern].
 */
internal object PatternMismatchRule : (String?) -> Boolean {
    /**
     * A null value is matched as the four-letter text "null", not skipped.
     */
    override fun invoke(value: String?): Boolean =
        !ValidationPatterns.pattern.matcher(value.toString()).matches()
}
