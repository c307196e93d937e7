/*
 * Defines two position values, TOP and MIDDLE, for callers to choose between.
 */
package it.iol.mail.ui.listing

enum class AdvPositionType { TOP, MIDDLE }
