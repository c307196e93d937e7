/*
 * Tells a slide animation whether the card should end shown or hidden.
 */
package ui

enum class CardVisibility { SHOW, HIDE }
