/*
 * The outcome of moving messages out of spam: their starting folder, the ids moved and the ids
 * that failed.
 */
package it.iol.mail.domain.usecase.spam

data class UnsetIOLSpamResult(
    val startingFolderId: Long,
    val messageIdsMovedFromSpam: List<Long>,
    val messageIdsError: List<Long>,
)
