package app.repository

/**
 * Enum che rappresenta gli ambienti utilizzati per effettuare i
 * corretti deeplink per connettersi all'api di notizie.
 *
 * **Nota:** usare [MOCK] per il testing con MockWebServer.
 *
 */
enum class NotiziaLocalEnvironment(
    val baseUrl: String,
    val apiPath: String
) {

    // Mock server
    MOCK(
        baseUrl = "http://localhost:8080/",
        apiPath = "/"
    ),

    /**
     * PROD and PREPROD point to the same CDN file, so preprod reads the production data.
     */
    PROD(
        baseUrl = "https://cdn.example/webmail30/general_feed/notizia_local/",
        apiPath = "notizia_local.json"
    ),

    PREPROD(
        baseUrl = "https://cdn.example/webmail30/general_feed/notizia_local/",
        apiPath = "notizia_local.json"
    ),
}
