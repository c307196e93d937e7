/*
 * Root of the events that ask for a move to another screen.
 */
package it.telberio.mail.services.eventbus

sealed class NavigationEvent
