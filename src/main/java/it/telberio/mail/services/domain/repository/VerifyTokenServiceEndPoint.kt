package it.telberio.mail.services.domain.repository

/**
 * Where the verify-token service answers. Retrofit requires each baseUrl to end in "/", and
 * apiPath is resolved against it.
 */
enum class VerifyTokenServiceEndPoint(
    val baseUrl: String,
    val apiPath: String,
) {
    MOCK("http://localhost:8080/", "/"),

    LIBERO("https://auth.mailone.example/", "verifytoken.php"),
    LIBERO_PREPROD("https://preprod-auth.mailone.example/", "verifytoken.php"),

    VIRGILIO("https://auth.mailtwo.example/", "verifytoken.php"),
    VIRGILIO_PREPROD("https://preprod-auth.mailtwo.example/", "verifytoken.php"),

    LOCAL_SERVER("http://localhost:3001/", "verify/token"),
    ;

    override fun toString(): String {
        return "VerifyTokenServiceEndPoint(baseUrl='$baseUrl', apiPath='$apiPath')"
    }
}
