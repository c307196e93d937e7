/*
 * Reads and writes a stored PlaceCapIstat list; reading suspends and may return null.
 */
package app.repository

import it.telberio.news.domain.model.PlaceCapIstat

interface PlaceLocationStore {

    suspend fun getLocationList(): List<PlaceCapIstat>?

    fun storeLocationList(locations: List<PlaceCapIstat>)
}
