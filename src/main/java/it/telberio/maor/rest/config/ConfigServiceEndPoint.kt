/*
 * Binds each of the two environments to the base URL that its config requests start from.
 */
package it.telberio.maor.rest.config

private const val PROD_ENVIRONMENT_URL = "https://config.example/adv/app/config/"
private const val PREPROD_ENVIRONMENT_URL = "https://config.example/st/adv/app/config/"

enum class ConfigServiceEndPoint(val baseUrl: String) {
    PROD(PROD_ENVIRONMENT_URL),
    PREPROD(PREPROD_ENVIRONMENT_URL)
}
