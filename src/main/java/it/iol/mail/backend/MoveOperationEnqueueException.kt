package it.iol.mail.backend

/**
 * A move could not run now and was queued as a pending command instead: to the user it counts as
 * done.
 */
class MoveOperationEnqueueException : Exception("Move queued as a pending command")
