/*
 * Retrofit interface that fetches a list of events as a JSON file addressed by two path codes.
 */
package it.telberio.news.data.rest.events

import it.telberio.mail.services.data.rest.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface EventsService {

    /**
     * Both values are inserted unencoded, so any slash they hold stays a path separator.
     */
    @GET("{provinceIstat}/hp_eventi/{istat}.json")
    suspend fun getEvents(
        @Path("provinceIstat", encoded = true) provinceIstat: String,
        @Path("istat", encoded = true) istat: String
    ): NetworkResponse<List<EventResponseDTO>, Any>
}
