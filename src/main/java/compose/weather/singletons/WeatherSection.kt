/*
 * Draws a weather block: a themed column holding a section title whose action reports a place
 * change, then a horizontal lazy row of forecast cards separated by vertical dividers. After the
 * card equal to the list's last element, a round button is added that opens that forecast's link
 * through AdvertisingManager and then reports the meteo detail destination. Callbacks go outward:
 * the title action calls onChangePlace with true, and each card and the round button receive
 * onNavigate.
 */
package compose.weather.singletons

import app.news.ui.AppTheme

import app.news.ui.IolThemeAccessor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.news.ui.SectionTitle
import app.news.ui.SectionTitleButton

import it.telberio.news.R

import advertising.AdvertisingManager

import weather.WeatherUseCase


import tracking.PageDestination

// Round button shown after the last forecast; opens the forecast's link.
@Composable
fun CircleButtonComposable(
    forecast: WeatherUseCase.ForecastDetail,
    onNavigate: (PageDestination) -> Unit
) {
    // LocalContext can only be read during composition, not inside the onClick lambda, so the
    // context is captured here for openUrl.
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click opens the link first and then calls onNavigate, so the destination is reported
        // only after openUrl returns.
        Button(
            onClick = {
                AdvertisingManager.openUrl(context, forecast.link)
                onNavigate(PageDestination.PAGE_DET_METEO)
            },
            modifier = Modifier.size(70.dp),
            elevation = ButtonDefaults.elevation(0.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(backgroundColor = IolThemeAccessor.colors.color12)
        ) {
            // The chevron fills the button's content area, so its drawn size follows the 70dp
            // button.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                modifier = Modifier.fillMaxSize(),
                contentDescription = null,
                tint = IolThemeAccessor.colors.color07
            )
        }
        Text(
            text = stringResource(id = R.string.successive),
            modifier = Modifier.padding(top = 10.dp),
            color = IolThemeAccessor.colors.color07,
            fontSize = 14.sp
        )
    }
}

/**
 * An empty forecast list shows only the title and an empty row; last() runs only inside the
 * per-item block, so it is never called on an empty list.
 */
@Composable
fun WeatherSection(
    title: String,
    forecasts: List<WeatherUseCase.ForecastDetail>,
    onChangePlace: (isDetail: Boolean) -> Unit,
    onNavigate: (PageDestination) -> Unit
) {
    Column(
        modifier = Modifier.background(
            color = AppTheme.LocalColors.current.color01
        ),
        verticalArrangement = Arrangement.Top
    ) {
        // The title action always passes true to onChangePlace.
        SectionTitle(
            title = AnnotatedString(title),
            modifier = Modifier.padding(vertical = 20.dp),
            action = SectionTitleButton(
                title = stringResource(id = R.string.changePlace),
                action = {
                    onChangePlace.invoke(true)
                }
            )
        )
        // Cards are composed lazily as they scroll into view, so each item block runs only for
        // visible forecasts.
        LazyRow(
            modifier = Modifier.padding(bottom = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(
                items = forecasts
            ) {
                WeatherCard(
                    detail = it,
                    onNavigate = onNavigate
                )
                // Each card is followed by a divider, including the last one, which therefore sits
                // between the last card and the round button.
                Divider(
                    modifier = Modifier
                        .height(108.dp)
                        .width(1.dp),
                    color = AppTheme.LocalColors.current.color03
                )
                // The match uses equality, not position, so any item equal to the last element,
                // such as an earlier duplicate, also gets a round button.
                if (forecasts.last() == it) {
                    CircleButtonComposable(it, onNavigate)
                }
            }
        }
    }
}
