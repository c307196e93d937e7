package app.repository

/**
 * Enum che rappresenta gli ambienti utilizzati per effettuare i
 * corretti deeplink per connettersi all'api di notizie.
 *
 * **Nota:** usare [MOCK] per il testing con MockWebServer.
 *
 */
enum class OggiSuEnvironment(
    val baseUrl: String,
    val apiPath: String
) {

    // Mock server
    MOCK(
        baseUrl = "http://localhost:8080/",
        apiPath = "/"
    ),


    /**
     * Only baseUrl differs between PROD and PREPROD. Both use apiPath news/oggisu.
     */
    PROD(
        baseUrl = "https://backend.example/",
        apiPath = "news/oggisu"
    ),

    // API di preprod
    PREPROD(
        baseUrl = "https://staging.backend.example/preprod/",
        apiPath = "news/oggisu"
    ),
}
