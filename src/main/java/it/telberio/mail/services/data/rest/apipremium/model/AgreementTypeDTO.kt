package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.AgreementType

/**
 * Agreement kind as the premium API takes it; sent as the constant's name, one for each
 * AgreementType.
 */
enum class AgreementTypeDTO {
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
    LIBERO_CLUB;

    companion object {
        fun fromDomain(type: AgreementType): AgreementTypeDTO = valueOf(type.name)
    }
}
