/*
 * Mirrors each folder emission into the view model and keeps its server id.
 */
package it.iol.mail.ui.folder

import it.iol.mail.data.source.local.database.entities.Folder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for folder updates.
 */
class FolderCollector(private val model: FolderViewModel) : FlowCollector<Folder?> {

    override suspend fun emit(value: Folder?) {
        // A null emission is still posted below, but the previous currentServerId stays in place.
        value?.let {
            model.currentServerId = it.serverId
        }
        model._folder.postValue(value)
    }
}
