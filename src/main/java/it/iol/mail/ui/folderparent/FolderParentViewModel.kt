/*
 * Exposes the folders of a user as LiveData, without folders of four types: favorites, with
 * attachments, to read and outbox. Types are compared as the strings FolderTypeConverter produces.
 * The remaining folders keep the order of the repository.
 */
package it.iol.mail.ui.folderparent

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FolderParentViewModel @Inject constructor(
    application: Application,
    private val folderRepository: FolderRepository
) : BaseViewModel(application) {
    private val mutableFolders: MediatorLiveData<List<Folder>> = MediatorLiveData()
    val folders: LiveData<List<Folder>> = mutableFolders
    private val excludedFolderTypes = listOf(
        FolderTypeConverter.fromFolderType(IOLFolderType.FAVORITES),
        FolderTypeConverter.fromFolderType(IOLFolderType.WITH_ATTACHMENTS),
        FolderTypeConverter.fromFolderType(IOLFolderType.TO_READ),
        FolderTypeConverter.fromFolderType(IOLFolderType.OUTBOX)
    )

    /**
     * Each call starts another collector that runs until viewModelScope is cancelled. Calling it
     * twice leaves two flows writing into the same LiveData.
     */
    fun observeFolders(user: User) {
        viewModelScope.launch {
            folderRepository.getFoldersFlow(user.uuid).collect { folders ->
                mutableFolders.value = folders.filterNot { it.type in excludedFolderTypes }
            }
        }
    }
}
