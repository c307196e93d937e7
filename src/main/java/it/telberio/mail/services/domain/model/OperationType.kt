/*
 * Six operation kinds, with ordinals following declaration order from BOLLETTINO.
 */
package it.telberio.mail.services.domain.model

enum class OperationType {
    BOLLETTINO,
    MAV,
    RAV,
    PAGO_PA,
    FRECCIA,
    BOLLO_AUTO
}
