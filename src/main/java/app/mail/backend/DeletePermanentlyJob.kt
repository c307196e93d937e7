/*
 * Hands a request to delete the given uids in one folder permanently to the callback supplied at
 * construction.
 */
package app.mail.backend

internal class DeletePermanentlyJob(
    private val callback: (List<Long>, Long) -> Unit,
) {
    suspend operator fun invoke(
        uids: List<Long>,
        folderId: Long,
    ) = callback(uids, folderId)
}
