/*
 * Renders one lazy-list row for a place. It wraps onPlaceSelected in a PlaceSelectionForwarder and
 * hands that to PlaceListItem along with the place.
 */
package app.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import it.telberio.news.domain.model.PlaceCapIstat

class PlaceListItemContent(
    private val place: PlaceCapIstat,
    private val onPlaceSelected: (PlaceCapIstat) -> Unit,
    changed: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Keyed on onPlaceSelected, so a new forwarder is built only when the callback instance
        // changes.
        val onClick = remember(onPlaceSelected) { PlaceSelectionForwarder(onPlaceSelected) }
        PlaceListItem(place, onClick)
    }
}
