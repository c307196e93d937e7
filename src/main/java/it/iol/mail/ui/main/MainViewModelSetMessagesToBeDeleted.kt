/*
 * Forwards a request to mark messages for deletion to the repository.
 */
package it.iol.mail.ui.main

internal suspend fun MainViewModel.runSetMessagesToBeDeleted(
    messageIds: List<Long>,
    toBeDeleted: Boolean
) {
    iolMessageRepository.setMessagesToBeDeleted(messageIds, toBeDeleted)
}
