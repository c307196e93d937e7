package com.melletix.k9.mail

/**
 * Header name/value tuple.
 */
data class Header(val name: String, val value: String)
