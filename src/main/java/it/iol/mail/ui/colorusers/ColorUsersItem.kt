/*
 * One list row: user id, email address and theme color value.
 */
package it.iol.mail.ui.colorusers

data class ColorUsersItem(
    val id: Long,
    val email: String,
    val themeColor: Int
)
