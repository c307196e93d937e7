/*
 * Exposes a base URL alongside an ApiV2PathList value.
 */
package it.telberio.mail.services.data.rest.club

interface LiberoClubV2Config {
    val baseUrl: String
    val apiV2PathList: ApiV2PathList
}
