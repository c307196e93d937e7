/*
 * Calls the folder's checkToSetFlagPendingCommand with 0L and null.
 */
package app.backend.folder

class IOLCheckFlagPendingCommandContinuation(
    private val folder: IOLBackendFolder,
) {
    suspend operator fun invoke() = folder.checkToSetFlagPendingCommand(0L, null)
}
