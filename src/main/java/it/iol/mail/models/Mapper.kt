/*
 * Turns a T into an R; R is declared out, so covariant.
 */
package it.iol.mail.models

interface Mapper<T, out R> {
    fun map(item: T): R
}
