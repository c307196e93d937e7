package it.telberio.mail.services.core

/**
 * Build values the host app hands to the services library.
 */
interface BuildConfigProvider {
    val debug: Boolean
    val versionName: String
}
