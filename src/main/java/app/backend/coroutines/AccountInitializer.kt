/*
 * Declares one suspending setup hook that receives the application, a preferences data source and
 * the user repository, and leaves the work to each implementation.
 */
package app.backend.coroutines

import android.app.Application
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.preferences.PreferencesDataSource

interface AccountInitializer {
    suspend fun initialize(
        app: Application,
        preferences: PreferencesDataSource,
        userRepository: UserRepository,
    )
}
