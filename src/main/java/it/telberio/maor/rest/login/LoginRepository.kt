package it.telberio.maor.rest.login

interface LoginRepository {
    fun getAccountTypeFromDomain(domain: String): LoginRepositoryImpl.AccountType

    /**
     * EXTRA domains and refused logins throw InvalidAccountException, and any status other than
     * 200 throws ServiceHttpError.
     */
    @Throws(InvalidAccountException::class, ServiceHttpError::class)
    suspend fun loginCheck(email: String, password: String, consentString: String): LoginCheckResponse
}
