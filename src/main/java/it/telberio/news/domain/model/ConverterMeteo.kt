/*
 * Holds a weather response: a status code plus five per-day lists of forecast details for one
 * municipality, with each detail able to return one of its four range strings by id.
 */
package it.telberio.news.domain.model

data class ConverterMeteo(
    val cod: Int,
    val data: Meteo
) {

    data class Meteo(
        val istat: String,
        val municipality: String,
        val region: String,
        val link: String,
        val day1: List<Detail>,
        val day2: List<Detail>,
        val day3: List<Detail>,
        val day4: List<Detail>,
        val day5: List<Detail>
    ) {

        data class Detail(
            val date: String,
            val tMax: String,
            val tMin: String,
            val tPerceived: String,
            val range1: String,
            val range2: String,
            val range3: String,
            val range4: String
        ) {

            /**
             * Picks a range by id; any id other than the three matched ones falls through to
             * range4, so "fascia9" returns range4.
             */
            fun getMatchingRange(rangeId: String) = when (rangeId) {
                "fascia1" -> this.range1
                "fascia2" -> this.range2
                "fascia3" -> this.range3
                else -> this.range4
            }
        }
    }
}
