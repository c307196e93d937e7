/*
 * Returns a CommonResponse's success flag. Any other input, null included, makes a cast throw.
 */
package it.iol.mail.backend

import it.iol.mail.data.Result
import it.iol.mail.models.CommonResponse

internal object CommonSuccessCheck: (Any?) -> Any? {
    override fun invoke(
        result: Any?
    ): Any? = ((result as Result.Success<*>).data as CommonResponse).isSuccessFul()
}
