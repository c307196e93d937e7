package com.melletix.k9.mail

/**
 * What an EXAMINE of one folder gave: a is the folder's server id, b its message count (the
 * multi-folder examine gives a list of these).
 */
data class l_2(val a: String, val b: Long)
