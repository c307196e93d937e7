/*
 * Draws a section with a highlighted title, a horizontal row of event cards and a one-line button
 * below them. Card taps and the button both send a WebViewArg to the same onEventClick callback.
 * The button builds its URL from the EVENTS card configuration found in news, combined with the
 * section id.
 */
package news.events

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import app.news.ui.IolThemeAccessor
import app.news.ui.SectionTitle

import it.telberio.news.R
import it.telberio.news.domain.model.ConfigNews
import it.telberio.news.domain.model.NewsEvents

import news.fragment.WebViewArg

import timber.log.Timber

@Composable
fun EventSectionContent(
    title: String,
    sectionId: String,
    events: List<NewsEvents.Event>,
    news: ConfigNews?,
    onEventClick: (WebViewArg) -> Unit
) {
    Column(
        Modifier.background(IolThemeAccessor.colors.color01),
        verticalArrangement = Arrangement.Top
    ) {
        // The title is padded with spaces and given its own color so it stands out between the two
        // fixed string parts.
        val annotationText = buildAnnotatedString {
            append(stringResource(R.string.eventSectionTitleFirstPart))
            withStyle(style = SpanStyle(color = IolThemeAccessor.colors.color09)) {
                append(" $title ")
            }
            append(stringResource(R.string.eventSectionTitleSecondPart))
        }
        SectionTitle(annotationText, Modifier.padding(vertical = 20.dp))
        // Each event gets one EventCard sharing the same click callback; an empty list leaves the
        // row empty.
        LazyRow(Modifier, contentPadding = PaddingValues(horizontal = 10.dp)) {
            items(events) { event ->
                EventCard(
                    event,
                    onEventClick
                )
            }
        }
        // The whole full-width box is the click target, not just the text inside it.
        Box(Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp)
            .clickable {
                // Only the first card of type EVENTS is used; if news is null or has no such card,
                // card is null and the tap does nothing.
                val card = news
                    ?.cards
                    ?.firstOrNull { card -> card.type == ConfigNews.Card.Type.EVENTS }
                Timber.d(card.toString())
                val buttonLink = card?.eventConfig?.buttonLink
                Timber.d(buttonLink.toString())
                // For example, url "base/", sectionId "42" and extension ".html" give
                // "base/42.html"; no separator is added, so the configured parts must carry any
                // slashes.
                buttonLink
                    ?.let {
                        // Link is the button URL followed by the section id and the URL extension
                        WebViewArg(
                            title,
                            "${it.url}$sectionId${it.extension}"
                        )
                    }
                    ?.let { onEventClick(it) }
            }) {
            Text(
                text = stringResource(R.string.localNewsFakeButton),
                modifier = Modifier.padding(20.dp),
                style = IolThemeAccessor.typography.text04,
                color = IolThemeAccessor.colors.color09,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
