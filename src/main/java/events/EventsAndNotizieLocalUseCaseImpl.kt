/*
 * Loads the events for a place, asked for by province and full ISTAT code, together with the local
 * news, and returns both in one success; fetchEvents just hands its arguments to the inherited
 * invoke.
 */
package events

import app.repository.NewsEventsApi
import app.repository.NotiziaLocalApi
import result.Result
import usecase.BaseUseCase

internal class EventsAndNotizieLocalUseCaseImpl(
    private val eventsApi: NewsEventsApi,
    private val notiziaLocalApi: NotiziaLocalApi
) : BaseUseCase<EventsAndNotizieLocalUseCase.Params, EventsAndNotizieLocalUseCase.Data>(),
    EventsAndNotizieLocalUseCase {

    override suspend fun fetchEvents(args: EventsAndNotizieLocalUseCase.Params): Result<EventsAndNotizieLocalUseCase.Data> =
        invoke(args)

    /**
     * The first three digits of the ISTAT code are the province code.
     */
    override suspend fun execute(args: EventsAndNotizieLocalUseCase.Params): Result<EventsAndNotizieLocalUseCase.Data> {
        // The province argument is the code's first three characters, so "123456" asks for
        // province "123"; a code shorter than three characters makes substring throw.
        val events = eventsApi.getEvents(args.istatCode.substring(0, 3), args.istatCode)
        val notizie = notiziaLocalApi.get()
        return Result.Success(EventsAndNotizieLocalUseCase.Data(events, notizie))
    }
}
