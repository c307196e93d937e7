package it.iol.mail.ui.folder

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.Folder
import kotlin.jvm.internal.Lambda

internal class DraftRefreshObserver(
    private val folder: Folder,
    private val fragment: FolderFragment
) : Lambda<Unit>(1), Function1<Long, Unit> {
    public override fun invoke(it: Long) {
        // Only refresh drafts when the request was made within the last 5 seconds
        if (folder.type == FolderType.DRAFTS && System.currentTimeMillis() < it + 5000) {
            // For example, a request stamped at 10000 ms refreshes until 14999 ms. From 15000 ms
            // on it is ignored.
            fragment.viewModel.forceRefreshDraft()
        }
    }
}
