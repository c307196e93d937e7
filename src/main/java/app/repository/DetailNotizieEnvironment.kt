package app.repository

/**
 * Enum che rappresenta gli ambienti utilizzati per effettuare i
 * corretti deeplink per connettersi al detail dell'api di notizie.
 *
 * **Nota:** usare [MOCK] per il testing con MockWebServer.
 *
 */
enum class DetailNotizieEnvironment(
    val baseUrl: String,
    val apiPath: String
) {

    // Mock server
    MOCK(
        baseUrl = "http://localhost:8080/detail/",
        apiPath = ""
    ),

    // API di produzione
    PROD(
        baseUrl = "https://backend.example/",
        apiPath = "news/detail/v2"
    ),

    // API di preprod
    PREPROD(
        baseUrl = "https://staging.backend.example/preprod/",
        apiPath = "news/detail/v2"
    ),
}
