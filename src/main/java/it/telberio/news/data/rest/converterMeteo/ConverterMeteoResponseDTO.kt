package it.telberio.news.data.rest.converterMeteo

import w7.w_2

/**
 * Pairs the returned cod with the forecast; nothing here checks cod before data is used.
 */
data class ConverterMeteoResponseDTO(
    @w_2("cod")
    val cod: Int,

    @w_2("data")
    val data: Meteo,
) {

    /**
     * Forecast for one municipality, split into five fixed day lists instead of one indexed list.
     */
    data class Meteo(
        @w_2("istat")
        val istat: String,

        @w_2("comune")
        val municipality: String,

        @w_2("regione")
        val region: String,

        @w_2("link")
        val link: String,

        @w_2("giorno1")
        val day1: List<Detail>,

        @w_2("giorno2")
        val day2: List<Detail>,

        @w_2("giorno3")
        val day3: List<Detail>,

        @w_2("giorno4")
        val day4: List<Detail>,

        @w_2("giorno5")
        val day5: List<Detail>,
    ) {

        /**
         * Temperatures and ranges stay strings, so any numeric parsing falls to the caller.
         */
        data class Detail(
            @w_2("data")
            val date: String,

            @w_2("tmax")
            val tMax: String,

            @w_2("tmin")
            val tMin: String,

            @w_2("tperc")
            val tPerceived: String,

            @w_2("fascia1")
            val range1: String,

            @w_2("fascia2")
            val range2: String,

            @w_2("fascia3")
            val range3: String,

            @w_2("fascia4")
            val range4: String,
        )
    }
}
