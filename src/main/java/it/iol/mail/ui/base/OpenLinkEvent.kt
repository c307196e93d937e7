/*
 * Holds a single flag, openLinkInternally; data-class equality compares two events by that flag
 * alone.
 */
package it.iol.mail.ui.base

data class OpenLinkEvent(val openLinkInternally: Boolean)
