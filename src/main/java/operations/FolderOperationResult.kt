package operations

/**
 * What a folder command (create, rename) came to, keyed by the id of its command.
 */
sealed class FolderOperationResult {
    data class Success(val id: Long) : FolderOperationResult()

    data class Error(val id: Long, val exception: Exception) : FolderOperationResult()
}
