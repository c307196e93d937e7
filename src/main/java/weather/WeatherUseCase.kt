/*
 * Declares the weather use case contract: its input of a code, an optional config and a calendar
 * that defaults to the current time, and the forecast entry it returns.
 */
package weather

import it.telberio.news.domain.model.ConfigNews
import result.Result
import java.util.Calendar

interface WeatherUseCase {

    suspend fun invoke(args: Args): Result<List<ForecastDetail>>

    data class Args(
        val istatCode: String,
        val weatherConfig: ConfigNews.Card.WeatherConfig?,
        val nowCalendar: Calendar = Calendar.getInstance()
    )

    data class ForecastDetail(
        val date: String,
        val tMax: String,
        val tMin: String,
        val tPerceived: String,
        val imageUrl: String,
        val link: String
    )


}
