/*
 * Gives a host and path for postal code lookups; PROD and PREPROD have the same values, so only
 * MOCK changes the target.
 */
package app.repository

enum class PostalCodeEnvironment(
    val baseUrl: String,
    val apiPath: String
) {

    MOCK(
        baseUrl = "http://localhost:8080/",
        apiPath = "/"
    ),
    PROD(
        baseUrl = "http://www.geoplugin.net/extras/",
        apiPath = "postalcode.gp"
    ),
    PREPROD(
        baseUrl = "http://www.geoplugin.net/extras/",
        apiPath = "postalcode.gp"
    ),
}
