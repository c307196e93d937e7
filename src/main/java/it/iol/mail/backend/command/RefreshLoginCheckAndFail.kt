package it.iol.mail.backend.command

import com.melletix.k9.mail.MessagingException

import app.logincheck.LoginCheckManager
import it.iol.mail.data.source.local.database.entities.User

/**
 * Stores the LoginCheck outcome for the user in the database and then fails with a 401
 * [MessagingException]
 *
 * @param result LoginCheck outcome; if null, empty values are stored
 * @param user current user
 * @exception MessagingException always thrown after the data is stored
 */
internal suspend fun CommandUploadMessage.refreshLoginCheckAndFail(
	result: LoginCheckManager.LoginCheckResult?,
	user: User,
): Nothing {
	// With a null result the login fields are reset: timestamp and ttl become null, isPremium
	// false and iolName empty.
	user.lastTimestampLoginCheck = result?.last_timestamp_login_check
	user.ttl = result?.ttl
	// Existing cookies are kept when the result or its cookies are null.
	result?.cookies?.let { user.cookies = it }
	user.premium = result?.isPremium ?: false
	user.iolName = result?.libraryName ?: ""
	userRepository.updateLoginCheckData(
		userId = user.id,
		lastTimestampLoginCheck = user.lastTimestampLoginCheck,
		ttl = user.ttl,
		cookies = user.cookies ?: emptyList(),
		premium = user.premium,
		iolName = user.iolName,
	)
	// Thrown only after the update returns. The "401" cause marks this failure for callers.
	throw MessagingException("LoginCheck refreshed", Throwable("401"))
}
