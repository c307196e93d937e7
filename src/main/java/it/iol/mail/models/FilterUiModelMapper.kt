/*
 * Turns a MailFilterRule into a FilterUiModel for display, and resolves the display name of a move
 * target folder. map asks the rule for its formatted set-seen and move texts through
 * messagesManager, and each show flag is true only when its text is not blank.
 */
package it.iol.mail.models

import it.iol.mail.util.FolderNameFormatter
import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.domain.FolderServerId

class FilterUiModelMapper(
    val messagesManager: MessagesManager,
    private val folderNameFormatter: FolderNameFormatter,
) : Mapper<MailFilterRule, FilterUiModel> {

    /**
     * With a local folder its formatted name is used; otherwise the raw server id is formatted as
     * a regular folder ("" when there is neither).
     */
    fun getMoveFolderDisplayName(folder: Folder?, folderServerId: FolderServerId? = null): String {
        return if (folder != null) {
            folderNameFormatter.formatFolderName(folder)
        } else {
            // With no folder and a null server id, displayNameOrNull receives null and orEmpty
            // turns the result into "".
            folderNameFormatter.displayNameOrNull(folderServerId?.rawValue, FolderType.REGULAR).orEmpty()
        }
    }

    override fun map(t: MailFilterRule): FilterUiModel {
        val setSeenActionFormatted = t.getSetSeenActionFormatted(messagesManager)
        val moveActionFormatted = t.getMoveActionFormatted(messagesManager)
        // The title falls back to "" when rulename is null, and position keeps its default of 0.
        return FilterUiModel(
            t.id,
            t.rulename ?: "",
            setSeenActionFormatted,
            setSeenActionFormatted.isNotBlank(),
            moveActionFormatted,
            moveActionFormatted.isNotBlank()
        )
    }
}
