/*
 * Gives, for each environment, the base and path of the overquota settings file; PROD resolves
 * overquota/settings.json under its store/config/ base, and PREPROD under the st variant.
 */
package it.telberio.mail.services.domain.repository

enum class OverquotaSettingsEndPoint(
    val baseUrl: String,
    val apiPath: String
) {
    MOCK(
        baseUrl = "http://localhost:8080",
        apiPath = "/"
    ),
    PROD(
        baseUrl = "https://cdn.example/mail/app/2021/store/config/",
        apiPath = "overquota/settings.json"
    ),
    PREPROD(
        baseUrl = "https://cdn.example/st/mail/app/2021/store/config/",
        apiPath = "overquota/settings.json"
    ),
    LOCAL_SERVER(
        baseUrl = "http://localhost:3001/",
        apiPath = "overquota/settings"
    ),
}
