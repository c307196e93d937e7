/*
 * Holds Compose lambdas as object properties, so each is built once and shared by every caller.
 */
package compose.weather.singletons

import app.news.ui.AppTheme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import it.telberio.news.R
import sample.WeatherSample
import tracking.PageDestination

object WeatherSectionSingletons {
    /**
     * Needs a RowScope receiver, so it can only run inside a row-like scope; the null description
     * marks the icon as decorative.
     */
    val iconLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = null,
            tint = AppTheme.LocalColors.current.color03,
        )
    }
    /**
     * Passes no-op lambdas as the two function arguments.
     */
    val previewCardLambda: @Composable () -> Unit =
        { WeatherSection("Robecchetto con Induno", WeatherSample, {}, {}) }
    val previewCardAltLambda: @Composable () -> Unit =
        { WeatherSection("Robecchetto con Induno", WeatherSample, {}, {}) }
}
