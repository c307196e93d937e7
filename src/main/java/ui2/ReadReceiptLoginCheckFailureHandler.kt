/*
 * Logs a failed login check while sending a read receipt, naming the user's type, then rethrows
 * the same exception unchanged to the caller.
 */
package ui2

import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import logging.Logger2

class ReadReceiptLoginCheckFailureHandler(
    private val user: User,
) {

    suspend operator fun invoke(exception: LoginCheckException) {
        Logger2.error(
            "SendReadReceipt: Failed to LoginCheck for user ${user.type}, send message failed",
            exception
        )
        throw exception
    }
}
