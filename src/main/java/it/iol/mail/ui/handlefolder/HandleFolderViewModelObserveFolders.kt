/*
 * Collects the user's folders and, on each emission, keeps only folders whose type is not in
 * excludedFolderNames.
 */
package it.iol.mail.ui.handlefolder

import it.iol.mail.data.source.local.database.entities.User

import kotlinx.coroutines.flow.collect

suspend fun HandleFolderViewModel.observeFolders(user: User) {
    folderRepository.getFolders(user.id).collect {
        mutableFolders.k(it.filterNot {
            it.type in excludedFolderNames
        })
    }
}
