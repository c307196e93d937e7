/*
 * Calls the controller's updateFilter for the user and rule instead of the repository, with
 * forceToThrowOnFailureAfterLoginRetry = true; no session is supplied.
 */
package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.MailFilterRule

internal class UpdateFilterRetryLambda(
    private val controller: FilterRuleController,
    private val user: User,
    private val rule: MailFilterRule
) {
    suspend operator fun invoke() = controller.updateFilter(user, rule, forceToThrowOnFailureAfterLoginRetry = true)
}
