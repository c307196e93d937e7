/*
 * Holds a horoscope response nested as data, then oroscopo, then a list of zodiac signs, each with
 * name, vote and text strings.
 */
package it.telberio.news.domain.model

data class ConverterOroscopo(
    val data: Data
) {

    data class Data(
        val oroscopo: Oroscopo
    ) {

        data class Oroscopo(
            val zodiacSigns: List<ZodiacSign>
        ) {

            data class ZodiacSign(
                val name: String,
                val vote: String,
                val text: String
            )
        }
    }
}
