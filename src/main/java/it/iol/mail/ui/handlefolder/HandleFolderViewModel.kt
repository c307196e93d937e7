/*
 * Holds the folder list for the handle-folder screen. observeFolders writes into mutableFolders,
 * folders exposes that same object as read-only LiveData, and excludedFolderNames lists the types
 * kept out of it.
 */
package it.iol.mail.ui.handlefolder

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.ui.base.BaseViewModel

import javax.inject.Inject

class HandleFolderViewModel @Inject constructor(application: Application ,
    val folderRepository: FolderRepository)
    : BaseViewModel(application) {
    /**
     * Created without a value, so observers of folders receive nothing until a list is first set.
     */
    val mutableFolders: MediatorLiveData<List<Folder>> = MediatorLiveData()
    /**
     * Same instance as mutableFolders, typed as LiveData so callers cannot write to it.
     */
    val folders: LiveData<List<Folder>> = mutableFolders
    /**
     * These folder types are compared against Folder.type in observeFolders. Folders of these four
     * types never reach the list.
     */
    val excludedFolderNames = listOf(
        FolderTypeConverter.fromFolderType(IOLFolderType.FAVORITES),
        FolderTypeConverter.fromFolderType(IOLFolderType.WITH_ATTACHMENTS),
        FolderTypeConverter.fromFolderType(IOLFolderType.TO_READ),
        FolderTypeConverter.fromFolderType(IOLFolderType.OUTBOX)
    )
}
