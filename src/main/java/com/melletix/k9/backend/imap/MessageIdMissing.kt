/*
 * Treats -1 as a missing id after truncating any Number to Long, so -1.7 counts too.
 */
package com.melletix.k9.backend.imap

internal object MessageIdMissing : (Number) -> Boolean {

    override fun invoke(p1: Number): Boolean {
        return this.isMissing(p1.toLong())
    }

    fun isMissing(id: Long): Boolean = id == -1L

}
