/*
 * Holds thread-link data keyed by uid and folderId, with nullable root and parent ids; only
 * threadId is mutable, defaulting to 1.
 */
package com.melletix.k9.backend.api

data class ThreadInfo(val uid: Long, val folderId: Long, val smartboxTag: String?,
                      val rootId: Long?, val parentId: Long?, var threadId: Long = 1L) {
    override fun toString(): String {
        return "ThreadInfo(uid=$uid, folderId=$folderId, smartboxTag=$smartboxTag, rootId=$rootId, parentId=$parentId, id=$threadId)"
    }
}
