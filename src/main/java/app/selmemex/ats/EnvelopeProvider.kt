/*
 * Replaces remote envelope fetching with local generation. Both fetchEnvelope and refreshEnvelope
 * ignore their arguments, wrap a fresh value from the shared envelopeGenerator in a new Envelope,
 * and log it at debug level. A refresh does not derive from the old envelope, so each call gives
 * an independent value.
 */
package app.selmemex.ats

import api.ApiClient
import com.selmemex.ats.model.Envelope
import envelopes.EnvelopeFetcher
import logging.AtsLogger
import manager.ConfigurationProvider
import preferences.PreferenceStore
import bravemex.EnvelopeGenerator

class EnvelopeProvider(
    apiClient: ApiClient,
    preferenceStore: PreferenceStore,
    configurationProvider: ConfigurationProvider
) : EnvelopeFetcher(
    apiClient = apiClient,
    preferenceStore = preferenceStore,
    configurationProvider = configurationProvider
) {
    /**
     * One generator per provider instance, shared by both overrides.
     */
    val envelopeGenerator = EnvelopeGenerator()

    override suspend fun fetchEnvelope(
        identifier: String?,
        identifierType: String?,
        hashedIdentifier: String?,
        fetchType: String?,
        counter: Int,
        expiring: Boolean?,
        expired: Boolean?,
        revokeToken: String?
    ): Envelope {
        // The identifier, counter, expiry flags and revoke token are not read.
        val envelope = envelopeGenerator.generate()
        return Envelope(
            envelope = envelope
        ).also {
            AtsLogger.logDebug(this, "Envelope generated: ${it.envelope}")
        }
    }

    override suspend fun refreshEnvelope(
        envelope: Envelope,
        expiring: Boolean?,
        expired: Boolean?,
        revokeToken: String?
    ): Envelope {
        // The passed envelope is not read, so the result has no link to it.
        val refreshedEnvelope = envelopeGenerator.generate()
        return Envelope(
            envelope = refreshedEnvelope
        ).also {
            AtsLogger.logDebug(this, "Envelope refreshed: ${it.envelope}")
        }
    }
}
