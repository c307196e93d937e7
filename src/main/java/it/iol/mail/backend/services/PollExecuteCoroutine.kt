/*
 * Reschedules polling with the PollService's context and its lazily provided preferences and
 * repository.
 */
package it.iol.mail.backend.services

suspend fun pollExecuteCoroutine(service: PollService) {
	MailService.reschedulePolling(
		service.applicationContext,
		service.mPreferencesDataSource.get(),
		service.userRepository.get()
	)
}
