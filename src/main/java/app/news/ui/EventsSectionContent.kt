/*
 * Turns an events bundle and an optional news configuration into a composable list item that
 * renders the events section. Each event click's WebViewArg is forwarded to the supplied callback.
 */
package app.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import it.telberio.news.domain.model.ConfigNews
import news.events.EventSectionContent
import news.fragment.WebViewArg
import events.EventsAndNotizieLocalUseCase

/**
 * description is handed to EventSectionContent as its sectionId, and config may be null.
 */
class EventsSectionContent(
    private val title: String,
    private val description: String,
    private val event: EventsAndNotizieLocalUseCase.Data,
    private val config: ConfigNews?,
    private val onItemClick: (WebViewArg?) -> Unit
) {

    // List item showing the events section
    val content: @Composable LazyItemScope.() -> Unit = {

        EventSectionContent(
            title = title,
            sectionId = description,
            events = event.events,
            news = config,
            onEventClick = { arg -> onItemClick(arg) }
        )
    }
}
