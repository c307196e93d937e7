/*
 * Models a mail filter rule as one test plus a list of action commands, and derives display text
 * and sender lists from them on every access. The two update overloads change the rule in place
 * and return it for chaining. One rewrites the sender addresses and the mark-as-seen action; the
 * other adds, retargets or removes the move action. createNewFilter builds an active rule for a
 * list of senders.
 */
package it.iol.mail.models

import com.melletix.k9.mail.Address
import com.squareup.moshi.JsonClass
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.domain.FolderServerId
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MailFilterRule(
    var id: Int?,
    val position: Int?,
    var rulename: String?,
    val active: Boolean,
    val flags: List<String>?,
    val test: MailFilterTest,
    var actioncmds: List<MailFilterAction>,
    val text: String?,
    val errormsg: String?
) : Serializable {

    private val moveAction: MailFilterAction?
        get() = actioncmds.find { it.isMoveAction() }

    val fromEmailFormatted: String?
        get() {
            val isFrom = (test.id == "address" && test.comparison == "is") && test.headers?.contains("from") == true
            val values = test.values

            return if (isFrom && !values.isNullOrEmpty()) {
                values.joinToString(", ")
            } else {
                null
            }
        }

    val fromEmails: List<String>
        get() {
            // Unlike fromEmailFormatted, test.id is not checked, and an empty value list is
            // returned as it is; any other case gives an empty list.
            val isFrom = (test.comparison == "is") && test.headers?.contains("from") == true
            val values = test.values

            return if (isFrom && values != null) {
                values
            } else {
                emptyList()
            }
        }

    val moveActionFolderServerId: FolderServerId?
        get() = actioncmds.find { it.id == "move" }?.folderServerId

    fun getMoveActionFormatted(messageManager: MessagesManager): String {
        val moveAction = actioncmds.find { it.id == "move" }
        val displayName = moveAction?.folderActionMoveDisplayName

        return if (moveAction != null && displayName != null) {
            String.format("%s %s", messageManager.getMessage(R.string.filters_move_in), displayName)
        } else ""
    }

    fun getSetSeenActionFormatted(messageManager: MessagesManager): String {
        return if (isSetSeenActive) messageManager.getMessage(R.string.filters_set_seen) ?: "" else ""
    }

    val isSetSeenActive: Boolean
        get() = actioncmds.any { it.isActionSetSeen() }

    /**
     * True for an empty action list, because all() holds when there is nothing to check.
     */
    val isUpdateSupported: Boolean
        get() = test.isUpdateSupported() && actioncmds.all { it.isUpdateSupported() }

    fun update(addresses: Array<Address?>, setSeen: Boolean): MailFilterRule = apply {
        val test = test
        if (test.isUpdateSupported()) {
            // Read before values change, because fromEmailFormatted reads them; it is also true
            // when both sides are null.
            val shouldUpdateName = rulename == fromEmailFormatted
            test.values = addresses.filterNotNull().map { it.address }.distinct()
            if (shouldUpdateName) rulename = fromEmailFormatted
        }

        var cmds = actioncmds.toMutableList()
        if (setSeen && !isSetSeenActive) cmds.add(MailFilterAction.createSetSeenAction())
        if (!setSeen && isSetSeenActive) cmds = cmds.filterNot { it.isActionSetSeen() }.toMutableList()
        actioncmds = cmds
    }

    /**
     * Both update overloads change test.values and a move action's into in place, so test and each
     * action go through their own copy() instead of being reused directly.
     */
    fun copy(): MailFilterRule {
        return copy(
            test = test.copy(),
            actioncmds = actioncmds.map { action -> action.copy() }
        )
    }

    fun update(folderActionMoveObjectId: String?) = apply {
        var cmds = actioncmds.toMutableList()
        val moveAction = moveAction

        // A null id removes every move action. A non-null id retargets the existing move action
        // object in place, or appends a new one if there is none.
        cmds = when {
            moveAction == null && folderActionMoveObjectId != null -> cmds.apply { add(MailFilterAction.createMoveInAction(folderActionMoveObjectId)) }
            moveAction != null && folderActionMoveObjectId != null -> cmds.apply { moveAction.into = folderActionMoveObjectId }
            moveAction != null && folderActionMoveObjectId == null -> cmds.filterNot { it.isMoveAction() }.toMutableList()
            else -> cmds
        }

        actioncmds = cmds
    }

    companion object {

        fun createNewFilter(addresses: List<String>, setSeen: Boolean): MailFilterRule {
            val actions = mutableListOf<MailFilterAction>()
            if (setSeen) actions.add(MailFilterAction.createSetSeenAction())

            // rulename is set after construction because fromEmailFormatted reads the finished
            // test; an empty address list leaves it null.
            return MailFilterRule(
                id = null,
                position = null,
                rulename = null,
                active = true,
                flags = emptyList(),
                test = MailFilterTest(
                    null, "address", "is", null, listOf("from"), null, addresses,
                    null, null, null, null, null, null
                ),
                actioncmds = actions,
                text = null,
                errormsg = null,
            ).apply { rulename = fromEmailFormatted }
        }
    }
}
