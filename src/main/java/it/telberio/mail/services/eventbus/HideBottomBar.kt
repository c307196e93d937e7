/*
 * Event asking for the bottom bar to be hidden; it carries no data.
 */
package it.telberio.mail.services.eventbus

object HideBottomBar : BottomBarEvent()
