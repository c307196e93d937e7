/*
 * Finishes a filter-rule update. When enabled, it applies the rule through the controller and
 * forwards the apply result or error, each paired with the incoming response. Otherwise it reports
 * the response with no apply result.
 */
package app.mail.backend

import it.iol.mail.backend.FilterRuleController
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.CommonResponse
import it.iol.mail.models.MailFilterApplyResponse
import it.iol.mail.models.MailFilterRule

internal class UpdateFilterCoroutine(
    private val enabled: Boolean,
    private val controller: FilterRuleController,
    private val user: User,
    private val rule: MailFilterRule,
    private val onResult: (CommonResponse, MailFilterApplyResponse?) -> Unit,
    private val onError: suspend (CommonResponse, Exception) -> Unit,
) {
    suspend operator fun invoke(commonResponse: CommonResponse) {
        if (enabled) {
            controller.applyFilterWithCallbacks(
                user,
                rule,
                onApplyResult = { onResult(commonResponse, it) },
                onApplyError = { e -> onError(commonResponse, e) },
            )
        } else {
            // A disabled rule is not applied, so the apply result passed on is null.
            onResult(commonResponse, null)
        }
    }
}
