package it.telberio.news.data.rest.configNews

import serialization.EnumFallback
import serialization.JsonName

data class ConfigNewsResponseDTO(
    @JsonName("cards")
    val cards: List<Card>,
    @JsonName("adv")
    val adv: Adv,
    @JsonName("position")
    val position: Position
) {
    data class Card(
        @JsonName("type")
        val type: Type,
        @JsonName("weatherConfig")
        val weatherConfig: WeatherConfig? = null,
        @JsonName("eventConfig")
        val eventConfig: EventConfig? = null,
        @JsonName("almanacConfig")
        val almanacConfig: AlmanacConfig? = null
    ) {
        enum class Type {
            @JsonName("weather")
            WEATHER,
            @JsonName("news")
            NEWS,
            @JsonName("events")
            EVENTS,
            @JsonName("almanac")
            ALMANAC,
            @JsonName("horoscope")
            HOROSCOPE,
            /**
             * Marked with EnumFallback, which leaves this constant for card type values that match
             * none of the names above. Keep it last and without a JsonName.
             */
            @EnumFallback
            UNKNOWN
        }

        data class WeatherConfig(
            @JsonName("service")
            val service: ConfigUrl,
            @JsonName("image")
            val image: ConfigUrl,
            @JsonName("forecast")
            val forecast: Forecast
        ) {
            data class Forecast(
                @JsonName("default")
                val default: String,
                @JsonName("list")
                val forecastStrips: List<ForecastStrip>
            ) {
                data class ForecastStrip(
                    @JsonName("id")
                    val id: String,
                    @JsonName("start")
                    val start: Int,
                    @JsonName("end")
                    val end: Int
                )
            }
        }

        data class EventConfig(
            @JsonName("button_link")
            val buttonLink: ConfigUrl
        )

        data class AlmanacConfig(
            @JsonName("list")
            val almanacList: List<Item>
        ) {
            enum class Item {
                @JsonName("saint")
                SAINT,
                @JsonName("word")
                WORD,
                @JsonName("know_saying")
                KNOW_SAYING,
                @JsonName("proverb")
                PROVERB,
                @JsonName("videos")
                VIDEOS,
                @JsonName("spelling")
                SPELLING,
                @JsonName("verb")
                VERB,
                /**
                 * Same fallback role as Card.Type.UNKNOWN, for almanac item values not listed
                 * above.
                 */
                @EnumFallback
                UNKNOWN
            }
        }
    }

    data class ConfigUrl(
        @JsonName("url")
        val url: String,
        @JsonName("extension")
        val extension: String
    )

    data class Adv(
        @JsonName("config")
        val config: Config,
        @JsonName("timer")
        val timer: Timer
    ) {
        data class Config(
            @JsonName("virgilio")
            val virgilio: String,
            @JsonName("libero")
            val libero: String
        )

        data class Timer(
            @JsonName("interstitial")
            val interstitial: Config,
            @JsonName("native")
            val native: Config
        ) {
            /**
             * This nested Config shadows Adv.Config inside Timer, so both fields of Timer use
             * these nullable ints, not the string pair.
             */
            data class Config(
                @JsonName("frequency_cap")
                val frequencyCap: Int? = null,
                @JsonName("refresh")
                val refresh: Int? = null
            )
        }
    }

    data class Position(
        @JsonName("istat_default")
        val istatDefault: String,
        @JsonName("refresh")
        val refresh: Int
    )
}
