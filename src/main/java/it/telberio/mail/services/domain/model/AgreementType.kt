/*
 * Fixed set of agreement kinds with no attached data; the declaration order sets each constant's
 * ordinal.
 */
package it.telberio.mail.services.domain.model

enum class AgreementType {
    SOFT_SOM,
    LESS_THAN_16,
    PERSONAL_DATA,
    REMATCH,
    REDOOC,
    ELEVENSPORT,
    SEAT_PAGINE_GIALLE,
    SI_FATTURA,
    CASHBACK,
    AZERION_LIBERO_FUN,
    EXALOGIC_LIBERO_GIOCO,
    PAYTIPPER_LIBERO_PAY,
    PAGINE_BIANCHE_SALUTE,
    LIBERO_CLUB
}
