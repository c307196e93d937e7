/*
 * Calls the repository's addFilter once, passing the user's type, an existing session's cookie
 * header and session id, and the rule.
 */
package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.MailFilterRule

internal class AddFilterLambda(
    private val controller: FilterRuleController,
    private val user: User,
    private val session: FilterRuleController.AppSuiteCookieAndSessionId,
    private val rule: MailFilterRule,
) {
    /**
     * with(controller) puts the controller in scope so that filterToCookieHeader can be called on
     * the cookies.
     */
    suspend operator fun invoke() = controller.filterRuleRepository.addFilter(
        user.type, with(controller) { session.cookies.filterToCookieHeader() }, session.sessionId, rule
    )
}
