/*
 * Applies mapper to the item at index; an index outside items throws.
 */
package app.news.ui

class ListItemMapper(private val mapper: (Any?) -> Any?, private val items : List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
