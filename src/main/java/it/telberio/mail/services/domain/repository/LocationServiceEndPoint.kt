/*
 * Gives, for each environment, the base URL and path of the location service; PROD and PREPROD
 * share the lbs path, and LOCAL_SERVER uses port 3001.
 */
package it.telberio.mail.services.domain.repository

enum class LocationServiceEndPoint(
    val baseUrl: String,
    val apiPath: String
) {
    MOCK(
        baseUrl = "http://localhost:8080",
        apiPath = "/"
    ),
    PROD(
        baseUrl = "https://lbs.example/",
        apiPath = "lbs"
    ),
    PREPROD(
        baseUrl = "https://preprod-lbs.example/",
        apiPath = "lbs"
    ),
    LOCAL_SERVER(
        baseUrl = "http://localhost:3001/",
        apiPath = "lbs"
    ),
}
