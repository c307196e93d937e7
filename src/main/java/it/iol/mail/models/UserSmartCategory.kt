package it.iol.mail.models

import java.io.Serializable

/**
 * Represents the SmartCategory item
 */
data class UserSmartCategory(
    val name: String,
    val flag: String,
    val enable: Boolean = true
) : Serializable
