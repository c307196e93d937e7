/*
 * Callback through which a tapped user row hands back its item.
 */
package it.iol.mail.ui.colorusers

interface ColorUsersInterface {
    fun onSingleColorUserClick(item: ColorUsersItem)
}
