/*
 * Requests identity envelopes from a backend and stores the returned values in an Envelope.
 * fetchEnvelope builds a new Envelope from player, sub and media ids. refreshEnvelope resends the
 * stored SelmeMex and Facebook values and updates the given Envelope in place. Both use
 * buildConsentString for the consent string and pass responses that report success to
 * parseEnvelopeResponse. Failures and exceptions become a log entry and a null result.
 * parseEnvelopeResponse copies each returned entry into the field that matches its type code.
 */
package envelopes

import api.ApiClient
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.EnvelopeResponse
import com.selmemex.ats.model.EnvelopeType
import constants.Constants.ConsentConstants
import constants.Constants.HttpStatus
import http.AccountResolver
import java.io.IOException
import log.AtsLogger
import manager.ConfigurationProvider
import storage.PreferenceStore

open class EnvelopeFetcher(val service: ApiClient,
                      val consent: PreferenceStore?,
                      val config: ConfigurationProvider?) {

    /**
     * Returns the filled Envelope only on HTTP 200. It returns null on 204, on any other status,
     * or on any thrown exception, including an IOException from reading the error body.
     */
    open suspend fun fetchEnvelope(playerId: String?, subId: String?, mediaId: String?, mediaVid: String?,
                               version: Int, gdpr: Boolean?, ccpaOptOut: Boolean?,
                               articleId: String?): Envelope? {
        var envelopes = Envelope()

        try {
            // The version goes before each id only when that id is non-null. For example, playerId
            // "p" with subId null sends version, "p" and then null, null for the sub pair.
            val response = service.envelopeApi.getEnvelope(
                config?.configuration?.pId,
                if (playerId != null) version else null,
                playerId,
                if (subId != null) version else null,
                subId,
                if (mediaId != null) version else null,
                mediaId,
                if (mediaVid != null) version else null,
                mediaVid,
                // consent type: 4 for GDPR, 3 for CCPA
                when {
                    // GDPR takes precedence when both flags are true. gdpr=true with
                    // ccpaOptOut=true gives type 4 and the TC string. gdpr=null with
                    // ccpaOptOut=true gives 3. Neither flag gives a null type and a null string.
                    gdpr == true -> 4
                    ccpaOptOut == true -> 3
                    else -> null
                },
                buildConsentString(gdpr, ccpaOptOut),
                articleId
            )

            if (response.isSuccessful()) {
                // The status is checked again inside parseEnvelopeResponse, and only a 200 there
                // produces an Envelope.
                return parseEnvelopeResponse(response, envelopes, true)
            } else {
                logEnvelopeFailure(response.errorBody?.string(), true)
            }
        } catch (e: Exception) {
            AtsLogger.logError(this, "Failed to retrieve envelope. ${e.message}")
        }

        return null
    }

    /**
     * The given envelope is updated in place and returned. Only the SelmeMex and Facebook values
     * are sent, yet a Pair value in the response is still stored.
     */
    open suspend fun refreshEnvelope(envelopes: Envelope, gdpr: Boolean?, ccpaOptOut: Boolean?,  articleId: String?): Envelope? {

        try {
            // A type code is sent only next to a non-null stored value, so an Envelope with only
            // envelope24 set sends null, null for the SelmeMex pair.
            val response = service.envelopeApi.refreshEnvelope(
                    config?.configuration?.pId,
                    if (envelopes.envelope != null) EnvelopeType.SELMEMEX.code else null,
                    envelopes.envelope,
                    if (envelopes.envelope24 != null) EnvelopeType.FACEBOOK.code else null,
                    envelopes.envelope24,
                    // consent type: 4 for GDPR, 3 for CCPA
                    when {
                        gdpr == true -> 4
                        ccpaOptOut == true -> 3
                        else -> null
                    },
                    buildConsentString(gdpr, ccpaOptOut),
                    articleId
            )

            if (response.isSuccessful()) {
                // Because the caller's Envelope is passed in, fields that are absent from the
                // response keep their old values.
                return parseEnvelopeResponse(response, envelopes, false)
            } else {
                logEnvelopeFailure(response.errorBody?.string(), false)
            }
        } catch (e: Exception) {
            AtsLogger.logError(this, "Failed to refresh envelope. ${e.message}")
        }

        return null
    }

    /**
     * With a true flag the result is never null: if there is no store, an empty string is sent in
     * place of a consent string. The null result is kept for the case with no consent flag.
     */
    fun buildConsentString(gdpr: Boolean?, ccpaOptOut: Boolean?) : String? {
        return if (gdpr == true) {
            consent?.let { PreferenceStore.getString(it.preferences, ConsentConstants.IABTCF_TC_STRING_KEY.value) } ?: ""
        } else if (ccpaOptOut == true) {
            consent?.readCcpaConsent() ?: ""
        } else {
            null
        }
    }

    fun logEnvelopeFailure(errorBody: String?, isInitialization: Boolean) {
        val operation = if (isInitialization) "retrieve" else "refresh"
        AtsLogger.logError(this, "Failed to $operation envelope: $errorBody")
    }

    /**
     * An IOException can come from reading errorBody; both callers catch it in their general
     * Exception handler.
     */
    @Throws(IOException::class)
    fun parseEnvelopeResponse(response: AccountResolver<EnvelopeResponse>,
                                      envelope: Envelope, isInitialization: Boolean): Envelope? {
        return when {
            response.code() == HttpStatus.OK.value -> {
                val operation = if (isInitialization) "retrieve" else "refresh"
                AtsLogger.logInfo(this, "${if (isInitialization) "Generating new" else "Refreshing"} envelope: ${response.rawResponse.request().url()}")
                AtsLogger.logInfo(this, "Response ${if (isInitialization) "get" else "refresh"} envelope: ${response.body?.envelopes}")

                // Entries with an unrecognised type are ignored. An entry that carries an error
                // clears its field rather than keeping the old value. When a type appears more
                // than once, the last entry wins.
                response.body?.envelopes?.forEach {
                    when (it.type) {
                        EnvelopeType.SELMEMEX.code -> {
                            if (it.error != null) {
                                AtsLogger.logError(this, "Failed to $operation SelmeMex envelope: ${it.error}")
                                envelope.envelope = null
                            } else {
                                envelope.envelope = it.value
                            }
                        }
                        EnvelopeType.FACEBOOK.code -> {
                            if (it.error != null) {
                                AtsLogger.logError(this, "Failed to $operation Facebook envelope: ${it.error}")
                                envelope.envelope24 = null
                            } else {
                                envelope.envelope24 = it.value
                            }
                        }
                        EnvelopeType.PAIR.code -> {
                            if (it.error != null) {
                                AtsLogger.logError(this, "Failed to $operation Pair envelope: ${it.error}")
                                envelope.envelope25 = null
                            } else {
                                envelope.envelope25 = it.value
                            }
                        }
                    }
                }
                // The Envelope is returned even when the body or its list is null, so a 200 with
                // no entries leaves it unchanged.
                envelope
            }
            // A 204 gets its own configuration hint instead of the generic failure message from
            // logEnvelopeFailure.
            response.code() == HttpStatus.NO_CONTENT.value -> {
                AtsLogger.logError(this, "Backend response no content. Please check placement configuration.")
                null
            }
            else -> {
                logEnvelopeFailure(response.errorBody?.string(), isInitialization)
                null
            }
        }
    }
}
