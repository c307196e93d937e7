/*
 * Draws one event card in the news events row. The Card gives the elevated, fixed-width frame. The
 * Column inside it handles taps and holds the image, title and place. A tap sends onEventClick a
 * WebViewArg built from the event's title and url, with PAGE_DET_EVENTO as its page destination.
 * The caller decides how the page is opened.
 */
package news.events

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.news.ui.IolThemeAccessor
import app.news.ui.ImageWithLabel
import app.news.ui.NewsSection
import it.telberio.news.domain.model.NewsEvents
import news.fragment.WebViewArg
import tracking.PageDestination

/**
 * One event of the events row: its image with the category, the title and the place; a tap opens
 * the event's page.
 */
@Composable
fun EventCard(event: NewsEvents.Event, onEventClick: (WebViewArg) -> Unit) {
    // The same 5 dp rounded shape is used for the card background and for clipping the image, so
    // their corners match.
    val shape = RoundedCornerShape(5.dp)
    Card(
        elevation = 6.dp,
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 10.dp)
            .width(240.dp)
            .background(IolThemeAccessor.colors.color01, shape)
    ) {
        // clickable comes before padding, so the 15 dp padding band also reacts to taps, not only
        // the image and texts.
        Column(
            Modifier
                .clickable { onEventClick(WebViewArg(event.title, event.url, mpaPage = PageDestination.PAGE_DET_EVENTO)) }
                .padding(15.dp)
        ) {
            ImageWithLabel(event.img, event.category, NewsSection.EVENT, Modifier.fillMaxWidth().clip(shape))
            // The title is capped at two lines and cut with an ellipsis, so cards in the row keep
            // similar heights.
            Text(
                text = event.title,
                modifier = Modifier.padding(top = 10.dp),
                style = IolThemeAccessor.typography.text03,
                color = IolThemeAccessor.colors.color04,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // The place is kept to a single line, since a long address would otherwise push the
            // card taller.
            Text(
                text = event.location,
                modifier = Modifier.padding(top = 5.dp),
                style = IolThemeAccessor.typography.text05,
                color = IolThemeAccessor.colors.color06,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
