/*
 * Joins the base command dependencies with a folder repository and a coroutine scope that folder
 * coroutines switch into.
 */
package ui2

import android.content.Context
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import kotlinx.coroutines.CoroutineScope

class FolderCommandContext(
    context: Context,
    moshi: wh.d0_2,
    lazy: di.a_2<ContactPicturePainter>,
    val folderRepository: FolderRepository,
    repository: IOLPendingCommandRepository
) : IOLBaseCommand(repository, lazy, context, moshi) {
    /**
     * Built once per instance; RenameFolderCoroutine runs its whole body on this scope's context.
     */
    val scope: CoroutineScope = CoroutineScope(androidx.appcompat.widget.m_2.b() + `is`.u0_2.b)
}
