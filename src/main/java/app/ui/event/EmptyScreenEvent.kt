/*
 * A ScreenEvent singleton with no data, so every use shares one instance.
 */
package app.ui.event

object EmptyScreenEvent : ScreenEvent()
