/*
 * Draws a news image, cropped to a height chosen by section, with an optional category badge on
 * top. The image loads asynchronously through Coil with a crossfade and a placeholder. The badge
 * text is derived from the categories string. Both children sit in one Box, and the badge is
 * composed second, so it draws over the image.
 */
package app.news.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import it.telberio.news.R
import it.telberio.news.domain.model.NewsType
import java.util.Locale

@Composable
fun ImageWithLabel(
    image: String?,
    categories: String?,
    section: NewsSection,
    modifier: Modifier = Modifier,
) {
    // Heights are EVENT 300dp, NEWS and ALMANAC 150dp, and DETAIL_NOTIZIE 210dp. This when is used
    // as a value, so it must cover every NewsSection, and a new enum entry needs a branch here.
    val modifierImage = when (section) {
        NewsSection.EVENT -> {
            modifier.height(300.dp)
        }
        NewsSection.NEWS -> {
            modifier.height(150.dp)
        }

        NewsSection.ALMANAC -> {
            modifier.height(150.dp)
        }

        NewsSection.DETAIL_NOTIZIE -> {
            modifier.height(210.dp)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(image.let {
                        // A null or empty URL makes the placeholder drawable itself the request
                        // data, so the placeholder is shown instead of a failed load.
                        it?.takeIf { it.isNotEmpty() } ?: R.drawable.placeholder_image
                    })
                    .crossfade(true)
                    .placeholder(R.drawable.placeholder_image)
                    .build()
            ),
            contentDescription = null,
            modifier = modifierImage,
            contentScale = ContentScale.Crop,
        )
        // Null categories draw no badge at all, while any other string, even a blank one, produces
        // a badge.
        categories?.let {
            // The detail page anchors the badge bottom-left; every other section anchors it
            // top-left with 15dp insets.
            val modifierTxt = when (section) {
                NewsSection.DETAIL_NOTIZIE -> {
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 19.5.dp, end = 0.dp, top = 0.dp, bottom = 19.dp)
                }
                else -> {
                    Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 15.dp, end = 0.dp, top = 15.dp, bottom = 0.dp)
                }
            }
            Text(
                // Only the first category is shown, with HTML entities decoded
                text = HtmlCompat.fromHtml(
                    it.takeIf {
                        // For example, "Sport,Cronaca" becomes SPORT. A blank value, or
                        // UNCATEGORISED in any letter case, falls back to NewsType.NOTIZIE's
                        // string. HTML is decoded before uppercasing with Locale.ROOT, which
                        // avoids locale-specific casing.
                        !it.equals(NewsType.UNCATEGORISED.toString(), true) &&
                            it.isNotBlank()
                    }
                        ?.split(*arrayOf(","))
                        ?.first() ?: NewsType.NOTIZIE.toString(),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ).toString().uppercase(Locale.ROOT),
                modifier = modifierTxt
                    .background(IolThemeAccessor.colors.color09, shape = RoundedCornerShape(4.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .testTag("newsDescription"),
                color = IolThemeAccessor.colors.color15,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = IolThemeAccessor.typography.text10Bold
            )
        }
    }
}
