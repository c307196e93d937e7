/*
 * Messaging failure for too many simultaneous connections, caller-given message, no cause.
 */
package com.melletix.k9.mail

class TooManySimultaneousConnections(message: String) : MessagingException(message, null)
