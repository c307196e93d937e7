/*
 * Fixed set of three static resource kinds, declared as enum constants.
 */
package it.telberio.mail.services.domain.model

enum class StaticResourcesType {
    CAP,
    CAT_TELEGRAMMI,
    FIORI_TELEGRAMMI
}
