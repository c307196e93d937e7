/*
 * Builds a forecast address from an ISTAT code, fetches five days of weather details through the
 * API and turns them into a flat list of forecast entries. execute fills one shared list by
 * calling addForecastsForDay for day1 to day5 in order. Whether a detail is kept therefore depends
 * on whether an earlier detail already matched the current day.
 */
package weather

import date.isSameDay
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.news.domain.model.ConfigNews
import it.telberio.news.domain.model.ConverterMeteo
import it.telberio.news.domain.model.utils.DateConverter
import app.repository.MeteoConverterApi
import result.Result
import text.TextJoiner
import usecase.BaseUseCase
import java.util.Calendar

class ConverterMeteoUseCaseImpl(val api: MeteoConverterApi) : BaseUseCase<WeatherUseCase.Args, List<WeatherUseCase.ForecastDetail>>(), WeatherUseCase {

    /**
     * Skips details until one falls on the calendar's day. From then on every detail is kept,
     * including later days and unparseable dates. Details on the matching day pick their image
     * range by the strip for the current hour, and the rest use the config's default. Example:
     * with now on day2 at 14:00, day1 adds nothing, day2 entries use the strip for hour 14, and
     * day3 to day5 use the default.
     */
    private fun addForecastsForDay(
        forecasts: MutableList<WeatherUseCase.ForecastDetail>,
        dayDetails: List<ConverterMeteo.Meteo.Detail>,
        configWeather: ConfigNews.Card.WeatherConfig,
        calendar: Calendar,
        link: String,
    ) {
        dayDetails.forEach { dayMeteo ->
            val dayMeteoDate = DateConverter.parseSimpleDate(dayMeteo.date)
            if (dayMeteoDate != null && dayMeteoDate.isSameDay(calendar.time)) {
                forecasts.add(
                    WeatherUseCase.ForecastDetail(
                        dayMeteo.date,
                        dayMeteo.tMax,
                        dayMeteo.tMin,
                        dayMeteo.tPerceived,
                        TextJoiner.join(
                            configWeather.image.url,
                            dayMeteo.getMatchingRange(configWeather.forecast.getMatchingStripId(calendar.get(Calendar.HOUR_OF_DAY))),
                            configWeather.image.extension
                        ),
                        link


                    )
                )
            } else if (forecasts.isNotEmpty()) {
                forecasts.add(
                    WeatherUseCase.ForecastDetail(
                        dayMeteo.date,
                        dayMeteo.tMax,
                        dayMeteo.tMin,
                        dayMeteo.tPerceived,
                        TextJoiner.join(
                            configWeather.image.url,
                            dayMeteo.getMatchingRange(configWeather.forecast.default),
                            configWeather.image.extension
                        ),
                        link
                    )
                )
            }
        }
    }

    @Throws(NetworkResponseException::class)
    override suspend fun execute(args: WeatherUseCase.Args): Result<List<WeatherUseCase.ForecastDetail>> {
        // A missing config throws a plain Exception instead of returning a failed Result.
        args.weatherConfig ?: throw Exception("Weather config is null")

        val forecasts = mutableListOf<WeatherUseCase.ForecastDetail>()
        // After the null check above, the config is smart-cast and used as non-null.
        val service = args.weatherConfig.service
        val extension = service.extension

        var forecastUrl = "http://meteo.example/3bmeteo/json/meteo/"

        // Only a code of exactly six characters adds a path, and any other length keeps the base
        // address. The first three characters and the whole code are parsed as integers, which
        // drops leading zeros, so "012345" gives 12 and 12345. Non-digit characters make toInt
        // throw.
        if (args.istatCode.length == 6) {
            val provinciaISTAT = args.istatCode.substring(0, 3).toInt()
            val comuneISTAT = args.istatCode.toInt()
            // Dots are stripped, so ".json" becomes "json" and follows the literal dot in the
            // address.
            val ext = extension.replace(".", "")
            forecastUrl =
                "http://meteo.example/3bmeteo/json/meteo/${provinciaISTAT}/${comuneISTAT}.$ext"
        }

        val response = api.getMeteo(forecastUrl)
        val forecastResponse = response.data
        val link: String = response.data.link
        val now: Calendar = args.nowCalendar

        addForecastsForDay(forecasts, forecastResponse.day1, args.weatherConfig, now, link)
        addForecastsForDay(forecasts, forecastResponse.day2, args.weatherConfig, now, link)
        addForecastsForDay(forecasts, forecastResponse.day3, args.weatherConfig, now, link)
        addForecastsForDay(forecasts, forecastResponse.day4, args.weatherConfig, now, link)
        addForecastsForDay(forecasts, forecastResponse.day5, args.weatherConfig, now, link)

        // Always returns Success, even with an empty list when no detail matched today.
        return Result.Success(forecasts)
    }
}
