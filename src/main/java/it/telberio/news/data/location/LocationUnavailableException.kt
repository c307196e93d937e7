package it.telberio.news.data.location

/**
 * Exception thrown.
 * When Location is not immediately available for subscribers
 */
class LocationUnavailableException : Exception("Unable to fetch location from LocationProvider")
