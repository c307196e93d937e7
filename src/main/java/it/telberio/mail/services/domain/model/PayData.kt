/*
 * Holds one payer's personal, contact and consent values as an immutable record. The business
 * fields default to empty strings, so a private payer can be built without them.
 */
package it.telberio.mail.services.domain.model

/**
 * The birth date arrives as three separate integers with no range check here.
 */
data class PayData(
    val nome: String,
    val cognome: String,
    val sesso: String,
    val indirizzo: String,
    val cap: String,
    val birthdayDD: Int,
    val birthdayMM: Int,
    val birthdayYYYY: Int,
    val localita: String,
    val provincia: String,
    val telefono: String,
    val agree: String,
    val agreePartner: String,

    val partitaIva: String = "",
    val ragioneSociale: String = "",
    val codiceFiscalePrivato: String = "",
    val codiceFiscaleAzienda: String = "",
    val localitaAzienda: String = "",
    val indirizzoAzienda: String = "",
    val capAzienda: String = "",
    val provinciaAzienda: String = ""
)
