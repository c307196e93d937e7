package it.telberio.mail.services.domain.repository

/**
 * Where the showcase image list is read; the images themselves are downloaded from the URLs it
 * gives.
 */
enum class ShowcaseImageEndPoint(
    val baseUrl: String,
    val apiPath: String
) {
    MOCK(
        baseUrl = "http://localhost:8080/",
        apiPath = "/"
    ),
    PROD(
        baseUrl = "https://cdn.example/mail/app/2021/store/config/",
        apiPath = "showcase/images.json"
    ),
    PREPROD(
        baseUrl = "https://cdn.example/st/mail/app/2021/store/config/",
        apiPath = "showcase/images.json"
    ),
    LOCAL_SERVER(
        baseUrl = "http://localhost:3000/",
        apiPath = "showcase/images"
    ),
}
