/*
 * Holds the modify-folder screen's state, with the folder-state pair exposed read-only as LiveData
 * over a private mutable source, next to a request timestamp and a current index.
 */
package it.iol.mail.ui.modifyfolder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.controller.PendingCommandsController
import it.iol.mail.ui.base.BaseViewModel
import javax.inject.Inject

class ModifyFolderViewModel @Inject constructor(
    application: Application,
    internal val mailEngine: MailEngine,
    internal val pendingCommandsController: PendingCommandsController
) : BaseViewModel(application) {
    private val mutableFolderState = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * Stays 0 until some caller records a request time.
     */
    var lastRequestTime = 0L
    val folderState: LiveData<Pair<Int, Boolean>> = mutableFolderState
    /**
     * Starts at -1, which lies outside any valid list position.
     */
    var currentIndex = -1
}
