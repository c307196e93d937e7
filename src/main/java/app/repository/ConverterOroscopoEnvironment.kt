/*
 * Gives a host and path for each environment of the oroscopo converter; the values match
 * ConverterMeteoEnvironment entry for entry.
 */
package app.repository

enum class ConverterOroscopoEnvironment(
    val baseUrl: String,
    val apiPath: String
) {
    MOCK(
        baseUrl = "http://localhost:8080/",
        apiPath = "/"
    ),
    PREPROD(
        baseUrl = "https://staging.portal.example/",
        apiPath = "converter.php"
    ),
    PROD(
        baseUrl = "https://portal.example/",
        apiPath = "converter.php"
    ),

}
