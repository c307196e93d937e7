/*
 * Jackson maps the nested JSON path data, then OROSCOPO, then SEGNO, onto these nested classes.
 * The result is a list of signs, each holding its name, vote and text as raw strings.
 */
package it.telberio.news.data.rest.converterOroscopo

import com.fasterxml.jackson.annotation.JsonProperty

data class ConverterOroscopoResponseDTO(
    @JsonProperty("data") val data: Data
) {
    data class Data(
        @JsonProperty("OROSCOPO") val oroscopo: Oroscopo
    ) {
        data class Oroscopo(
            @JsonProperty("SEGNO") val zodiacSigns: List<ZodiacSign>
        ) {
            data class ZodiacSign(
                @JsonProperty("NOME") val name: String,
                @JsonProperty("VOTO") val vote: String,
                @JsonProperty("TESTO") val text: String
            )
        }
    }
}
