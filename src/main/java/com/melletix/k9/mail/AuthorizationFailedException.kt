/*
 * Messaging failure for rejected authorization, with default message "Authorization failed" and no
 * cause.
 */
package com.melletix.k9.mail

class AuthorizationFailedException(message: String = "Authorization failed") : MessagingException(message, null)
