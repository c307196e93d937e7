/*
 * Handles a failed custom-domain check: it hides progress, then shows the server's user message as
 * a field error, or a generic dialog when there is no message.
 */
package mail.business

import android.text.TextUtils
import app.util.codec.getDomainBusinessError
import app.ui.BaseDialogFragment2
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertCustomDomainFragment
import logging.Logger

internal class CustomDomainErrorHandler(
    private val fragment: SolbeRioInsertCustomDomainFragment
) : (Throwable) -> Unit {

    override fun invoke(res: Throwable) {
        fragment.dismissProgress()
        val dto = getDomainBusinessError(res)
        val message = dto?.messageToUser
        // isEmpty is true for null and empty alike, so both a missing dto and a missing message
        // take the dialog branch.
        if (TextUtils.isEmpty(message)) {
            BaseDialogFragment2.showErrorDialog(fragment)
        } else {
            fragment.viewModel.domainValidator.error.setValue(message)
        }
        Logger.i("Unable to check domainBusiness, $res")
    }
}
