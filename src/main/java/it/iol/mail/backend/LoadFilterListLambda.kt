/*
 * Calls the repository's getListFilter once, passing the user's type and an existing session's
 * cookie header and session id.
 */
package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User

internal class LoadFilterListLambda(
    private val controller: FilterRuleController,
    private val user: User,
    private val session: FilterRuleController.AppSuiteCookieAndSessionId,
) {
    /**
     * with(controller) lets filterToCookieHeader be called on the cookies. No rule or body is
     * sent.
     */
    suspend operator fun invoke() =
        controller.filterRuleRepository.getListFilter(user.type, with(controller) { session.cookies.filterToCookieHeader() }, session.sessionId)
}
