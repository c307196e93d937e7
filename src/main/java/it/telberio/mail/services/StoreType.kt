/*
 * Enumerates two store variants, VIRGILIO and LIBERO, and is marked deprecated.
 */
package it.telberio.mail.services

@Deprecated(
    message = ""
)
enum class StoreType {
    VIRGILIO,
    LIBERO
}
