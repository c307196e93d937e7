/*
 * Carries the user and the local message id of a draft to delete, plus a finish-after-save flag.
 */
package it.iol.mail.models

import it.iol.mail.data.source.local.database.entities.User

data class ActionDeleteDraftEmail(
    val user: User,
    val idLocalMessage: Long,
    val finishAfterDraftSaved: Boolean,
)
