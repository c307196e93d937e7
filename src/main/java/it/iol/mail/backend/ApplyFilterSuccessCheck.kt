/*
 * Returns an apply response's success flag. Any input other than a Result.Success holding a
 * MailFilterApplyResponse makes a cast throw.
 */
package it.iol.mail.backend

import it.iol.mail.data.Result
import it.iol.mail.models.MailFilterApplyResponse

internal object ApplyFilterSuccessCheck: (Any?) -> Any? {
    override fun invoke(
        result: Any?
    ): Any? = ((result as Result.Success<*>).data as MailFilterApplyResponse).isSuccessFul()
}
