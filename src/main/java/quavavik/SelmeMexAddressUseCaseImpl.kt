/*
 * Hands back a cached or freshly fetched envelope for an e-mail address through a Boolean
 * callback. getEnvelope checks the address, hashes it into an LREmailIdentifier, and builds one
 * onResult handler that every later path goes through. An envelope reports true and is passed to
 * the SDK with updateEnvelope. An error reports false and deletes that address's cached envelope.
 * The cache lookup and the choice between cache, fetch and refusal run in a coroutine on the
 * injected scope, so except for an invalid address the callback fires after getEnvelope returns.
 */
package quavavik

import adv.model.CmpResetCallback
import ads.config.MaorGlobalConfig
import logging.AtsLogger
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LREmailIdentifier
import datastore.DatastoreRepository
import dalritro.SelmeMexEnvelope
import hashing.Hasher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import selmemex.SelmeMexManager
import org.slf4j.LoggerFactory
import manager.LRError
import utils.isExpired
import java.util.regex.Pattern

class SelmeMexAddressUseCaseImpl(private val cacheRepository: DatastoreRepository,
    private val scope: CoroutineScope, private val sdk: SelmeMexManager):
    SelmeMexAddressUseCase {

    private val logger = LoggerFactory.getLogger(SelmeMexAddressUseCaseImpl::class.java)

    override fun getEnvelope(email: String, config: MaorGlobalConfig.Selmemex, callback: CmpResetCallback)
    {
        // An invalid address reports false to callback and returns here.
        val emailIsValid = isValidEmail(email)
        if(emailIsValid.not()) {
            logger.error("Valid e-mail required, passed: $email")
            callback.invoke(false)
            return
        }
        // The hash, not the raw address, goes into the identifier used by both fetchEnvelope and
        // updateEnvelope.
        val emailSha256 = Hasher.hash(email)
        val identifier = LREmailIdentifier(null, emailSha256, null)


        logger.info("calling getEnvelope for email: "+email)

        // Serves cached and fetched results alike, so a cache hit also calls updateEnvelope with
        // the stored envelope.
        val onResult: (Envelope?, LRError?) -> Unit = { envelope, error ->
            AtsLogger.log(this, "getEnvelopeAPI: ${envelope?.envelope}")
            logger.info("getEnvelopeAPI: ${envelope?.envelope}")
            if(error != null) {
                callback.invoke(false)
                cacheRepository.deleteSelmeMexEnvelope(email)
                logger.error("Error occurred during getEnvelopeAPI: ${error.message}")

            }
            if(envelope != null) {
                callback.invoke(true)
                sdk.updateEnvelope(email, envelope, identifier)
            }
        }

        scope.launch {
            var envelopeDs: SelmeMexEnvelope? = cacheRepository.getSelmeMexEnvelope(email)
            val gracePeriodDs = cacheRepository.getLastSelmeMexRequestTimeStamp()
            // With no stored request timestamp, the fallback is 24*60*60*1000 = 86,400,000, which
            // isExpired then receives as its first argument.
            val gracePeriodHours: Long = gracePeriodDs?.timeStamp ?: 24*60*60*1000L

            when {
                // No cached envelope for this address, so fetch from the SDK with onResult as its
                // callback.
                envelopeDs == null -> {
                    logger.debug("getSelmeMexEnvelope data not available for email:$email, calling LRAtsManager.getEnvelope")
                    sdk.fetchEnvelope(identifier = identifier, callback = onResult)
                    return@launch
                }

                // The cached envelope is still within cacheTtlDays, so an Envelope is rebuilt from
                // the three stored fields without calling the SDK.
                !envelopeDs.timeStamp.run {isExpired(this,
                    Integer(config.cacheTtlDays)) } -> {
                    logger.debug("getSelmeMexEnvelope data available for email:$email, use it")
                    onResult(Envelope(envelopeDs.run {envelopeDs?.envelope},
                        envelopeDs.envelope24, envelopeDs.envelope25), null)
                }
                else -> {
                    logger.debug("Cache ttl days expired, checking gracePeriod")
                    // This check uses the last request timestamp, not the cached envelope's own
                    // timestamp.
                    val isGracePeriodExpired = isExpired(gracePeriodHours, hours = Integer(config.gracePeriodHours))
                    if(isGracePeriodExpired) {
                        logger.debug("getSelmeMexEnvelope data available for email:$email || Grace Period Hours exceeded, calling LRAtsManager.getEnvelope")
                        sdk.fetchEnvelope(identifier = identifier, callback = onResult)
                    } else {
                        logger.debug("getSelmeMexEnvelope data available for email:$email || Grace Period Hours NOT exceeded, calling RESET")
                        // Still inside the grace period, so report failure, which also deletes
                        // this address's cached envelope through onResult.
                        onResult(null, LRError(message = "last saved timestamp <= selmemex_grace_period_hours : call reset"))
                    }
                }
            }
        }

    }

    private fun isValidEmail(email: String): Boolean {
        val emailRegex  =
            "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$"

        val pattern = Pattern.compile(emailRegex)
        val matcher = pattern.matcher(email)

        return  matcher.matches()
    }

}
