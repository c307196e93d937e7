/*
 * Passes the title, the forecast list and both callbacks unchanged to WeatherSection, so it can be
 * called from inside a lazy list item scope.
 */
package app.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import weather.WeatherUseCase.ForecastDetail
import tracking.PageDestination
import compose.weather.singletons.WeatherSection

@Composable
internal fun LazyItemScope.WeatherSectionContent(
    title: String,
    items: List<ForecastDetail>,
    onToggle: (Boolean) -> Unit,
    onSelect: (PageDestination) -> Unit,
) = WeatherSection(title, items, onToggle, onSelect)
