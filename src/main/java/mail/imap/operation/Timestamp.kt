/*
 * Wraps a Long timestamp in its own type; as a plain class, equality is by identity.
 */
package mail.imap.operation

internal class Timestamp(val timestamp: Long)
