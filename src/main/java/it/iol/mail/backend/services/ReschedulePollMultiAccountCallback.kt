/*
 * Shows the multi-account mail-check foreground notification only when x is above one; otherwise
 * it does nothing.
 */
package it.iol.mail.backend.services

import it.iol.mail.R

fun reschedulePollMultiAccountCallback(service: MailService, x: Int): Unit {
	if (x > 1) service.showForegroundNotification(R.string.polling_check_mail_multi_account, false)
}
