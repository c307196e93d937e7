/*
 * Carries the app version number passed to the thank-you page.
 */
package app.cart.usecase

data class ThankYouPageArgs(val versionApp: Int)
