/*
 * Pairs each login check target, from mock and local servers to preprod and production hosts, with
 * its base URL and API path; toString prints both values under the label LoginCheckPoint.
 */
package it.telberio.maor.rest.login

enum class LoginServiceEndPoint(
    val baseUrl: String,
    val apiPath: String,
) {
    /**
     * MOCK uses "/" as its path, so the check goes to the root of its base URL.
     */
    MOCK("http://localhost:8080/", "/"),

    LIBERO("https://auth.mailone.example/", "logincheck.php"),
    LIBERO_PREPROD("https://preprod-auth.mailone.example/", "logincheck.php"),

    VIRGILIO("https://auth.mailtwo.example/", "logincheck.php"),
    VIRGILIO_PREPROD("https://preprod-auth.mailtwo.example/", "logincheck.php"),

    LOCAL_SERVER("http://localhost:3000/", "login/check"),
    LOCAL_SERVER_SIMULATOR("http://10.0.2.2:3000/", "login/check"),
    GITLAB("http://ci-runner.example:3000/", "login/check"),
    GITLAB_DEVELOPMENT("http://ci-runner.example:3001/", "login/check"),
    ;

    override fun toString(): String {
        return "LoginCheckPoint(baseUrl='$baseUrl', apiPath='$apiPath')"
    }
}
