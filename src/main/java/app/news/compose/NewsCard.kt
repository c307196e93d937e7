/*
 * Renders one news item as a tappable, elevated card: image with its category label, title, and a
 * bottom row holding a date text and a share button. Tapping the card body sends a NewsOpenAction
 * built from onEvent and the news item, and the share button runs a ShareNewsAction with the
 * current Context. The caller's modifier is applied to the inner Column, not to the Card, so the
 * card's outer padding and full width stay fixed.
 */
package app.news.compose

import app.news.ui.IolThemeAccessor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.news.ui.AppTheme
import app.news.ui.ImageWithLabel
import app.news.ui.NewsArg
import app.news.ui.NewsSection
import it.telberio.news.domain.model.NewsAndAdv
import app.logging.Logger

@Composable
fun NewsCard(
    news: NewsAndAdv.News,
    onEvent: (NewsArg) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember is keyed on the news id, so id follows whichever news item this slot currently
    // shows.
    val id = remember(news.id) { news.id }
    // This runs on every recomposition, not once per item, so one card can log the same id several
    // times.
    Logger.debug("[NEWS Id: $id] XXXXX - [ORIGIN: ${news.origin.name}]")
    // LocalContext can only be read inside a composable, so it is captured here and handed to
    // ShareNewsAction below.
    val context = LocalContext.current
    val cardShape = RoundedCornerShape(5.dp)
    // The 5dp cardShape is used for this background and for clipping the image, so both share the
    // same rounded corners.
    Card(
        elevation = 6.dp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .background(AppTheme.LocalColors.current.color01, cardShape),
    ) {
        // clickable comes before padding, so the 15dp padding area also responds to taps, not just
        // the content inside it.
        Column(
            modifier = modifier
                .background(color = IolThemeAccessor.colors.color01)
                .clickable(onClick = NewsOpenAction(onEvent, news))
                .padding(15.dp)
        ) {
            ImageWithLabel(
                image = news.image,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(cardShape), categories = news.categories, section = NewsSection.NEWS
            )
            // Long titles are cut at three lines and end with an ellipsis. The testTag lets UI
            // tests find this node.
            Text(
                text = news.displayString,
                style = IolThemeAccessor.typography.text03,
                color = IolThemeAccessor.colors.color04,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .testTag("newsTitle")
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives this text all the width the row has left, which pushes the
                // share button to the far end.
                Text(
                    text = "",
                    style = IolThemeAccessor.typography.text05,
                    color = IolThemeAccessor.colors.color06,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .weight(1f)
                        .testTag("newsDate")
                )
                // The button is only 17dp square, and its icon content comes from a lambda held in
                // NewsCardSingletons instead of being built on each composition.
                IconButton(
                    onClick = ShareNewsAction(context, news),
                    modifier = Modifier
                        .size(17.dp)
                        .testTag("newsShareButton"),
                    content = NewsCardSingletons.shareIconLambda
                )
            }
        }
    }
}
