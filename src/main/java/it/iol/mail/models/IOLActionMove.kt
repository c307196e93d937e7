/*
 * Describes a move of messages from one folder to another. The constructor fields are passed to
 * the ActionMove base, and the messages are assigned afterwards through messages. The count, ids
 * and read flags are derived from that list each time they are read, and copy() passes the list on
 * to the new instance.
 */
package it.iol.mail.models

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.domain.FolderServerId

data class IOLActionMove(
    override val fromFolderType: FolderType,
    override val fromFolderServerId: FolderServerId,
    override val toFolderServerId: FolderServerId,
    override val toFolderType: FolderType,
    override val folderInfo: FolderInfo?,
    override val currentFolderId: Long? = null,
    override val fromMailDetailFragment: Boolean = false,
    override var operationId: Long? = null
) : ActionMove(
    fromFolderType,
    fromFolderServerId,
    toFolderServerId,
    toFolderType,
    folderInfo,
    currentFolderId,
    fromMailDetailFragment,
    operationId
) {

    /**
     * Starts empty, so mailCount is 0 and both derived lists are empty until messages is assigned.
     */
    var _messages: List<IOLMessage> = listOf()

    override val mailCount: Int
        get() = _messages.count()

    override var messages: List<IOLMessage>
        get() = _messages
        set(value) {
            _messages = value
        }
    /**
     * Rebuilt on every read and kept in list order, so index i here and in messagesReadList refer
     * to the same message.
     */
    override val messagesIds: List<Long>
        get() = _messages.map { it.id }

    override val messagesReadList: List<Boolean>
        get() = _messages.map { it.read }


    // Copies the move, carrying this instance's messages over to the new one
    override fun copy(): IOLActionMove = this.run {
        IOLActionMove(
            fromFolderType,
            fromFolderServerId,
            toFolderServerId,
            toFolderType,
            folderInfo,
            currentFolderId,
            fromMailDetailFragment,
            operationId
        ).apply {
            // Inside apply, this is the new instance and this@run is the original. The same list
            // reference is handed over, and reassigning messages on one instance later does not
            // change the other.
            this.messages = this@run.messages
        }

    }

}
