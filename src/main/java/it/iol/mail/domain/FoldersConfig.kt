/*
 * Holds folder settings where only defaultFolders has no default (refresh defaults to 15 * 60 =
 * 900); each entry pairs a name with an OUTBOX or REGULAR type.
 */
package it.iol.mail.domain

data class FoldersConfig(
    val refresh: Int = 15 * 60,
    val maxSyncVirtualFolder: Int = 3,
    val defaultFolders: List<FolderData>,
    val quotaManageButton: Float = 80f
) {
    data class FolderData(
        val name: String,
        val type: FolderType
    ) {
        enum class FolderType {
            OUTBOX,
            REGULAR
        }
    }
}
