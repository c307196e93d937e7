/*
 * Passes the folder-list refresh after login to the view model, with the new-login flag.
 */
package it.iol.mail.ui.account

import it.iol.mail.data.source.local.database.entities.User

fun afterLoginRefreshFolders(
    viewModel: AccountViewModel,
    currentUser: User,
    isNewLogin: Boolean
) {
    viewModel.refreshFolderList(currentUser, isNewLogin)
}
