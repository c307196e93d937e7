package it.iol.mail.ui.searchresultmail

import androidx.lifecycle.viewModelScope
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.launch

/**
 * After a move has started, checks the folder (unless it is -1) and then launches a pagination sync.
 */
internal class SearchResultMailViewModelMoveStarted1(
    val viewModel: SearchResultMailViewModel,
    val folderId: Long
) {
    suspend fun invokeSuspend(){
        // A folderId of -1 skips the folder load; a load that returns false stops here and no
        // pagination sync starts.
        if (folderId != -1L && !viewModel.messageRepository.loadFolderMessages(folderId, 20,
                viewModel.lastUser.email
            )) {
            return
        }
        // The user is read now, so the launched sync keeps this user even if lastUser changes
        // later.
        val user: User = viewModel.lastUser
        viewModel.viewModelScope.launch {
            SearchResultMailViewModelPaginationSync1(viewModel, user).invokeSuspend()
        }
    }
}
