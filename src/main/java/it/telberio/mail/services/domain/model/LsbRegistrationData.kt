/*
 * Carries one registration record as plain strings plus a Date timestamp; as a data class,
 * equality, hashing and copy compare every listed property.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

/**
 * Only provenienza may be null, and it falls back to "exampleprovider" when the caller omits it.
 */
data class LsbRegistrationData(
    val nome: String,
    val cognome: String,
    val telefono: String,
    val dataNascita: String,
    val cap: String,
    val localita: String,
    val provincia: String,
    val indirizzo: String,
    val nazioneResidenza: String,
    val nCivico: String,
    val tipoUtente: String,
    val cf: String,
    val ragioneSociale: String,
    val piva: String,
    val email: String,
    val provenienza: String? = "exampleprovider",
    val timestamp: Date,
    val wt: String
)
