/*
 * Outcome of a spam move: the source folder, the moved message ids and the failed message ids.
 */
package it.iol.mail.domain.usecase.spam

data class SetSpamResult(
    val startingFolderId: Long,
    val messageIdsInSpam: List<Long>,
    val messageIdsError: List<Long>
)
