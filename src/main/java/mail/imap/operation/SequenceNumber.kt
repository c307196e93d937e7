package mail.imap.operation

/**
 * Container class for holding a sequence number.
 */
class SequenceNumber(val number: Long)
