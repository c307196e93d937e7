/*
 * Renders the PlaceCapIstat at a lazy-list index as a PlaceListItem and passes its clicks to
 * onItemClick.
 */
package app.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import it.telberio.news.domain.model.PlaceCapIstat

@Composable
fun LazyItemScope.PlaceCapItemContent(
    index: Int,
    items: List<PlaceCapIstat>,
    onItemClick: (PlaceCapIstat) -> Unit
) {
    val istat = items[index]
    PlaceListItem(istat) { onItemClick(it) }
}
