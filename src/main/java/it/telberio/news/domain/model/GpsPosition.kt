/*
 * Holds a latitude and longitude pair as doubles.
 */
package it.telberio.news.domain.model

data class GpsPosition(
    val latitude: Double,
    val longitude: Double
)
