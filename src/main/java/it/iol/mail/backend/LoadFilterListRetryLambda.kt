/*
 * Calls the controller's loadFilterListData for the user instead of the repository, with
 * forceToThrowOnFailureAfterLoginRetry = true; no session is supplied.
 */
package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User

internal class LoadFilterListRetryLambda(
    private val controller: FilterRuleController,
    private val user: User
) {
    suspend operator fun invoke() = controller.loadFilterListData(user, forceToThrowOnFailureAfterLoginRetry = true)
}
