/*
 * Enumerates four account kinds, base, year, trial and none, with ordinals in that order.
 */
package it.telberio.mail.services.domain.model

enum class LiberoFunAccountType {
    LIBERO_FUN_BASE, LIBERO_FUN_YEAR, LIBERO_FUN_TRIAL, LIBERO_FUN_NONE
}
