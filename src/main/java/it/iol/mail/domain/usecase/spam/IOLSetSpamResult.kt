/*
 * Carries the starting folder id plus lists of message ids in spam and in error.
 */
package it.iol.mail.domain.usecase.spam

data class IOLSetSpamResult(
    val startingFolderId: Long,
    val messageIdsInSpam: List<Long>,
    val messageIdsError: List<Long>,
)
