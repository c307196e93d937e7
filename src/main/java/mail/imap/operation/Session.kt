/*
 * Runs a block with a timeout value, returning an ImapCommand.Result, and can be closed.
 */
package mail.imap.operation

import app.imap.ImapCommand

interface Session {
    fun run(timeout: Long, block: () -> Unit): ImapCommand.Result
    fun close()
}
