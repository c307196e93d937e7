/*
 * Reports a failed filter update by calling the callback with a null response and the exception.
 */
package app.mail.backend

import it.iol.mail.models.CommonResponse

private class UpdateFilterCallback(
    private val callback: suspend (CommonResponse?, Exception?) -> Unit,
) {
    suspend operator fun invoke(exception: Exception) {
        callback(null, exception)
    }
}
