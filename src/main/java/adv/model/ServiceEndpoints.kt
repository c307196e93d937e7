/*
 * Holds fixed production settings: the config endpoint, login endpoints for two providers, a base
 * address and a cipher key.
 */
package adv.model

import it.telberio.maor.rest.config.ConfigServiceEndPoint
import it.telberio.maor.rest.login.LoginServiceEndPoint

object ServiceEndpoints {
    val configEndpoint = ConfigServiceEndPoint.PROD
    val cipherKey = "4GYECTrXL8daoxgYs/AbVg=="
    val baseUrl = "https://static.example/"
    val virgilioLoginEndpoint = LoginServiceEndPoint.VIRGILIO
    val liberoLoginEndpoint = LoginServiceEndPoint.LIBERO
}
