package quavavik

import it.telberio.maor.rest.login.LoginRepository
import log.LoggerFactory2

/**
 * Keeps the LoginRepository it is given as a private property.
 */
class SelmeMexUserRepository(private val loginRepository: LoginRepository):
    GetAdvCookieUseCase {

    private val logger = LoggerFactory2.getLogger(SelmeMexUserRepository::class.java)

}
