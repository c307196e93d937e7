/*
 * A ScreenEvent carrying an address; instances with equal addresses compare equal.
 */
package app.ui.event

data class OpenMailLoginScreen(val address: String) : ScreenEvent()
