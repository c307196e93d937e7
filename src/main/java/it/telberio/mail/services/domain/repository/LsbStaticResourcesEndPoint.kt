/*
 * Lists the static-resource hosts per environment, with a flag saying whether a suffix is used
 * when building resource addresses. Every entry except MOCK shares one base URL with useSuffix set
 * to true. Only MOCK targets a local server and turns the suffix off.
 */
package it.telberio.mail.services.domain.repository

enum class LsbStaticResourcesEndPoint(
    val baseUrl: String,
    val useSuffix: Boolean
) {
    MOCK(
        baseUrl = "http://localhost:8080/",
        useSuffix = false
    ),
    PROD(
        baseUrl = "https://static.example/app/",
        useSuffix = true
    ),
    PREPROD(
        baseUrl = "https://static.example/app/",
        useSuffix = true
    ),
    LOCAL_SERVER(
        baseUrl = "https://static.example/app/",
        useSuffix = true
    ),
    LOCAL_SERVER_SIMULATOR(
        baseUrl = "https://static.example/app/",
        useSuffix = true
    ),
    STAGING(
        baseUrl = "https://static.example/app/",
        useSuffix = true
    ),
    PRESTAGING(
        baseUrl = "https://static.example/app/",
        useSuffix = true
    ),
}
