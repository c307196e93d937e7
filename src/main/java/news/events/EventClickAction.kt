/*
 * Callable that passes an event's title and URL to onClick as a WebViewArg tagged with
 * PageDestination.PAGE_DET_EVENTO.
 */
package news.events

import it.telberio.news.domain.model.NewsEvents

import tracking.PageDestination
import news.fragment.WebViewArg

class EventClickAction(private val onClick: (WebViewArg) -> Unit,private val event: NewsEvents.Event) : () -> Unit {
    override fun invoke() {
        onClick(event.let {
            WebViewArg(
                it.title,
                it.url,
                mpaPage = PageDestination.PAGE_DET_EVENTO
            )
        })
    }
}
