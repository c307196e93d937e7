/*
 * Navigation request for the account info screen; it carries no data.
 */
package it.telberio.mail.services.eventbus

object OpenAccountInfoScreen : NavigationEvent()
