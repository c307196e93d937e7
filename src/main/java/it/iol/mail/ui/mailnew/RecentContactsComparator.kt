package it.iol.mail.ui.mailnew

// Orders pairs by their count, highest first
class RecentContactsComparator : Comparator<Pair<*, Int>> {
    /**
     * Arguments are swapped for descending order; e.g. counts 5 and 2 put 5 first.
     */
    override fun compare(first: Pair<*, Int>, second: Pair<*, Int>): Int =
        compareValues(second.second, first.second)
}
