package it.telberio.mail.services.data.rest.club

/**
 * Exposes read-only settings; each implementation supplies baseUrl and apiPathList.
 */
interface LiberoClubConfig {
    val baseUrl: String
    val apiPathList: ApiPathList
}
