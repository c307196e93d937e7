/*
 * Groups a user, a folder id and a header filter, with an optional folder type.
 */
package it.iol.mail.models

import app.folder.FolderType
import it.iol.mail.ui.maillisting.MailHeaderFilter

data class FolderInfo(
    val userUuid: String,
    val folderId: Long,
    val filterCondition: MailHeaderFilter,
    val type: FolderType? = null
)
