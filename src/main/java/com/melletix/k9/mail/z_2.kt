package com.melletix.k9.mail

/**
 * What a search found in one folder: a is the folder's server id, b the uids found there.
 */
data class z_2(val a: String, val b: List<String>)
