/*
 * Navigation request for the mail login screen, carrying the address to use.
 */
package it.telberio.mail.services.eventbus

data class OpenMailLoginScreen(val address: String) : NavigationEvent()
