/*
 * Checked exception that carries neither a message nor a cause.
 */
package it.telberio.maor.adv

class InvalidPartnerKeyException : Exception()
