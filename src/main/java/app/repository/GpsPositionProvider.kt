package app.repository

import it.telberio.news.domain.model.GpsPosition

interface GpsPositionProvider {
    /**
     * The result is non-null and no exception is declared, so implementations decide how failures
     * surface.
     */
    suspend fun getPosition(): GpsPosition
}
