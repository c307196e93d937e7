/*
 * Orders header pairs by name alone.
 */
package app.cache

class HeaderNameComparator : Comparator<Pair<String, String>> {
    override fun compare(o1: Pair<String, String>?, o2: Pair<String, String>?): Int {
        return compareValues(o1!!.first, o2!!.first)
    }
}
