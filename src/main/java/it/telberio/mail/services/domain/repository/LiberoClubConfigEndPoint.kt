/*
 * Lists the targets from which the club configuration is fetched, each giving a base URL plus four
 * relative paths for the apiPath, footer, anon and search documents. PROD and PREPROD point at
 * static .json files, while the local and DEV entries use paths without an extension under
 * config/club. Unlike ApiPremiumEndPoint it has no preprod flag and keeps the default toString.
 */
package it.telberio.mail.services.domain.repository

/**
 * Each path is written relative to baseUrl; PROD's baseUrl ends with a slash and its footer is
 * footer.json, so joining them gives the club config folder followed by footer.json.
 */
enum class LiberoClubConfigEndPoint(
    val baseUrl: String,
    val apiPath: String,
    val footer: String,
    val anon: String,
    val search: String
) {
    /**
     * MOCK sets every path to a single slash.
     */
    MOCK(
        baseUrl = "http://localhost:8080/",
        apiPath = "/",
        footer = "/",
        anon = "/",
        search = "/"
    ),
    PROD(
        baseUrl = "https://static.example/mail/app/2021/store/config/club/",
        apiPath = "v3/vetrina.json",
        footer = "footer.json",
        anon = "vetrina_anon.json",
        search = "search.json",
    ),
    /**
     * PREPROD differs from PROD only by the extra st segment in its baseUrl; all four paths are
     * identical.
     */
    PREPROD(
        baseUrl = "https://static.example/st/mail/app/2021/store/config/club/",
        apiPath = "v3/vetrina.json",
        footer = "footer.json",
        anon = "vetrina_anon.json",
        search = "search.json",
    ),
    LOCAL_SERVER(
        baseUrl = "http://localhost:3001/",
        apiPath = "config/club/v3/vetrina",
        footer = "config/club/footer",
        anon = "config/club/vetrina_anon",
        search = "config/club/search"
    ),
    LOCAL_SERVER_SIMULATOR( // for simulator use 10.0.2.2 instead of localhost
        baseUrl = "http://10.0.2.2:3001/",
        apiPath = "config/club/v3/vetrina",
        footer = "config/club/footer",
        anon = "config/club/vetrina_anon",
        search = "config/club/search"
    ),
    /**
     * DEV uses the same paths as the local entries and differs only in its host.
     */
    DEV(
        baseUrl = "http://ci-runner.example:3001/",
        apiPath = "config/club/v3/vetrina",
        footer = "config/club/footer",
        anon = "config/club/vetrina_anon",
        search = "config/club/search"
    )
}
