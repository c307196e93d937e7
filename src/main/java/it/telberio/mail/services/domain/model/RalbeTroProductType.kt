package it.telberio.mail.services.domain.model

/**
 * The bill payment products of the pay showcase. A product's payment id, upper-cased, names its
 * constant; PAGOPA, BOLLETTINI, MAVRAV, BOLLO and FRECCIA have a compile screen of their own.
 */
enum class RalbeTroProductType {
    PAGOPA,
    BOLLETTINI,
    MAVRAV,
    BOLLO,
    FRECCIA,
    RACCOMANDATA,
    DISDETTE,
    DATACERTA,
    FAX
}
