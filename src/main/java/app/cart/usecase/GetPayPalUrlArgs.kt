/*
 * Immutable data class holding one Int app version as arguments.
 */
package app.cart.usecase

data class GetPayPalUrlArgs(
    val versionApp: Int,
)
