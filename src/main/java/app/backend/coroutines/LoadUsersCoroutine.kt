/*
 * Suspends and returns the user list reported by the user repository that the poll service
 * supplies.
 */
package app.backend.coroutines

import it.iol.mail.backend.services.PollService
import it.iol.mail.data.source.local.database.entities.User

class LoadUsersCoroutine(private val service: PollService) {
    suspend operator fun invoke(): List<User> = service.userRepository.get().getAllUsers()
}
