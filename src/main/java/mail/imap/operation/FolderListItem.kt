/*
 * One listed folder: its server id, name, type, optional old server id and flags.
 */
package mail.imap.operation

import com.melletix.k9.mail.q_2
import java.util.ArrayList

internal data class FolderListItem(
    val serverId: String,
    val name: String,
    val type: q_2,
    val oldServerId: String?,
    val allFlags: ArrayList<String>)
