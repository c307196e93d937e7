/*
 * Mail brands that a PEC showcase can target when configurations are filtered.
 */
package pec

enum class MailProvider {
    LIBERO,
    VIRGILIO
}
