/*
 * Holds the transaction outcome field "esito" from a JSON response and maps it to the domain
 * TransactionStatus.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.TransactionStatus

import com.fasterxml.jackson.annotation.JsonProperty

data class TransactionStatusResponse(
    @JsonProperty("esito") val esito: String
) {

    /**
     * Matching is case-insensitive, so "OK" and "Ok" both give TransactionStatus.OK.
     */
    fun toDomain(): TransactionStatus =
        when (esito.lowercase()) {
            "pending" -> TransactionStatus.PENDING
            "ok" -> TransactionStatus.OK
            "ko" -> TransactionStatus.KO
            "cancelled" -> TransactionStatus.CANCELLED
            else -> TransactionStatus.KO // fallback in caso di valori non riconosciuti
        }
}
