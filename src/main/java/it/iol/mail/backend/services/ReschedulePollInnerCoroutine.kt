/*
 * Reschedules polling for a MailService with a callback that converts its number to Int and
 * forwards it to reschedulePollMultiAccountCallback.
 */
package it.iol.mail.backend.services

suspend fun reschedulePollInnerCoroutine(service: MailService) {
	MailService.reschedulePolling(
		service,
		service.preferencesProvider.get(),
		service.userRepositoryProvider.get()
	) { x -> reschedulePollMultiAccountCallback(service, x.toInt()) }
}
