/*
 * Casts each argument to PlaceCapIstat and forwards it; other types throw ClassCastException.
 */
package app.news.ui

import it.telberio.news.domain.model.PlaceCapIstat

class PlaceSelectionForwarder(
    private val onPlaceSelected: (PlaceCapIstat) -> Unit
) : Function1<Any, Unit> {
    override fun invoke(place: Any) {
        onPlaceSelected(place as PlaceCapIstat)
    }
}
