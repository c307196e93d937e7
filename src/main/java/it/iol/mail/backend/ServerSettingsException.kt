package it.iol.mail.backend

/**
 * The account's server settings are missing or incomplete, so no login can be tried with them:
 * they have to be entered again (the manual parameters screen).
 */
class ServerSettingsException(message: String) : Exception(message)
