/*
 * Maps an index to its transformed list element, with the same shape as IndexedItemMapper.
 */
package app.news.ui

private class IndexedItemMapperTwo(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
