package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.AgreementValue

/**
 * Agreement answer as the premium API reads and writes it; sent as the constant's name.
 */
enum class AgreementValueDTO {
    S,
    E,
    N;

    companion object {
        fun fromDomain(value: AgreementValue): AgreementValueDTO = when (value) {
            AgreementValue.S -> S
            AgreementValue.E -> E
            AgreementValue.N -> N
        }
    }
}
