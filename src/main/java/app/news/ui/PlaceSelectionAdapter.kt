/*
 * Wraps a place callback into a function forwarding each selected place unchanged.
 */
package app.news.ui

import it.telberio.news.domain.model.PlaceCapIstat

fun PlaceSelectionAdapter(onPlaceSelected: (PlaceCapIstat) -> Unit): Function1<PlaceCapIstat, Unit> {
    return { istat ->
        onPlaceSelected(istat)
        Unit
    }
}
