/*
 * Requests an envelope for one identifier on Dispatchers.b, inside AtsManagerHelper's scope. The
 * device country must be ATS-enabled, consent regulations are then loaded, and consent must be
 * present; if either check fails, an IllegalArgumentException is thrown. The identifier's concrete
 * type decides which keys and which number are passed to getEnvelopeForIdentifier. Any failure
 * other than cancellation is logged and reported through notifyEnvelopeCallbacks, with null as the
 * first argument and an LRError.
 */
package manager

import `is`.Dispatchers
import `is`.withContext
import logging.logDebug
import logging.logError
import com.selmemex.ats.model.LRCustomIdentifier
import com.selmemex.ats.model.LREmailIdentifier
import com.selmemex.ats.model.LRIdentifierData
import com.selmemex.ats.model.LRPhoneIdentifier
import java.util.concurrent.CancellationException

class GetEnvelopeCoroutine(private val data: LRIdentifierData) {
    suspend fun run() {
        withContext(Dispatchers.b) {
            val unknownError = "Unknown error occurred!"
            AtsManagerHelper.run {
                try {
                    // The country check runs before any consent work, and a false result ends the
                    // request through the IllegalArgumentException handler below.
                    if (checkIfCountryIsAtsEnabled().not()) {
                        throw IllegalArgumentException("Device country is not enabled in ATS placement.")
                    }
                    // This call stays ahead of hasConsent so that the consent check runs only
                    // after the regulations are loaded.
                    loadConsentRegulations()
                    val hasConsent = hasConsent()
                    this@withContext.logDebug("Consent present: $hasConsent")
                    if (hasConsent.not()) {
                        throw IllegalArgumentException("No consent provided by user!")
                    }
                    when (data) {
                        is LREmailIdentifier -> {
                            // Null or empty hashes become null, so sha1 = "" maps "SHA-1" to null;
                            // phone and custom values are passed without this filtering.
                            val sha1 = data.sha1.takeIf { it.isNullOrEmpty().not() }
                            val sha256 = data.sha256.takeIf { it.isNullOrEmpty().not() }
                            val md5 = data.md5.takeIf { it.isNullOrEmpty().not() }
                            // The second argument depends on the identifier type: 4 here, 11 for
                            // phone and 15 for custom.
                            getEnvelopeForIdentifier(
                                mapOf("SHA-1" to sha1, "SHA-256" to sha256, "MD5" to md5),
                                4,
                                data
                            )
                        }
                        is LRPhoneIdentifier -> {
                            getEnvelopeForIdentifier(
                                mapOf("SHA-1" to data.sha1),
                                11,
                                data
                            )
                        }
                        is LRCustomIdentifier -> {
                            getEnvelopeForIdentifier(
                                mapOf("CustomId" to data.customId),
                                15,
                                data
                            )
                        }
                    }
                } catch (exception: CancellationException) {
                    // This is caught before Exception, so a cancelled request is only logged and
                    // never reported to the callbacks.
                    this@withContext.logDebug("Consent check has been canceled.")
                } catch (exception: IllegalArgumentException) {
                    this@withContext.logError(exception.localizedMessage)
                    // This handles the country and consent throws, and a null message falls back
                    // to unknownError.
                    notifyEnvelopeCallbacks(
                        null,
                        LRError(exception.localizedMessage ?: unknownError),
                        data
                    )
                } catch (exception: Exception) {
                    this@withContext.logError(exception.localizedMessage)
                    notifyEnvelopeCallbacks(
                        null,
                        LRError(exception.localizedMessage ?: unknownError),
                        data
                    )
                }
            }
        }
    }
}
