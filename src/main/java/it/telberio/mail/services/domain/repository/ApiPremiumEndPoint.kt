/*
 * Lists the fixed server targets for the premium API, each pairing a base URL with a path under it
 * and a flag that marks pre-production targets.
 */
package it.telberio.mail.services.domain.repository

/**
 * Only LIBERO and VIRGILIO set isPreprod to false; every other entry, including MOCK and the local
 * and CI ones, counts as pre-production.
 */
enum class ApiPremiumEndPoint(
    val baseUrl: String,
    val apiPath: String,
    val isPreprod: Boolean
) {
    /**
     * MOCK leaves apiPath empty, so the base URL alone names the target.
     */
    MOCK(
        baseUrl = "http://localhost:8080/",
        apiPath = "",
        isPreprod = true
    ),
    LIBERO(
        baseUrl = "https://api.mail-one.example/",
        apiPath = "api.php",
        isPreprod = false
    ),
    LIBERO_PREPROD(
        baseUrl = "https://staging-api.mail-one.example/",
        apiPath = "api.php",
        isPreprod = true
    ),
    VIRGILIO(
        baseUrl = "https://api.mail-two.example/",
        apiPath = "api.php",
        isPreprod = false
    ),
    VIRGILIO_PREPROD(
        baseUrl = "https://staging-api.mail-two.example/",
        apiPath = "api.php",
        isPreprod = true
    ),
    LOCAL_SERVER(
        baseUrl = "http://localhost:3001/premium/",
        apiPath = "api",
        isPreprod = true
    ),
    LOCAL_SERVER_SIMULATOR(
        // for simulator use 10.0.2.2 instead of localhost
        baseUrl = "http://10.0.2.2:3001/premium/",
        apiPath = "api",
        isPreprod = true
    ),
    GITLAB(
        baseUrl = "http://ci-runner.example:3000/premium/",
        apiPath = "api",
        isPreprod = true
    ),
    GITLAB_DEVELOPMENT(
        baseUrl = "http://ci-runner.example:3001/premium/",
        apiPath = "api",
        isPreprod = true
    );

    /**
     * Replaces the enum's default toString, which would give only the entry name such as LIBERO,
     * so logs show all three values instead.
     */
    override fun toString(): String =
        "ApiPremiumEndPoint(baseUrl='$baseUrl', apiPath='$apiPath', isPreprod=$isPreprod)"
}
