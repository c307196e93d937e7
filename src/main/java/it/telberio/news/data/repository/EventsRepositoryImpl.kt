/*
 * Fetches the events for a place identified by province and municipal ISTAT codes and returns them
 * as a list of domain events.
 */
package it.telberio.news.data.repository

import app.repository.FeedHpEnvironment
import app.repository.NewsEventsApi
import it.telberio.news.data.mapper.map
import it.telberio.news.data.rest.events.EventsService
import it.telberio.news.domain.model.NewsEvents

internal class EventsRepositoryImpl(
    private val service: EventsService,
    private val endPoint: FeedHpEnvironment
) : BaseRepository(), NewsEventsApi {

    override suspend fun getEvents(provinceIstat: String, istat: String): List<NewsEvents.Event> {
        // The unwrapped body is a collection, and each element is mapped separately, so the result
        // keeps the service's order and is empty when the service returns no events.
        return handleResponse(
            service.getEvents(provinceIstat = provinceIstat, istat = istat)
        ).map { it.map() }
    }
}
