/*
 * Declares the login-service operations: switching the endpoint, checking an account for a
 * service, creating a session from credentials, and refreshing one.
 */
package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.core.model.AccountInfo
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.PremiumAccountInfo
import it.telberio.mail.services.domain.model.LoginCheckServiceId
import it.telberio.maor.rest.login.LoginServiceEndPoint
import it.telberio.mail.services.domain.repository.LoginServiceRepository

/**
 * Operations of LoginServiceRepository, as its implementation in the data layer provides them.
 */
interface LoginServiceRepository {

    /**
     * The only member that does not suspend; its endpoint type comes from the rest login package.
     */
    fun changeEndpoint(endpoint: LoginServiceEndPoint)

    suspend fun check(accountInfo: AccountInfo, serviceId: LoginCheckServiceId)

    suspend fun createSession(username: String, password: String, domain: String)

    /**
     * Overloaded: one refresh takes the holder, the other a PremiumAccountInfo.
     */
    suspend fun refreshSession(accountInfoHolder: AccountInfoHolder)

    suspend fun refreshSession(premiumAccountInfo: PremiumAccountInfo)
}
