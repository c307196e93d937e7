/*
 * Finds an avatar image for an email address by trying several sources in turn, and remembers
 * which source worked for each lowercased address. invoke first asks the cache DAO for a
 * still-valid record and retries that source. On a miss it tries the phone contact list, then
 * Gravatar, then a Clearbit logo for a sender domain that the message's Authentication-Results
 * header vouches for. Each fresh hit, and a total miss, is written back through saveDataSource, so
 * the cache table is the only state shared between calls. The domain checks apply the same logic
 * to either a mail-library Message or a stored IOLMessage.
 */
package it.iol.mail.domain.usecase.image

import com.melletix.k9.mail.Message

import it.iol.mail.data.repository.image.ClearbitRepository
import it.iol.mail.data.repository.image.ContactListImageRepository
import it.iol.mail.data.repository.image.GravatarRepository
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.source.local.database.dao.IOLContactImageCacheDao
import it.iol.mail.data.source.local.database.entities.IOLContactImageCache
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.image.FetchContactImageUseCase.Args
import it.iol.mail.domain.usecase.image.FetchContactImageUseCase.ContactImageDataSource

import java.util.Date

import org.joda.time.Days
import org.joda.time.Instant

import timber.log.Timber

/**
 * The lookup memory lives in the DAO records rather than in fields of this class.
 */
