package it.iol.mail.backend.command

import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User

import timber.log.Timber

/**
 * Logs the error and rethrows it.
 *
 * @param error LoginCheckException to be logged
 * @param user current user
 */
internal fun logLoginCheckFailure(error: LoginCheckException, user: User): Nothing {
	// The same exception is rethrown unchanged, so callers can still catch LoginCheckException.
	Timber.e(error, "SendMessage: Failed to LoginCheck for user ${user.displayName}, send message failed")
	throw error
}
