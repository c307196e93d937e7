package com.melletix.k9.mail

/**
 * A window of message numbers in one folder: a is the folder's server id, b and c the two ends
 * (either may be the larger).
 */
data class n_2(val a: String, val b: Long, val c: Long)
