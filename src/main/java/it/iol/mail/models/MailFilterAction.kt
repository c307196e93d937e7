/*
 * Describes one action of a mail filter rule, with id choosing which kind of action applies and
 * the other nullable fields holding that kind's arguments. Predicates recognise move and set-seen
 * actions, and two factories build those kinds with every other field null.
 * folderActionMoveDisplayName is declared in the body, so it is left out of the constructor,
 * equals, hashCode and copy.
 */
package it.iol.mail.models

import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.toFolderServerId
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MailFilterAction(
    val id: String,
    val to: String?,
    var into: String?,
    val text: String?,
    val days: String?,
    val addresses: List<String>?,
    val from: String?,
    val subject: String?,
    val flags: List<String>?,
    val message: String?,
    val method: String?,
    val keys: List<String>?,
    val copy: Boolean?,
) : Serializable {

    /**
     * Not a constructor parameter, so a copy() starts with null here; it must be set after
     * construction, as the JSON adapter does.
     */
    var folderActionMoveDisplayName: String? = null
    /**
     * Worked out from into on every read through FoldersVisibilityData, and null whenever that
     * lookup returns null.
     */
    val folderServerId: FolderServerId? get() = FoldersVisibilityData.getServerIdFromObjectId(into)?.toFolderServerId()

    fun isActionSetSeen(): Boolean {
        // True when the flags include the seen flag even alongside others; a null flags list gives
        // false through the == true check.
        return id == ADD_FLAG_ID && flags?.any { it == FLAG_SEEN } == true
    }

    fun isMoveAction(): Boolean {
        // A move with a null or blank into is not treated as a move.
        return id == MOVE_ID && into?.isNotBlank() == true
    }

    // Only move actions and an action that sets just the seen flag can be updated
    fun isUpdateSupported(): Boolean {
        // For example, flags [\seen] is supported, but [\seen, \flagged] is not, although
        // isActionSetSeen is true for it.
        return isMoveAction() ||
                (id == ADD_FLAG_ID && !flags.isNullOrEmpty() && flags.contains(FLAG_SEEN) && flags.size == 1)
    }

    companion object {
        const val ADD_FLAG_ID = "addflags"
        const val MOVE_ID = "move"
        /**
         * The escaped backslash makes the stored value a single backslash followed by seen.
         */
        const val FLAG_SEEN = "\\seen"

        fun createSetSeenAction(): MailFilterAction = MailFilterAction(
            id = ADD_FLAG_ID,
            flags = listOf(FLAG_SEEN),
            to = null,
            into = null,
            text = null,
            days = null,
            addresses = null,
            from = null,
            subject = null,
            message = null,
            method = null,
            keys = null,
            copy = null
        )

        fun createMoveInAction(folderServerId: String): MailFilterAction =
            MailFilterAction(
                id = MOVE_ID,
                into = folderServerId,
                flags = null,
                to = null,
                text = null,
                days = null,
                addresses = null,
                from = null,
                subject = null,
                message = null,
                method = null,
                keys = null,
                copy = null
            )
    }
}
