/*
 * Forwards a filter-creation failure to its callback with a null response.
 */
package app.mail.backend

import it.iol.mail.models.MailFilterCreationResponse

internal suspend fun addFilterErrorHandler(
	callback: suspend (MailFilterCreationResponse?, Exception) -> Unit,
	e: Exception,
) {
	callback.invoke(null, e)
}
