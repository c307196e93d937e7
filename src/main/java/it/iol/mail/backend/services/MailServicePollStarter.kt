/*
 * Account initializer that hands the application, preferences and user repository to
 * MailService.reschedulePolling. It does no other work, so each call reschedules mail polling with
 * the dependencies it was given.
 */
package it.iol.mail.backend.services

import android.app.Application
import app.backend.coroutines.AccountInitializer
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.preferences.PreferencesDataSource

class MailServicePollStarter : AccountInitializer {
	override suspend fun initialize(
		application: Application,
		mPreferencesDataSource: PreferencesDataSource,
		userRepository: UserRepository
	) {
		MailService.reschedulePolling(
			application,
			mPreferencesDataSource,
			userRepository
		)
	}

}
