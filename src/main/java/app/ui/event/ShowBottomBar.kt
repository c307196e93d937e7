/*
 * A UiEvent carrying an Int color; instances with equal colors compare equal.
 */
package app.ui.event

data class ShowBottomBar(val color: Int) : UiEvent()
