package it.telberio.mail.services.domain.repository

/**
 * Where the bill-payment configuration and showcase files are read. Retrofit requires each baseUrl
 * to end in "/", and the paths are resolved against it.
 */
enum class RalbeTroEndPoint(
    val baseUrl: String,
    val configPath: String,
    val showcasePath: String
) {
    MOCK(
        baseUrl = "http://localhost:8080/",
        configPath = "/",
        showcasePath = "/"
    ),
    PROD(
        baseUrl = "https://cdn.example/mail/app/2021/store/config/pay/",
        configPath = "config.json",
        showcasePath = "showcase.json"
    ),
    PREPROD(
        baseUrl = "https://cdn.example/st/mail/app/2021/store/config/pay/",
        configPath = "config.json",
        showcasePath = "showcase.json"
    ),
    LOCAL_SERVER(
        baseUrl = "http://localhost:3001/",
        configPath = "pay/config",
        showcasePath = "pay/showcase"
    ),
}
