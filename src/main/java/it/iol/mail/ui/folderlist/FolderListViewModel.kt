/*
 * Exposes a user's folders as LiveData with OUTBOX folders removed. getFolders starts collecting
 * the repository flow on the background context and posts each filtered list to folders.
 */
package it.iol.mail.ui.folderlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.folder.FolderType
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.launch

class FolderListViewModel(private val folderRepository: FolderRepository) : IOLBaseViewModel() {

    private val _folders = MutableLiveData<List<Folder>>()
    val folders: LiveData<List<Folder>> = _folders
    /**
     * Folders whose type is in this list are removed from every emitted list.
     */
    private val folderToExclude = listOf(FolderType.OUTBOX)

    /**
     * collect returns only when the flow completes, so the coroutine lasts until then or until
     * viewModelScope is cancelled.
     */
    fun getFolders(rootUser: User) = viewModelScope.launch(backgroundCoroutineContext) {
        folderRepository.getFoldersFlow(rootUser.uuid).collect { folderList ->
            // Collected on the background context, so the value is posted
            _folders.postValue(folderList.filter { !folderToExclude.contains(it.type) })
        }
    }
}
