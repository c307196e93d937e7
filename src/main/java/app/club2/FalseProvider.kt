/*
 * A no-argument function that always returns false; ProductDetailSetup passes it as the
 * navigate-up fallback.
 */
package app.club2

class FalseProvider : () -> Boolean {
    override fun invoke() = false
}
