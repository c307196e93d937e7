/*
 * Root of the events that show or hide the bottom bar.
 */
package it.telberio.mail.services.eventbus

sealed class BottomBarEvent
