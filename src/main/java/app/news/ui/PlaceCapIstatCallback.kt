package app.news.ui

import it.telberio.news.domain.model.PlaceCapIstat

/**
 * Wraps a callback so each PlaceCapIstat is handed to it unchanged.
 */
class PlaceCapIstatCallback( private val callback: (PlaceCapIstat) -> Unit ) : Function1<PlaceCapIstat, Unit> {
    override fun invoke( istat: PlaceCapIstat ) = callback(istat)
}
