/*
 * Gives one base URL per environment with no separate path; the PROD and PREPROD URLs carry their
 * own paths.
 */
package app.repository

enum class AlmanaccoEnvironment(
    val baseUrl: String
) {
    MOCK("http://localhost:8080/"),
    PROD("https://backend.example/news/almanacco/"),
    PREPROD("https://gateway.example/preprod/news/almanacco/"),
}
