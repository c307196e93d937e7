/*
 * Contract for getting a device position, setting refresh limits, and checking provider and
 * permission state.
 */
package it.telberio.news.data.location

import it.telberio.news.domain.model.GpsPosition

interface GpsService {

    fun init(refreshTimeSeconds: Long, refreshDistanceMeters: Float)

    suspend fun getLatLong(): GpsPosition?

    fun isGpsEnabled(): Boolean

    fun hasPermission(): Boolean
}
