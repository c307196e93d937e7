/*
 * Pairs a folder's server id, possibly null, with whether it was created, updated or deleted.
 */
package it.iol.mail.ui.addoreditfolder

import it.iol.mail.domain.FolderServerId

data class FolderResult(
    val serverId: FolderServerId?,
    val operationType: Operation
) {
    enum class Operation {
        CREATE, UPDATE, DELETE
    }
}
