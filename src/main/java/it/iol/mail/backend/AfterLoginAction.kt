/*
 * After login, registers the user's push token when registration is needed and push is enabled.
 */
package it.iol.mail.backend

import it.iol.mail.backend.notification.TokenApiManager
import it.iol.mail.data.source.local.database.entities.User

class AfterLoginAction(private val engine: MailEngine, private val user: User) {

	suspend operator fun invoke() {
		val needsTokenRegistration = TokenApiManager.needsTokenRegistration(user)
		// If either check fails, invoke returns without any call.
		if (needsTokenRegistration && user.pushEnabled) {
			engine.tokenApiManager.registerToken(user)
		}
	}
}
