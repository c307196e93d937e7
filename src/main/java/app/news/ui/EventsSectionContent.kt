package app.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import it.telberio.news.domain.model.ConfigNews
import news.events.EventSectionContent
import news.fragment.WebViewArg
import news.usecase.EventsAndNotizieLocalUseCase

/**
 * Wraps the events section as a single lazy list item. Only eventSection is read from the use-case
 * result; title, description and config are passed through unchanged.
 */
class EventsSectionContent(
    private val title: String,
    private val description: String,
    private val event: EventsAndNotizieLocalUseCase.Result,
    private val config: ConfigNews?,
    private val onItemClick: (WebViewArg?) -> Unit
) {

    // List item showing the events section
    val content: @Composable LazyItemScope.() -> Unit = {

        EventSectionContent(
            title = title,
            description = description,
            eventSection = event.eventSection,
            config = config,
            onItemClick = onItemClick
        )
    }
}
