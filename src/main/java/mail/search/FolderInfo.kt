/*
 * Immutable folder description; data-class equality compares all four fields.
 */
package mail.search

import com.melletix.k9.mail.q_2

data class FolderInfo(
    val serverId: String, val name: String, val type: q_2,
    val allFlags: List<String>
)
