/*
 * A payment outcome whose toString gives the raw string; for example, OK gives received.
 */
package it.telberio.mail.services.domain.model

enum class PaymentStatus(private val rawValue: String) {
    OK("received"),
    KO("reject");

    override fun toString(): String = rawValue
}
