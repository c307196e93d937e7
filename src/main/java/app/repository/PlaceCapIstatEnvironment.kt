/*
 * Gives a host and file for PlaceCapIstat data; PROD and PREPROD both request placecapistat.json,
 * each from a different base folder, and MOCK uses the local server.
 */
package app.repository

enum class PlaceCapIstatEnvironment(
    val baseUrl: String,
    val apiPath: String
) {

    // Mock server
    MOCK(
        baseUrl = "http://localhost:8080/",
        apiPath = "/"
    ),

    PROD(
        baseUrl = "https://cdn.example/mail/app/geo/",
        apiPath = "placecapistat.json"
    ),

    PREPROD(
        baseUrl = "https://cdn.example/st/mail/app/geo/",
        apiPath = "placecapistat.json"
    ),
}
