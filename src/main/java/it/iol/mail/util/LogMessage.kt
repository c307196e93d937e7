package it.iol.mail.util

/**
 * One log call queued by [FileTree] for its file writer.
 */
data class LogMessage(val priority: Int, val tag: String?, val message: String, val throwable: Throwable?)
