/*
 * Turns the news page's states and callbacks into a builder for a lazy list that emits one section
 * per card type. The order comes from the configured cards, or from a fixed default list, and is
 * then sorted with CardTypeComparator built from that default list. Each section reads its own
 * State when the builder runs and is skipped when its data is null or empty. Non-empty news,
 * weather, events and almanac sections end with a shared footer, while the horoscope section has
 * none.
 */
package app.news.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.splitinstall.AppUtils
import events.EventsAndNotizieLocalUseCase
import it.telberio.news.domain.model.AlmanaccoContentProvider
import it.telberio.news.domain.model.ConfigNews
import it.telberio.news.domain.model.ConverterOroscopo
import it.telberio.news.domain.model.NewsAndAdv
import it.telberio.news.domain.model.PlaceCapIstat
import it.telberio.news.viewmodel.NewsMainPageViewModel
import tracking.PageDestination
import news.fragment.WebViewArg
import weather.WeatherUseCase

fun NewsListContent(
    configState: State<ConfigNews?>,
    newsState: State<List<NewsAndAdv>>,
    context: Context,
    onNewsClick: (NewsArg) -> Unit,
    eventsState: State<List<WeatherUseCase.ForecastDetail>>,
    placeState: State<PlaceCapIstat>,
    slug: String,
    onEventClick: (PageDestination) -> Unit,
    viewModel: NewsMainPageViewModel,
    onRefresh: () -> Unit,
    isVisible: MutableState<Boolean>,
    horoscopeState: State<EventsAndNotizieLocalUseCase.Data?>,
    onItemClick: (WebViewArg) -> Unit,
    almanacState: State<List<AlmanaccoContentProvider>>,
    lazyListState: LazyListState,
    zodiacState: State<ConverterOroscopo.Data.Oroscopo.ZodiacSign?>,
    onZodiacSelected: (String) -> Unit,
    isExpanded: MutableState<Boolean>
): Function1<LazyListScope, Unit> {

    // Every run of the returned lambda recomputes the order and re-reads each state, so sections
    // reflect the values current at that run.
    return { scope ->
        val defaultOrder = listOf(
            ConfigNews.Card.Type.NEWS,
            ConfigNews.Card.Type.WEATHER,
            ConfigNews.Card.Type.EVENTS,
            ConfigNews.Card.Type.ALMANAC,
            ConfigNews.Card.Type.HOROSCOPE
        )
        // Sections follow the configured card order, or the default order when no cards are configured
        val configValue: ConfigNews? = (configState).value
        val cards = configValue?.cards
        // Duplicates are kept, so two NEWS cards would emit the news section twice; a non-null but
        // empty cards list gives an empty order and emits nothing at all.
        val order: List<ConfigNews.Card.Type> = if (configValue != null && cards != null) {
            val list = ArrayList<ConfigNews.Card.Type>(cards.size)
            for (card in cards) {
                list.add(card.type)
            }
            list
        } else defaultOrder
        // sortedWith is stable, so types the comparator ranks equal keep their configured relative
        // order.
        val sortedOrder = order.sortedWith(CardTypeComparator(defaultOrder))
        sortedOrder.toString()

        // Captured once so the events and almanac wrappers below can forward only non-null click
        // arguments.
        val onItemClickGlobal = onItemClick
        sortedOrder.forEach { section ->
            when (section) {
                ConfigNews.Card.Type.NEWS -> {
                    val newsListValue = (newsState).value
                    // The news section emits a header, one item per entry and a footer, only when
                    // the list has at least one entry.
                    if (newsListValue != null && newsListValue.isNotEmpty()) {
                        val newsList = newsState.value
                        if (newsList != null) {
                            // The activity and the native-ad refresh value are resolved once per
                            // build and captured by every news item; refresh is null when any link
                            // of the adv chain is missing.
                            val activityContext = AppUtils.findActivity(context)
                            val currentConfig = configState.value
                            val nativeRefresh = currentConfig?.adv?.timer?.native?.refresh
                            scope.item {
                                NewsListSingletons.newsHeader()
                            }
                            // Null keys identify items by position, and contentType uses each
                            // entry's runtime class so items of the same class can reuse each
                            // other's compositions.
                            scope.items(
                                count = newsList.size,
                                key = null,
                                contentType = { index: Int -> newsList.get(index)::class },
                                itemContent = { index ->
                                    NewsItemContent(newsList, onNewsClick, activityContext, nativeRefresh, index)
                                }
                            )
                        }
                        scope.item {
                            NewsListSingletons.footer()
                        }
                    }
                }

                ConfigNews.Card.Type.WEATHER -> {
                    val weatherForecastList = (eventsState).value
                    if (weatherForecastList != null && weatherForecastList.isNotEmpty()) {
                        placeState.value
                        val weatherList = eventsState.value
                        if (weatherList != null) {
                            // Built outside the item so the weather section gets one toggle action
                            // bound to this call's viewModel, onRefresh and isVisible.
                            val onRefreshWithArgs = ToggleStateHandler(viewModel, onRefresh, isVisible)
                            scope.item {
                                WeatherSectionContent(
                                    title = slug,
                                    items = weatherList,
                                    onToggle = onRefreshWithArgs,
                                    onSelect = onEventClick
                                )
                            }
                        }
                        scope.item {
                            NewsListSingletons.footer()
                        }
                    }
                }

                ConfigNews.Card.Type.EVENTS -> {
                    placeState.value
                    // Events are gated on the events inside horoscopeState data, not on the
                    // eventsState parameter, which feeds the weather section.
                    val eventsValue = horoscopeState.value?.events
                    if (eventsValue != null && eventsValue.isNotEmpty()) {
                        // This local shadows the eventsState parameter and holds the whole
                        // horoscope data object.
                        val eventsState = horoscopeState.value
                        if (eventsState != null) {
                            // A missing place or calendar slug falls back to an empty string as
                            // the description.
                            val calendarSlug = placeState.value?.calendarSlug ?: ""
                            val eventConfig = configState.value
                            // The item content is taken from the section object's content
                            // property; its click wrapper drops null arguments instead of
                            // forwarding them.
                            scope.item(
                                content = EventsSectionContent(
                                    title = slug,
                                    description = calendarSlug,
                                    event = eventsState,
                                    config = eventConfig,
                                    onItemClick = { arg -> arg?.let(onItemClickGlobal) }
                                ).content
                            )
                        }
                        scope.item {
                            NewsListSingletons.footer()
                        }
                    }
                }

                ConfigNews.Card.Type.ALMANAC -> {
                    val almanacList = almanacState.value
                    if (almanacList != null && almanacList.isNotEmpty()) {
                        val almanacData = almanacState.value
                        if (almanacData != null) {
                            // The almanac gets a header and then a single item holding the whole
                            // section, which is also given the outer list state.
                            scope.item {
                                NewsListSingletons.almanacHeader()
                            }
                            scope.item(
                                content = AlmanacSectionContent(
                                    listState = lazyListState,
                                    almanacList = almanacData,
                                    onItemClick = { arg -> arg?.let(onItemClickGlobal) }
                                ).content
                            )
                        }
                        scope.item {
                            NewsListSingletons.footer()
                        }
                    }
                }

                ConfigNews.Card.Type.HOROSCOPE -> {
                    // Horoscope is shown only when a zodiac sign is set, with no emptiness check
                    // and no footer; isExpanded is handed to ShowStateSetter as the toggle action.
                    val zodiacValue = (zodiacState).value
                    if (zodiacValue != null) {
                        val expandedStateUpdater = ShowStateSetter(isExpanded)
                        scope.item {
                            HoroscopeSectionItem(
                                onToggle = expandedStateUpdater,
                                sign = zodiacValue,
                                onSignSelected = onZodiacSelected
                            )
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}
