/*
 * Handles the server's reply after a mail filter is created. When applying is requested, it copies
 * the id from the reply onto the rule and asks the controller to apply it, then passes both
 * replies to onSuccess, or the creation reply and the exception to onError. Otherwise it reports
 * success at once with no apply reply.
 */
package app.mail.backend

import it.iol.mail.backend.FilterRuleController
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.MailFilterApplyResponse
import it.iol.mail.models.MailFilterCreationResponse
import it.iol.mail.models.MailFilterRule

class AddFilterContinuation(
    private val applyFilter: Boolean,
    private val controller: FilterRuleController,
    private val user: User,
    private val rule: MailFilterRule,
    private val onSuccess: (MailFilterCreationResponse, MailFilterApplyResponse?) -> Unit,
    private val onError: suspend (MailFilterCreationResponse, Exception) -> Unit
) {
    suspend operator fun invoke(response: MailFilterCreationResponse) {
        if (applyFilter) {
            // The created filter gets the id returned by the server before it is applied
            val id: Int? = response.data
            // The rule object is changed in place, so the caller's instance keeps this id, which
            // may be null.
            rule.id = id
            controller.applyFilterWithCallbacks(
                user = user,
                rule = rule,
                onSuccess = { applyResponse -> onSuccess(response, applyResponse) },
                onError = { exception -> onError(response, exception) }
            )
        } else {
            onSuccess(response, null)
        }
    }
}
