/*
 * Lists the two login check service identifiers, FUN and LIGHT.
 */
package it.telberio.mail.services.domain.model

enum class LoginCheckServiceId {
    FUN,
    LIGHT
}
