/*
 * Maps a JSON configuration onto immutable Kotlin data classes that Jackson builds through their
 * constructors. The root holds a list of cards, advertising settings and position settings. Each
 * card names its Type and may carry a weather, event or almanac block. JsonProperty ties each
 * parameter to its JSON key, so Kotlin names such as forecastStrips or buttonLink can differ from
 * the keys.
 */
package it.telberio.news.data.rest.configNews

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * cards, adv and position are non-null, so a payload missing any of these keys cannot be built
 * into this object.
 */
data class ConfigNewsResponseDTO(
    @JsonProperty("cards")
    val cards: List<Card>,
    @JsonProperty("adv")
    val adv: Adv,
    @JsonProperty("position")
    val position: Position
) {
    /**
     * The three config blocks default to null, so a card whose JSON omits a block still builds.
     * Which block is filled is left to the JSON, and callers must check type.
     */
    data class Card(
        @JsonProperty("type")
        val type: Type,
        @JsonProperty("weatherConfig")
        val weatherConfig: WeatherConfig? = null,
        @JsonProperty("eventConfig")
        val eventConfig: EventConfig? = null,
        @JsonProperty("almanacConfig")
        val almanacConfig: AlmanacConfig? = null
    ) {
        enum class Type {
            @JsonProperty("weather")
            WEATHER,
            @JsonProperty("news")
            NEWS,
            @JsonProperty("events")
            EVENTS,
            @JsonProperty("almanac")
            ALMANAC,
            @JsonProperty("horoscope")
            HOROSCOPE,
            /**
             * Marked with JsonEnumDefaultValue, which leaves this constant for card type values that match
             * none of the names above. Keep it last and without a JsonProperty.
             */
            @JsonEnumDefaultValue
            UNKNOWN
        }

        data class WeatherConfig(
            @JsonProperty("service")
            val service: ConfigUrl,
            @JsonProperty("image")
            val image: ConfigUrl,
            @JsonProperty("forecast")
            val forecast: Forecast
        ) {
            /**
             * The JSON key "list" is exposed here as forecastStrips.
             */
            data class Forecast(
                @JsonProperty("default")
                val default: String,
                @JsonProperty("list")
                val forecastStrips: List<ForecastStrip>
            ) {
                data class ForecastStrip(
                    @JsonProperty("id")
                    val id: String,
                    @JsonProperty("start")
                    val start: Int,
                    @JsonProperty("end")
                    val end: Int
                )
            }
        }

        data class EventConfig(
            @JsonProperty("button_link")
            val buttonLink: ConfigUrl
        )

        data class AlmanacConfig(
            @JsonProperty("list")
            val almanacList: List<Item>
        ) {
            enum class Item {
                @JsonProperty("saint")
                SAINT,
                @JsonProperty("word")
                WORD,
                @JsonProperty("know_saying")
                KNOW_SAYING,
                @JsonProperty("proverb")
                PROVERB,
                @JsonProperty("videos")
                VIDEOS,
                @JsonProperty("spelling")
                SPELLING,
                @JsonProperty("verb")
                VERB,
                /**
                 * Like Card.Type.UNKNOWN, this fallback only applies when the ObjectMapper enables
                 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE. Otherwise an unmatched item string
                 * fails deserialization.
                 */
                @JsonEnumDefaultValue
                UNKNOWN
            }
        }
    }

    /**
     * Shared by the weather service and image and by the event button link. Both url and extension
     * are required.
     */
    data class ConfigUrl(
        @JsonProperty("url")
        val url: String,
        @JsonProperty("extension")
        val extension: String
    )

    data class Adv(
        @JsonProperty("config")
        val config: Config,
        @JsonProperty("timer")
        val timer: Timer
    ) {
        data class Config(
            @JsonProperty("virgilio")
            val virgilio: String,
            @JsonProperty("libero")
            val libero: String
        )

        /**
         * Config here resolves to the nested Timer.Config below, not Adv.Config, because the
         * innermost nested class shadows the outer one.
         */
        data class Timer(
            @JsonProperty("interstitial")
            val interstitial: Config,
            @JsonProperty("native")
            val native: Config
        ) {
            /**
             * Both values are nullable and default to null, so each timer may set either, both or
             * neither.
             */
            data class Config(
                @JsonProperty("frequency_cap")
                val frequencyCap: Int? = null,
                @JsonProperty("refresh")
                val refresh: Int? = null
            )
        }
    }

    data class Position(
        @JsonProperty("istat_default")
        val istatDefault: String,
        @JsonProperty("refresh")
        val refresh: Int
    )
}
