/*
 * Adds a check, exposed to Java under the class name ClubTypeTCKeyKt, that is true for every key
 * except GIFT_CARD.
 */
@file:JvmName("ClubTypeTCKeyKt")

package it.telberio.mail.services.domain.model

fun ClubTypeTCKey.fallbackableInProductList(): Boolean = when (this) {
    ClubTypeTCKey.CORSI, ClubTypeTCKey.STANDARD, ClubTypeTCKey.BIGLIETTERIA -> true
    ClubTypeTCKey.GIFT_CARD -> false
}
