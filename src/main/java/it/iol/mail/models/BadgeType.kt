/*
 * The three badge modes that code can choose between.
 */
package it.iol.mail.models

enum class BadgeType {
    UNREAD_COUNT,
    CLEAR,
    NO_BADGE
}