class FetchContactImageUseCaseImpl(
    private val gravatarRepository: GravatarRepository,
    private var clearbitRepository: ClearbitRepository,
    private val contactListImageRepository: ContactListImageRepository,
    private val database: IOLContactImageCacheDao,
    private val iolConfigRepository: IOLConfigRepository,
) : FetchContactImageUseCase {
    /**
     * These domains are never sent to Clearbit when the remote contacts config cannot be read. A
     * readable remote list replaces this one entirely rather than being merged with it.
     */
    internal val fallbackClearbitList = listOf("gmail.com", "aruba.it", "amazon.it")

    override suspend operator fun invoke(params: Args): UseCaseResult<ByteArray?> {
        // The blacklist is read on every call, before the address is checked. A config failure
        // only switches to the fallback list and never fails the lookup.
        val clearbitBlacklist = try {
            iolConfigRepository.getContactsConfig().avatar.clearbitBlacklist
        } catch (e: Exception) {
            Timber.i("Unable to fetch clearbitblacklist - use fallback list $fallbackClearbitList")
            fallbackClearbitList
        }

        // A null address ends with the error result, and nothing is cached for it.
        val emailAddress = params.emailAddress ?: return UseCaseResult.error(UnableToFetchImageException)

        // Try the source that delivered the image last time first
        getLastDataSource(emailAddress)?.let { lastSource ->
            val cachedImage = when (lastSource) {
                is ContactImageDataSource.Clearbit -> clearbitRepository.downloadLogo(lastSource.domain).pngContent
                ContactImageDataSource.Gravatar -> gravatarRepository.downloadImage(emailAddress).pngContent
                ContactImageDataSource.Phone -> contactListImageRepository.findBitmap(emailAddress)
                // A cached Default means the last full search within the retention window found
                // nothing, so the call fails at once without contact-list or network work.
                ContactImageDataSource.Default -> return UseCaseResult.error(UnableToFetchImageException)
            }
            // If the remembered source now returns nothing, control falls through to the full
            // search below. A hit here does not rewrite the record, so its timestamp keeps its
            // original age and the record still expires on schedule.
            if (cachedImage != null) {
                return UseCaseResult.success(data = cachedImage)
            }
        }

        // Contacts stored on the device take priority over every network source.
        val mobileImage = contactListImageRepository.findBitmap(emailAddress)
        if (mobileImage != null) {
            saveDataSource(emailAddress, ContactImageDataSource.Phone)

            return UseCaseResult.success(data = mobileImage)
        }

        val gravatarImage = gravatarRepository.downloadImage(emailAddress).pngContent
        if (gravatarImage == null) {
            // Clearbit is tried only when Gravatar has nothing and a domain can be tied to the
            // message. A bare address yields a null domain and goes straight to Default.
            val domain: String? = when (params) {
                is Args.FromMessage -> {
                    getDomainInfoFromMessage(emailAddress, params.message)
                }
                is Args.FromIOLMessage -> {
                    getDomainInfoFromIOLMessage(emailAddress, params.message)
                }
                is Args.FromEmailOnly -> {
                    null
                }
            }

            if (domain != null) {
                // The check uses exact string equality, so a domain is blocked only if it appears
                // in the list with the same letter case.
                if (domain !in clearbitBlacklist) {
                    val clearbitImage = clearbitRepository.downloadLogo(domain).pngContent
                    if (clearbitImage != null) {
                        saveDataSource(emailAddress, ContactImageDataSource.Clearbit(domain))
                        return UseCaseResult.success(data = clearbitImage)
                    }
                } else {
                    Timber.e("Do not download from Clearbit for $domain - is in blacklist - use default")
                }
            }
        } else {
            saveDataSource(emailAddress, ContactImageDataSource.Gravatar)
            return UseCaseResult.success(data = gravatarImage)
        }

        // This is reached when every source failed or the domain was blacklisted. Recording
        // Default stops new lookups for this address until the record expires.
        saveDataSource(emailAddress, ContactImageDataSource.Default)
        return UseCaseResult.error(UnableToFetchImageException)
    }

    internal fun getDomainInfoFromMessage(email: String, message: Message): String? {
        val domain = email.split("@").getOrNull(1)
        // Only the first Authentication-Results header is read; without one, no domain is trusted.
        val authenticationResults = message.getHeader("Authentication-Results").firstOrNull() ?: return null

        // Each match is a token such as "header.d=example.com"; the character class stops at
        // spaces and semicolons.
        val matches = "header.d=[\\w.-]*".toRegex().findAll(authenticationResults)
        if (matches.none()) {
            return null
        }

        matches.forEach {
            val domainFromHeader = extractDomainNameFromHeader(it.value)
            // The comparison ignores case. For the sender domain "Example.COM" and the token
            // "header.d=example.com", the header's spelling "example.com" is returned.
            if (domainFromHeader != null && domainFromHeader.equals(domain, true)) {
                return domainFromHeader
            }
        }

        // No header domain matched the sender, but a mailing-list message may be signed by the
        // list's own domain, so in that case the sender's domain is accepted. This fallback runs
        // only when at least one header.d token exists.
        if (isMailingList(message.getHeader("DKIM-Signature").firstOrNull())) {
            return domain
        }

        return null
    }

    /**
     * Runs the same checks as getDomainInfoFromMessage, reading the header values already stored
     * on the IOLMessage.
     */
    internal fun getDomainInfoFromIOLMessage(email: String, message: IOLMessage): String? {
        val domain = email.split("@").getOrNull(1)
        val authenticationResults = message.authenticationResult ?: return null

        val matches = "header.d=[\\w.-]*".toRegex().findAll(authenticationResults)
        if (matches.none()) {
            return null
        }

        matches.forEach {
            val domainFromHeader = extractDomainNameFromHeader(it.value)
            if (domainFromHeader != null && domainFromHeader.equals(domain, true)) {
                return domainFromHeader
            }
        }

        if (isMailingList(message.dkimSignature)) {
            return domain
        }

        return null
    }

    /**
     * Returns the text after the first "=", so "header.d=example.com" gives "example.com". Any
     * text after a second "=" is dropped.
     */
    internal fun extractDomainNameFromHeader(header: String): String? =
        header.split("=").getOrNull(1)

    // A DKIM signature covering List-Unsubscribe marks the message as coming from a mailing list
    internal fun isMailingList(dkimSignatureHeader: String?): Boolean =
        dkimSignatureHeader != null && dkimSignatureHeader.contains("List-Unsubscribe", ignoreCase = true)

    internal suspend fun saveDataSource(emailAddress: String, dataSource: ContactImageDataSource) {
        // Every branch lowercases the address to match the lowercase key used by
        // getLastDataSource, and stamps the current time that checkCacheValidity measures from.
        // Only Clearbit stores a domain, because its logo is fetched by domain rather than by
        // address.
        val cache = when (dataSource) {
            is ContactImageDataSource.Clearbit -> IOLContactImageCache(
                emailAddress = emailAddress.lowercase(),
                dataSource = IOLContactImageCache.DataSource.CLEARBIT,
                domain = dataSource.domain,
                timestamp = Date(),
            )
            ContactImageDataSource.Default -> IOLContactImageCache(
                emailAddress = emailAddress.lowercase(),
                dataSource = IOLContactImageCache.DataSource.DEFAULT,
                domain = null,
                timestamp = Date(),
            )
            ContactImageDataSource.Gravatar -> IOLContactImageCache(
                emailAddress = emailAddress.lowercase(),
                dataSource = IOLContactImageCache.DataSource.GRAVATAR,
                domain = null,
                timestamp = Date(),
            )
            ContactImageDataSource.Phone -> IOLContactImageCache(
                emailAddress = emailAddress.lowercase(),
                dataSource = IOLContactImageCache.DataSource.PHONE,
                domain = null,
                timestamp = Date(),
            )
        }

        database.insert(cache)
    }

    internal suspend fun getLastDataSource(emailAddress: String): ContactImageDataSource? {
        val record = database.get(emailAddress.lowercase())

        if (record == null) {
            return null
        }

        // An expired record counts as absent, which forces the full source chain in invoke.
        return if (checkCacheValidity(record)) {
            when (record.dataSource) {
                IOLContactImageCache.DataSource.DEFAULT -> ContactImageDataSource.Default
                IOLContactImageCache.DataSource.GRAVATAR -> ContactImageDataSource.Gravatar
                IOLContactImageCache.DataSource.PHONE -> ContactImageDataSource.Phone
                IOLContactImageCache.DataSource.CLEARBIT -> ContactImageDataSource.Clearbit(record.domain ?: "")
            }
        } else {
            null
        }
    }

    // A cached entry is valid until its timestamp plus the retention period lies in the past
    internal fun checkCacheValidity(cache: IOLContactImageCache): Boolean =
        Instant(cache.timestamp).plus(Days.ONE.toStandardDuration()).isAfterNow
}
