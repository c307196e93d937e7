/*
 * Hilt-injected view model holding the add-folder screen's state: a folder name exposed read-only
 * through folderName while writes go through mutableFolderName, plus a pending name and id
 * defaulting to null and 0.
 */
package it.iol.mail.ui.addfolder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.controller.PendingCommandsController
import it.iol.mail.ui.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class AddFolderViewModel @Inject constructor(
  application: Application,
  val mailEngine: MailEngine,
  val pendingCommandsController: PendingCommandsController
) : BaseViewModel(application) {
  val mutableFolderName: MutableLiveData<String> = MutableLiveData()
  val folderName: LiveData<String> = mutableFolderName
  var pendingFolderName: String? = null
  var pendingFolderId: Long = 0
}
