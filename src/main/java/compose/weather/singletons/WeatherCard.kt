/*
 * Renders a clickable weather forecast tile for one ForecastDetail, with an upper row showing a
 * forecast image and min/max temperatures, and a bottom day label. WeatherCard parses the detail's
 * date with shortDateFormat; if it falls on the current day, it passes color09 to
 * WeatherUpperSection for the temperature values, otherwise color03. WeatherBottomSection repeats
 * the same parse to choose between the "today" string and the upper-cased weekday name. Tapping
 * the card opens detail.link through AdvertisingManager and then reports the meteo detail
 * destination through onNavigate.
 */
package compose.weather.singletons

import app.news.ui.IolThemeAccessor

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
import date.isSameDay
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import advertising.AdvertisingManager
import tracking.PageDestination
import app.news.support.DateFormats
import coil.size.Scale
import it.telberio.news.R
import weather.WeatherUseCase
import java.util.Calendar
import java.util.Locale

@Composable
fun WeatherBottomSection(
    detail: WeatherUseCase.ForecastDetail
) {
    // A null date skips the block and yields an empty label; an unparseable date fails the today
    // check and then also yields an empty weekday.
    val label = detail.date?.let { dateString ->
        val date = try {
            DateFormats.shortDateFormat.parse(dateString)
        } catch (_: Exception) {
            null
        }
        // The comparison is against the device clock at composition time, so a card composed just
        // before midnight keeps its label until it recomposes.
        if (date != null && date.isSameDay(Calendar.getInstance().time)) {
            stringResource(R.string.weatherCardTextToday)
        } else {
            val weekDay = try {
                DateFormats.shortDateFormat.parse(dateString)
            } catch (_: Exception) {
                null
            }
            // Upper-casing with Locale.ROOT applies locale-independent case rules to the weekday
            // text.
            weekDay?.let { date -> DateFormats.weekdayFormat.format(date) } ?: ""
        }
    }
        ?.uppercase(
            Locale.ROOT)?: ""

    Text(
        text = label,
        modifier = Modifier.padding(top = 5.dp),
        color = IolThemeAccessor.colors.color09,
        style = IolThemeAccessor.typography.text07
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
                    // The link is opened before the navigation callback runs, so onNavigate fires
                    // after the openUrl call returns.
                    AdvertisingManager.openUrl(context, detail.link)
                    onNavigate(PageDestination.PAGE_DET_METEO)
                }
                .background(
                    color = IolThemeAccessor.colors.color01
                )
                .padding(5.dp)
        ) {

            // Parse exceptions are swallowed, and a null or invalid date is treated as a day other
            // than today, so it gets color03.
            val date = try {
                detail.date?.let { DateFormats.shortDateFormat.parse(it) }
            } catch (_: Exception) {
                null
            }
            if (date != null && date.isSameDay(Calendar.getInstance().time)) {
                WeatherUpperSection(detail, IolThemeAccessor.colors.color09)
            } else {
                WeatherUpperSection(detail, IolThemeAccessor.colors.color03)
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

        // The placeholder drawable shows while the image loads, and crossfade blends in the loaded
        // result.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(detail.imageUrl)
            .crossfade(true)
            .placeholder(R.drawable.placeholder_square_image)
            .scale(Scale.FILL)
            .build()

        val painter = rememberAsyncImagePainter(imageRequest)

        // A null contentDescription leaves the image unlabelled for accessibility services; Fit
        // keeps the whole image inside the 55dp square.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(55.dp),
            contentScale = ContentScale.Fit
        )


        Column(
            modifier = Modifier
                .align(Alignment.Top)
                .padding(start = 5.dp)
        ) {

            Text(
                text = stringResource(id = R.string.weatherCardLabelMin),
                color = IolThemeAccessor.colors.color07,
                style = IolThemeAccessor.typography.text10Bold
            )

            // The temperature strings are shown exactly as supplied, in the day-dependent color
            // chosen by the caller.
            Text(
                text = detail.tMin,
                color = color,
                style = IolThemeAccessor.typography.text08
            )

            Text(
                text = stringResource(R.string.weatherCardLabelMax),
                color = IolThemeAccessor.colors.color07,
                style = IolThemeAccessor.typography.text10Bold
            )
            Text(
                text = detail.tMax,
                color = color,
                style = IolThemeAccessor.typography.text08
            )
        }
    }
}
