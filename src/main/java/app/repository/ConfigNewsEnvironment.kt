/*
 * Maps each environment to a host and file; PROD and PREPROD both request config.json, each from a
 * different base folder, and MOCK uses the local server.
 */
package app.repository

enum class ConfigNewsEnvironment(
    val baseUrl: String,
    val apiPath: String
) {
    MOCK(
        baseUrl = "http://localhost:8080/",
        apiPath = "/"
    ),
    PROD(
        baseUrl = "https://cdn.example/mail/app/news/v4/",
        apiPath = "config.json"
    ),
    PREPROD(
        baseUrl = "https://cdn.example/st/mail/app/news/v4/",
        apiPath = "config.json"
    )
}
