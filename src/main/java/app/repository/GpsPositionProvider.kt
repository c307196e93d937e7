package app.repository

import it.telberio.news.domain.model.GpsPosition

interface GpsPositionProvider {
    /**
     * A null result means no position could be found; no exception is declared, so implementations decide how other failures
     * surface.
     */
    suspend fun getPosition(): GpsPosition?
}
