/*
 * PROD and PREPROD share one base URL and an empty path, so only MOCK differs.
 */
package app.repository

enum class FeedHpEnvironment(val baseUrl: String, val apiPath: String) {
    MOCK("http://localhost:8080/", "/"),

    PROD("https://cdn.example/webmail30/general_feed/common_local/feedhp/", ""),
    PREPROD("https://cdn.example/webmail30/general_feed/common_local/feedhp/", "")
}
