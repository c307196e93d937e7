package mail.imap.operation

/**
 * Sorts messages in descending order (Newest messages first).
 */
internal class InternalDateComparator<T> : Comparator<RemoteMessage> {
    override fun compare(first: RemoteMessage, second: RemoteMessage): Int {
        // The arguments are swapped, so later dates come first. compareValues ranks null lowest,
        // so null dates sort last.
        return compareValues(second.internalDate, first.internalDate)
    }
}
