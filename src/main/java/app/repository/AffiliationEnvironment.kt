/*
 * Lists a host and path for each environment of the affiliation endpoint; the PREPROD path is the
 * PROD path with a prefix added.
 */
package app.repository

enum class AffiliationEnvironment(
    val baseUrl: String,
    val apiPath: String
) {
    MOCK(
        baseUrl = "http://localhost:8080/",
        apiPath = "/"
    ),
    PREPROD(
        baseUrl = "https://gateway.example/",
        apiPath = "preprod/news/affiliation"
    ),
    PROD(
        baseUrl = "https://backend.example/",
        apiPath = "news/affiliation"
    ),
}
