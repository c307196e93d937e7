/*
 * Renders one lazy-list row from items by index and passes that row's clicks to onItemClick.
 */
package app.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import it.telberio.news.domain.model.PlaceCapIstat

class PlaceCapItemsBlock(
    val items: List<PlaceCapIstat>,
    val onItemClick: (PlaceCapIstat) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws.
        PlaceListItem(items[index], onItemClick)
    }
}
