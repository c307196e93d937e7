package app.news.ui

/**
 * Applies the mapper to the item found at the given index.
 */
class IndexedItemLambda(mapper: NullResultLambda, private val items: List<Any?>) : (Int) -> Any? {
    private val mapper: (Any?) -> Any? = mapper

    override fun invoke(index: Int): Any? {
        // An out-of-range index throws. With NullResultLambda as the mapper, the result is always
        // null.
        return mapper(items[index])
    }
}
