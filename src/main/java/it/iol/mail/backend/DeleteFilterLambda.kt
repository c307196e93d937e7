/*
 * Calls the repository's deleteFilter once, passing the user's type and an existing session's
 * cookie header and session id.
 */
package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.MailFilterDeletionBody

internal class DeleteFilterLambda(
    private val controller: FilterRuleController,
    private val user: User,
    private val session: FilterRuleController.AppSuiteCookieAndSessionId,
    private val filterId: Int,
) {
    /**
     * The repository gets the filter id wrapped in a MailFilterDeletionBody, not the bare Int.
     */
    suspend operator fun invoke() = controller.filterRuleRepository.deleteFilter(
        user.type, with(controller) { session.cookies.filterToCookieHeader() }, session.sessionId, MailFilterDeletionBody(filterId)
    )
}
