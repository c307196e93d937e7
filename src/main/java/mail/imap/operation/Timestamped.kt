/*
 * Requires implementers to supply one Long time value through getTimeMillis.
 */
package mail.imap.operation

interface Timestamped {
    fun getTimeMillis(): Long
}
