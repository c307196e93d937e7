package it.telberio.news.data.rest.converterOroscopo

import w7.w_2

data class ConverterOroscopoResponseDTO(
    @w_2("data") val data: Data
) {
    /**
     * Every level is non-nullable, so callers can read nested fields without null checks.
     */
    data class Data(
        @w_2("OROSCOPO") val oroscopo: Oroscopo
    ) {
        data class Oroscopo(
            @w_2("SEGNO") val zodiacSigns: List<ZodiacSign>
        ) {
            /**
             * vote is kept as a String, so any numeric use must parse it first.
             */
            data class ZodiacSign(
                @w_2("NOME") val name: String,
                @w_2("VOTO") val vote: String,
                @w_2("TESTO") val text: String
            )
        }
    }
}
