/*
 * Gives a host and path for IP geolocation lookups; PROD and PREPROD have the same values, so only
 * MOCK differs.
 */
package app.repository

enum class GeoIpEnvironment(
    val baseUrl: String,
    val apiPath: String
) {
    MOCK(
        baseUrl = "http://localhost:8080/",
        apiPath = "/"
    ),

    PROD(
        baseUrl = "http://www.geoplugin.net/",
        apiPath = "json.gp"
    ),
    PREPROD(
        baseUrl = "http://www.geoplugin.net/",
        apiPath = "json.gp"
    ),
}
