package it.iol.mail.models

import it.iol.mail.domain.FolderServerId
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoldersVisibilityData(
    val `private`: List<List<String>>,
) : Serializable {
    // Returns the object id of the entry whose server id matches the given folder.
    fun getFolderObjectId(folderServerId: FolderServerId): String? {
        // Every inner list must be non-empty, since last() throws on an empty one. The first
        // matching entry wins, and its last element is returned.
        return `private`.find {  getServerIdFromObjectId(it.last()) == folderServerId.rawValue }?.last()
    }

    companion object {
        /**
         * Extracts the server ID from the folder object ID.
         * @param objectId The folder object ID.
         *
         * @return The server ID, or null if objectId is null.
         */
        fun getServerIdFromObjectId(objectId: String?): String? {
            if (objectId == null) return null
            var s = objectId
            // Everything up to and including the first slash is dropped, e.g. "a/INBOX/Sub" gives
            // "INBOX/Sub". An id with no slash comes back unchanged.
            val firstIndexOf = s.indexOf("/")
            if (firstIndexOf != -1) {
                s = s.subSequence(firstIndexOf, s.length).toString()
            }
            if (s.isNotEmpty() && s[0] == '/') {
                s = s.subSequence(1, s.length).toString()
            }

            return s
        }
    }
}
