/*
 * Resolves an email address to an account id. It checks the local user table first and otherwise
 * asks one of two account services, chosen by the email's domain. The result is then stored so
 * that later lookups are served from the table. Domains are sorted into LIBERO, VIRGILIO or EXTRA
 * by a fixed list; EXTRA is rejected for lookups and yields no identifier email.
 */
package it.telberio.mpa.rest

import it.telberio.mpa.database.UserDao
import it.telberio.mpa.model.GetAccountIdTok
import it.telberio.mpa.model.UserModel
import org.slf4j.LoggerFactory
import java.util.Date

class AccountInfoRepositoryImpl(
  private val liberoAccountInfoService: AccountInfoService,
  private val virgilioAccountInfoService: AccountInfoService,
  private val userDao: UserDao
) : AccountInfoRepository {

  private val logger = LoggerFactory.getLogger(AccountInfoRepositoryImpl::class.java)

  @Throws(InvalidUserException::class)
  override suspend fun fetchAccountId(emailAddress: String, getAccountIdTok: GetAccountIdTok): Number {
    logger.debug("Start getAccountID for emailAddress $emailAddress")
    val (username, domain) = splitEmail(emailAddress)

    // An address without '@' gets an empty domain, which falls to EXTRA and throws
    // InvalidUserException.
    return resolveAccountId(username, domain ?: "", getAccountIdTok)
  }

  override fun buildIdentifierEmail(emailAddress: String, userId: Number): String? {
    val (_, domain) = splitEmail(emailAddress)

    return when (domain?.let { domainAccountType(it) } ?: AccountInfoRepository.AccountType.EXTRA) {
      AccountInfoRepository.AccountType.LIBERO -> "lib_$userId@identifier.it"
      AccountInfoRepository.AccountType.VIRGILIO -> "vir_$userId@identifier.it"
      else -> null
    }
  }

  private fun domainAccountType(domain: String) = when (domain) {
    "blu.it", "iol.it", "inwind.it", "giallo.it", "libero.it" -> AccountInfoRepository.AccountType.LIBERO
    "virgilio.it" -> AccountInfoRepository.AccountType.VIRGILIO
    else -> AccountInfoRepository.AccountType.EXTRA
  }

  @Throws(InvalidUserException::class)
  private suspend fun resolveAccountId(username: String, domain: String, getAccountIdTok: GetAccountIdTok): Number {
    logger.debug("Start getAccountID for username $username and domain $domain")
    val emailAddress = "$username@$domain"
    // A cached entry returns early, so neither service is called and nothing is inserted.
    val fromCache = userDao.findByEmail(emailAddress)

    if (fromCache != null) {
      logger.debug("getting AccountID for username $username and domain $domain from Room")
      return fromCache.accountId
    } else {
      logger.debug("getting AccountID for username $username and domain $domain from API")
    }

    // EXTRA throws before the insert, so unknown domains are never cached.
    val accountId = when (domainAccountType(domain)) {
      AccountInfoRepository.AccountType.LIBERO -> liberoAccountInfoService.fetchAccountInfo(username = username, domain = domain, tok = getAccountIdTok).data.accountID
      AccountInfoRepository.AccountType.VIRGILIO -> virgilioAccountInfoService.fetchAccountInfo(username = username, domain = domain, tok = getAccountIdTok).data.accountID
      AccountInfoRepository.AccountType.EXTRA -> {
        throw InvalidUserException("Invalid domain $domain")
      }
    }

    // The entry is stored with the current time as its creation date.
    userDao.insert(
      UserModel(
        accountId = accountId,
        email = emailAddress,
        dataCreation = Date()
      )
    )

    return accountId
  }

  /**
   * The domain is null when the address has no '@', and the username is then the whole string.
   */
  private fun splitEmail(emailAddress: String): Pair<String, String?> {
    val split = emailAddress.split("@")
    return Pair(split[0], split.getOrNull(1))
  }

}
