/*
 * Feeds the popup-move screen a live list of a user's folders, leaving out outbox folders.
 * observeFolders starts a coroutine that collects the repository's folder flow and republishes
 * each filtered emission through folders.
 */
package it.iol.mail.ui.popupmove

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.folder.FolderType
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class PopupMoveViewModel(
  application: Application,
  private val folderRepository: FolderRepository
) : BaseViewModel(application) {

  private val _folders = MutableLiveData<List<Folder>>()
  val folders: LiveData<List<Folder>> = _folders

  private val folderToExclude: List<FolderType> =
      listOf(
          FolderType.OUTBOX
      )

  /**
   * Each call launches another collector. Collection stops only when viewModelScope is cancelled,
   * so the caller should call this once per user.
   */
  fun observeFolders(user: User) {
    viewModelScope.launch {
      // Publishes the user's folders, leaving out the excluded types
      folderRepository.getFoldersFlow(user.uuid).collect {
        _folders.value = it.filter { folder -> folder.type !in folderToExclude }
      }
    }
  }
}
