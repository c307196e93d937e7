/*
 * Jackson mapping of the meteo converter reply: a status code plus one municipality's data, with
 * five per-day lists of details. Italian JSON keys map to English property names.
 */
package it.telberio.news.data.rest.converterMeteo

import com.fasterxml.jackson.annotation.JsonProperty

data class ConverterMeteoResponseDTO(
    @JsonProperty("cod")
    val cod: Int,

    @JsonProperty("data")
    val data: Meteo,
) {

    data class Meteo(
        @JsonProperty("istat")
        val istat: String,

        @JsonProperty("comune")
        val municipality: String,

        @JsonProperty("regione")
        val region: String,

        @JsonProperty("link")
        val link: String,

        @JsonProperty("giorno1")
        val day1: List<Detail>,

        @JsonProperty("giorno2")
        val day2: List<Detail>,

        @JsonProperty("giorno3")
        val day3: List<Detail>,

        @JsonProperty("giorno4")
        val day4: List<Detail>,

        @JsonProperty("giorno5")
        val day5: List<Detail>,
    ) {

        /**
         * Every value, temperatures included, stays the String sent in the JSON, with no numeric
         * conversion here.
         */
        data class Detail(
            @JsonProperty("data")
            val date: String,

            @JsonProperty("tmax")
            val tMax: String,

            @JsonProperty("tmin")
            val tMin: String,

            @JsonProperty("tperc")
            val tPerceived: String,

            @JsonProperty("fascia1")
            val range1: String,

            @JsonProperty("fascia2")
            val range2: String,

            @JsonProperty("fascia3")
            val range3: String,

            @JsonProperty("fascia4")
            val range4: String,
        )
    }
}
