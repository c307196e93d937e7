package events

import it.telberio.news.domain.model.NewsEvents
import result.Result

interface EventsAndNotizieLocalUseCase {

    /**
     * Returns the events of the place with the given ISTAT code and the local news.
     */
    suspend fun fetchEvents(args: Params): Result<Data>

    data class Params(val istatCode: String)

    data class Data(
        val events: List<NewsEvents.Event>,
        val notizie: List<NewsEvents.NotiziaLocal>
    )
}
