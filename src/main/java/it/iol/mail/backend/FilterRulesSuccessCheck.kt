/*
 * Returns a rules-list response's success flag. Any input other than a Result.Success holding a
 * MailFilterRulesResponse makes a cast throw.
 */
package it.iol.mail.backend

import it.iol.mail.data.Result
import it.iol.mail.models.MailFilterRulesResponse

internal object FilterRulesSuccessCheck: (Any?) -> Any? {
    override fun invoke(
        result: Any?
    ): Any? = ((result as Result.Success<*>).data as MailFilterRulesResponse).isSuccessful()
}
