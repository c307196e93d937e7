/*
 * Order states, each with a fixed integer code from 0 to 16 that here equals its ordinal.
 */
package it.telberio.mail.services.domain.model

enum class OrderStatus(val rawValue: Int) {
    PAGAMENTO_NON_COMPLETATO(0),
    PAGAMENTO_RICEVUTO(1),
    NON_PROCESSATO(2),
    ANNULLATO(3),
    ELABORAZIONE(4),
    CONFERMATO(5),
    SPEDITO(6),
    CONSEGNATO(7),
    ABBANDONATO(8),
    IN_SPEDIZIONE(9),
    IN_CONSEGNA(10),
    CONSEGNA_FALLITA(11),
    CONSEGNATO_PARZIALMENTE(12),
    ARCHIVIATO(13),
    RESO(14),
    RESO_PARZIALE(15),
    DA_ANNULLARE(16);

    /**
     * Alias of rawValue, e.g. 6 for SPEDITO.
     */
    val value: Int
        get() = rawValue
}
