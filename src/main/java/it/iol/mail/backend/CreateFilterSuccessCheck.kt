/*
 * Returns a creation response's success flag. Any input other than a Result.Success holding a
 * MailFilterCreationResponse makes a cast throw.
 */
package it.iol.mail.backend

import it.iol.mail.data.Result
import it.iol.mail.models.MailFilterCreationResponse

internal object CreateFilterSuccessCheck: (Any?) -> Any? {
    override fun invoke(
        result: Any?
    ): Any? = ((result as Result.Success<*>).data as MailFilterCreationResponse).isSuccessful()
}
