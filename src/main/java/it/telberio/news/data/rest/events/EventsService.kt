package it.telberio.news.data.rest.events

import it.telberio.news.data.rest.NetworkResponse
import tv.f_2
import tv.s_2

interface EventsService {

    /**
     * provinceIstat forms the directory and istat the JSON file name within it.
     */
    @f_2("{provinceIstat}/hp_eventi/{istat}.json")
    suspend fun getEvents(
        @s_2("provinceIstat", encoded = true) provinceIstat: String,
        @s_2("istat", encoded = true) istat: String
    ): NetworkResponse<List<EventResponseDTO>, Any>
}
