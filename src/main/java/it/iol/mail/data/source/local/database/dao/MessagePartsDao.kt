/*
 * Stores the MIME parts of messages in the messageParts table. A message points at its top part
 * through eId, which matches messages.messagePartId. Every part in the same tree carries that
 * value in root, parent links a part to the part above it, and mimeOrder orders siblings. The
 * lookups read a tree by root, by position, by server extra data, by storage location or by
 * parent. deleteMessageParts removes a whole tree at once.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import it.iol.mail.data.source.local.database.entities.MessageParts
import it.iol.mail.data.source.local.database.entities.UserMessageParts

@Dao
interface MessagePartsDao : BaseDao<MessageParts> {

    @Query(
        ("SELECT * FROM messageParts "
                + "WHERE root = :messagePartId")
    )
    fun getMessageParts(messagePartId: Long): List<MessageParts>

    @Query(
        ("SELECT messageParts.id, serverExtra  FROM messages "
                + "INNER JOIN messageParts ON messageParts.eId = messages.messagePartId "
                + " group by messageparts.id, messages.messagePartId")
    )
    /**
     * Joins each message to its top part only, since the join matches eId; GROUP BY removes
     * duplicate pairs.
     */
    fun getAttachmentsParts(): List<UserMessageParts?>

    @Query(
        ("SELECT * FROM messageParts "
                + "WHERE eId = :messagePartId")
    )
    fun getMessagePart(messagePartId: Long): MessageParts?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    override fun insert(messageParts: MessageParts): Long

    /**
     * REPLACE resolves a constraint conflict during the update by replacing the conflicting row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    override fun update(messageParts: MessageParts)

    @Query(
        ("DELETE FROM messageParts "
                + "WHERE root = :messagePartId OR eId = :messagePartId")
    )
    /**
     * Removes the top part (eId) and every part under the same root in one statement.
     */
    fun deleteMessageParts(messagePartId: Long)

    @Query(
        ("SELECT * FROM messageParts "
                + "WHERE root = :root AND mimeOrder = :order")
    )
    fun getMessagePart(root: Long, order: Int): MessageParts?

    @Query(
        ("SELECT * FROM messageParts "
                + "WHERE root = :root AND serverExtra = :serverExtra")
    )
    fun getMessagePartId(root: Long, serverExtra: String): MessageParts?

    @Query(
        ("SELECT MAX(mimeOrder) FROM messageParts "
                + "WHERE messageParts.root = :messageRoot")
    )
    /**
     * Returns the highest mimeOrder in the tree; a caller can add one to it to append a part.
     */
    fun getLastOrderParts(messageRoot: Long): Int

    @Query(
        ("SELECT * FROM messageParts "
                + "WHERE root = :messagePartId AND messageDataLocation = :dataLocation "
                + "ORDER BY mimeOrder ASC")
    )
    /**
     * dataLocation is compared as an integer, and parts come back in mimeOrder order.
     */
    fun getMessagePartsWithLocation(messagePartId: Long, dataLocation: Int): MutableList<MessageParts?>

    @Query(
        ("SELECT * FROM messageParts "
                + "WHERE root = :messageRoot AND parent = :parent")
    )
    /**
     * Returns only the direct children of parent within the given tree.
     */
    fun getMessagePartByParent(messageRoot: Long, parent: Long): MutableList<MessageParts?>
}
