/*
 * Login failure that wraps the originating exception as its cause.
 */
package com.melletix.k9.mail

class LoginException(origin: Exception) : Exception(origin)
