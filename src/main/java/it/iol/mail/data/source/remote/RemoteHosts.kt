package it.iol.mail.data.source.remote

/**
 * Where the repositories reach the REST hosts they probe and call. The maker's servers can't be had,
 * so every host is the local stand-in server on this machine; the system property "iol.remote.url"
 * moves it (a base URL ending in a slash).
 */
object RemoteHosts {
    private const val DEFAULT_URL = "http://localhost:3000/"

    val baseUrl: String
        get() = System.getProperty("iol.remote.url") ?: DEFAULT_URL
}
