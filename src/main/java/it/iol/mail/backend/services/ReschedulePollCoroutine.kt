/*
 * Runs reschedulePollInnerCoroutine on the IO dispatcher and suspends the caller until it
 * finishes.
 */
package it.iol.mail.backend.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reschedulePollCoroutine(service: MailService) {
	withContext(Dispatchers.IO) {
		reschedulePollInnerCoroutine(service)
	}
}
