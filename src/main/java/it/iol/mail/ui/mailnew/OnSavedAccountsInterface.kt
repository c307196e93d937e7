package it.iol.mail.ui.mailnew

import it.iol.mail.data.source.local.database.entities.User

/**
 * Told which saved account the user picked as sender.
 */
interface OnSavedAccountsInterface {
    fun onAccountSelected(user: User)
}
