package com.melletix.k9.mail

/**
 * Where and how to reach one mail server (IMAP, POP3 or SMTP), with the login to use.
 */
data class ServerSettings(
    @JvmField val type: String,
    @JvmField val host: String?,
    @JvmField val port: Int,
    @JvmField val connectionSecurity: ConnectionSecurity,
    @JvmField val authenticationType: AuthType,
    @JvmField val username: String,
    @JvmField val password: String?,
    @JvmField val extra: Map<String, String?>? = null
)
