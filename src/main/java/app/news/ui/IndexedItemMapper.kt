/*
 * Turns a list plus a transform into an index lookup; out-of-range indexes throw.
 */
package app.news.ui

private class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
