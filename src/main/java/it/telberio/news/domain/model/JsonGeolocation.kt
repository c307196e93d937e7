/*
 * Holds a latitude and longitude pair as doubles, with value equality.
 */
package it.telberio.news.domain.model

data class JsonGeolocation(val latitude: Double, val longitude: Double)
