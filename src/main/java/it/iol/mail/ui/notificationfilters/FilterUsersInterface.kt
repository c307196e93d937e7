/*
 * Callback the fragment implements to receive a user's notification switch toggle.
 */
package it.iol.mail.ui.notificationfilters

import it.iol.mail.data.source.local.database.entities.User

interface FilterUsersInterface {
    fun onSingleFilterUserSwitch(user: User, isChecked: Boolean)
}
