/*
 * Implements GetAdvCookieUseCase around a LoginRepository and a logger, and declares no members of
 * its own.
 */
package quavavik

import it.telberio.maor.rest.login.LoginRepository
import org.slf4j.LoggerFactory

class SelmeMexUserRepository(private val loginRepository: LoginRepository):
    GetAdvCookieUseCase {

    private val logger = LoggerFactory.getLogger(SelmeMexUserRepository::class.java)

}
