/*
 * Contract for looking up an email's numeric account id, which may throw InvalidUserException, and
 * for building an identifier email; AccountType classifies the domains.
 */
package it.telberio.mpa.rest

import it.telberio.mpa.model.GetAccountIdTok

interface AccountInfoRepository {

  @Throws(InvalidUserException::class)
  suspend fun fetchAccountId(emailAddress: String, getAccountIdTok: GetAccountIdTok): Number

  fun buildIdentifierEmail(emailAddress: String, userId: Number): String?

  enum class AccountType {
    LIBERO,
    VIRGILIO,
    EXTRA
  }
}
