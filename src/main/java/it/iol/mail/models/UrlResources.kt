package it.iol.mail.models

/**
 * One entry of config.json's url_resources: a key such as "checkapp" or "messages_en" and its URL.
 */
data class UrlResources(
    val key: String,
    val value: String,
)
