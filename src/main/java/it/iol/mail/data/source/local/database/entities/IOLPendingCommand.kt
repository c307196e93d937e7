/*
 * Holds one user's pending command: type and operation as text, a retry count, and a state that
 * defaults to 0.
 */
package it.iol.mail.data.source.local.database.entities

class IOLPendingCommand(val userid: Long, var commandType: String, var imapOperation: String, var retryCount: Int, var commandState: Int = 0) {

    var id: Long = 0

    override fun toString(): String {
        return "IOLPendingCommand(userid=$userid, commandType='$commandType', imapOperation='$imapOperation', retryCount=$retryCount, id=$id)"
    }
}
