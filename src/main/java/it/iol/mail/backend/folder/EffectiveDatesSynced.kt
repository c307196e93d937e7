/*
 * Runs effectiveDatesMap inside moveController's synchronizeSync block and returns its result.
 */
package it.iol.mail.backend.folder

internal suspend fun IOLBackendFolder.effectiveDatesSynced(
    folderKey: String,
    from: Long,
    to: Long,
) = moveController.synchronizeSync {
    effectiveDatesMap(folderKey, from, to)
}
