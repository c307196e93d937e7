/*
 * Pairs a fixed email address with a password that can still be changed.
 */
package it.iol.mail.data.source.local.database.entities

import java.io.Serializable

data class InitialUser(val email: String, var password: String) : Serializable
