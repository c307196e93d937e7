package compose.weather.singletons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browser.openUri
import app.dates.isSameDay
import app.imageloader.ImageRequestBuilder
import app.imageloader.compose.rememberImagePainter
import app.links.toUri
import app.navigation.PageDestination
import app.news.support.DateFormats
import app.theme.ThemeAccessor
import app.view.sizing.ScaleType
import it.telberio.news.R
import weather.WeatherUseCase
import java.util.Calendar
import java.util.Locale

@Composable
fun WeatherBottomSection(
    detail: WeatherUseCase.ForecastDetail
) {
    // The label is empty when the date is null or fails to parse. It reads the "today" string when
    // the date falls on the current device day, and otherwise the weekday name. Locale.ROOT keeps
    // the uppercasing free of locale-specific case rules.
    val label = detail.date?.let { dateString ->
        val date = try {
            DateFormats.shortDateFormat.parse(dateString)
        } catch (_: Exception) {
            null
        }
        if (date != null && date.isSameDay(Calendar.getInstance().time)) {
            stringResource(R.string.weatherCardTextToday)
        } else {
            // A parse failure here also gives an empty label rather than an exception.
            val weekDay = try {
                DateFormats.shortDateFormat.parse(dateString)
            } catch (_: Exception) {
                null
            }
            weekDay?.let { it1 -> DateFormats.weekdayFormat.format(it1) } ?: ""
        }
    }
        ?.uppercase(
            Locale.ROOT)?: ""

    Text(
        text = label,
        modifier = Modifier.padding(top = 5.dp),
        color = ThemeAccessor.colors.accent,
        style = ThemeAccessor.typography.caption
    )
}

@Composable
fun WeatherCard(
    detail: WeatherUseCase.ForecastDetail,
    onNavigate: (PageDestination) -> Unit,
) {

    val context = LocalContext.current
    Box(
        modifier = Modifier
            .padding(10.dp)
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .clickable {
                    // The link is opened externally first, and only then is the detail-page
                    // navigation reported through onNavigate.
                    val uri = detail.link.toUri()
                    context.openUri(uri)
                    onNavigate(PageDestination.PAGE_DET_METEO)
                }
                .background(
                    color = ThemeAccessor.colors.cardBackground
                )
                .padding(5.dp)
        ) {

            // The date check matches WeatherBottomSection, so today's card shows its temperatures
            // in the accent color, the same as its "today" label.
            val date = try {
                detail.date?.let { DateFormats.shortDateFormat.parse(it) }
            } catch (_: Exception) {
                null
            }
            if (date != null && date.isSameDay(Calendar.getInstance().time)) {
                WeatherUpperSection(detail, ThemeAccessor.colors.accent)
            } else {
                WeatherUpperSection(detail, ThemeAccessor.colors.primaryText)
            }

            WeatherBottomSection(detail)

        }
    }
}

@Composable
fun WeatherUpperSection(
    detail: WeatherUseCase.ForecastDetail,
    color: Color
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {

        val imageRequest = ImageRequestBuilder(LocalContext.current)
            .data(detail.imageUrl)
            .crossfade()
            .placeholder(R.drawable.placeholder_square_image)
            .scale(ScaleType.FILL)
            .build()

        val painter = rememberImagePainter(imageRequest)

        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(55.dp),
            contentScale = ContentScale.Fit
        )


        // This column is aligned to the top of the row while the 55dp icon stays vertically
        // centred.
        Column(
            modifier = Modifier
                .align(Alignment.Top)
                .padding(start = 5.dp)
        ) {

            Text(
                text = stringResource(id = R.string.weatherCardLabelMin),
                color = ThemeAccessor.colors.secondaryText,
                style = ThemeAccessor.typography.label
            )

            // The temperatures are shown exactly as supplied, with no formatting or units added
            // here.
            Text(
                text = detail.tMin,
                color = color,
                style = ThemeAccessor.typography.headline
            )

            Text(
                text = stringResource(R.string.weatherCardLabelMax),
                color = ThemeAccessor.colors.secondaryText,
                style = ThemeAccessor.typography.label
            )
            Text(
                text = detail.tMax,
                color = color,
                style = ThemeAccessor.typography.headline
            )
        }
    }
}
