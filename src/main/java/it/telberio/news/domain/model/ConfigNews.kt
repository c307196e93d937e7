/*
 * Immutable configuration model for a news screen, grouping its cards, advertising settings and
 * position, with one lookup that picks a weather forecast strip for a given hour.
 */
package it.telberio.news.domain.model

data class ConfigNews(
    val cards: List<Card>,
    val adv: Adv,
    val position: Position
) {
    data class Card(
        val type: Type,
        val weatherConfig: WeatherConfig? = null,
        val eventConfig: EventConfig? = null,
        val almanacConfig: AlmanacConfig? = null
    ) {
        enum class Type {
            NEWS,
            WEATHER,
            EVENTS,
            ALMANAC,
            HOROSCOPE,
            UNKNOWN
        }

        data class WeatherConfig(
            val service: ConfigUrl,
            val image: ConfigUrl,
            val forecast: Forecast
        ) {
            data class Forecast(
                val default: String,
                val forecastStrips: List<ForecastStrip>
            ) {
                data class ForecastStrip(
                    val id: String,
                    val start: Int,
                    val end: Int
                )

                // Strips whose end is not after their start wrap around midnight.
                fun getMatchingStripId(hour: Int): String {
                    /**
                     * Strips are checked in list order and the first match wins; start is
                     * inclusive and end exclusive, so a strip 6..18 matches hour 6 but not hour
                     * 18.
                     */
                    for (strip in forecastStrips) {
                        if (strip.end > strip.start)
                            if (hour in strip.start..<strip.end) return strip.id
                            else continue
                        // Wrapping example: start 22 and end 6 match hours 22 to 23 and 0 to 5,
                        // while equal start and end match every hour from 0 to 23.
                        if (hour in strip.start..23 || hour in 0..<strip.end) return strip.id
                    }
                    /**
                     * Reached when the list is empty or no strip covers the hour.
                     */
                    return default
                }
            }
        }


        data class EventConfig(
            val buttonLink: ConfigUrl
        )

        data class AlmanacConfig(
            val almanacList: List<Item>
        ) {
            enum class Item {
                SAINT,
                WORD,
                KNOW_SAYING,
                PROVERB,
                VIDEOS,
                SPELLING,
                VERB,
                UNKNOWN
            }
        }

    }

    data class Adv(
        val config: Config,
        val timer: Timer
    ) {
        data class Config(
            val virgilio: String,
            val libero: String
        )

        data class Timer(
            val interstitial: Config,
            val native: Config
        ) {
            /**
             * Inside Timer, the name Config refers to this nested class, not Adv.Config, so
             * interstitial and native each hold an optional frequency cap and refresh value.
             */
            data class Config(
                val frequencyCap: Int? = null,
                val refresh: Int? = null
            )
        }

    }

    data class Position(
        val istatDefault: String,
        val refresh: Int
    )

    /**
     * Used for the weather service link, the weather image link and the event button link.
     */
    data class ConfigUrl(val url: String, val extension: String)
}
