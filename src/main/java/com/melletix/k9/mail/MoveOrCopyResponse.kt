/*
 * Holds a move or copy result: optional remote uid map and optional exception.
 */
package com.melletix.k9.mail

data class MoveOrCopyResponse(
        val remoteUidMap: Map<String, String>?,
        val exception: Exception?
)
