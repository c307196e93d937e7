/*
 * Suspends to fetch the starred account through the user repository that the send service
 * supplies.
 */
package app.backend.coroutines

import it.iol.mail.backend.services.SendService

class LoadStarredAccountCoroutine(private val service: SendService) {
    suspend operator fun invoke() = service.userRepository.get().getStaredAccount()
}
