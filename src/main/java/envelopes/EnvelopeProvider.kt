/*
 * Returns an envelope, using a stored copy when possible and the remote service otherwise. With no
 * stored row, a remote envelope is fetched and saved. A stored row older than the expiration time
 * is deleted and replaced. A fresh row is refreshed through the service once the minimum refresh
 * time has passed since its last refresh, and is otherwise returned as is. Stored rows are read,
 * saved, updated and deleted through the same database accessor in every method.
 */
package envelopes

import app.logging3.ConsentConstants
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.EnvelopeData
import database.DatabaseHolder
import logging.AtsLogger
import manager.ConfigurationProvider
import java.util.Calendar

/**
 * Every dependency is nullable: a null service makes each fetch and refresh yield null, and a null
 * databaseHolder means nothing is ever read or saved, so every call takes the remote path.
 */
internal class EnvelopeProvider(
    var service: EnvelopeFetcher?,
    val databaseHolder: DatabaseHolder?,
    val configHolder: ConfigurationProvider?,
) {
    suspend fun fetchEnvelope(
        consent: String,
        gdpr: String,
        purposes: String,
        uspString: String,
        tcf: Int,
        region: Boolean?,
        jurisdiction: Boolean?,
        originApp: String?,
    ): Envelope? {
        // Null both when no row is stored and when the database is unavailable.
        val storedEnvelope = databaseHolder?.database?.b()?.getEnvelopes()
        var envelope: Envelope?
        if (storedEnvelope == null) {
            envelope = fetchRemoteEnvelope(consent, gdpr, purposes, uspString, tcf, region, jurisdiction, originApp)
            return generateNewEnvelope(envelope)
        } else {
            envelope =
                Envelope(
                    storedEnvelope.envelope,
                    storedEnvelope.envelope24,
                    storedEnvelope.envelope25,
                )
        }
        val expirationTime: Long =
            configHolder?.configuration?.envelope?.expirationTime ?: ConsentConstants.CACHE_DURATION_MILLIS

        // A null createdAt gives null here, which never counts as expired; with expirationTime
        // 1000, createdAt 0 and now 1500, the check is 1500 > 1000, so the row is expired, while
        // exactly 1000 elapsed is not.
        val envelopeExpired = storedEnvelope.createdAt?.let { Calendar.getInstance().timeInMillis - it > expirationTime }
        if (envelopeExpired == true) {
            // The row is deleted before the fetch, so a failed fetch returns null and leaves
            // nothing stored.
            deleteEnvelope(storedEnvelope.id)
            envelope =
                fetchRemoteEnvelope(
                    consent,
                    gdpr,
                    purposes,
                    uspString,
                    tcf,
                    region,
                    jurisdiction,
                    originApp,
                )
            return generateNewEnvelope(envelope)
        } else {
            val now = Calendar.getInstance().timeInMillis
            val checkRefreshEnvelope =
                storedEnvelope.lastRefreshTime?.let {
                    now - it >
                        (configHolder?.configuration?.envelope?.minimumRefreshTime ?: ConsentConstants.CHECK_INTERVAL_MILLIS)
                } ?: false

            val shouldRefresh = checkRefreshEnvelope

            if (shouldRefresh) {
                // A null service also yields null here and so takes the fallback path below.
                val refreshResponse = service?.refreshEnvelope(envelope, region, jurisdiction, originApp)
                if (refreshResponse == null) {
                    // Refresh failed: fall back to a newly fetched envelope, keeping the stored one if that fails too
                    val updatedEnvelope =
                        fetchRemoteEnvelope(
                            consent,
                            gdpr,
                            purposes,
                            uspString,
                            tcf,
                            region,
                            jurisdiction,
                            originApp,
                        )
                    return if (updatedEnvelope == null) {
                        envelope
                    } else {
                        deleteEnvelope(storedEnvelope.id)
                        generateNewEnvelope(updatedEnvelope)
                    }
                }
                // The stored userId and createdAt are kept, so a refresh does not postpone
                // expiration; only the refresh timestamp becomes now.
                val newEnvelopeData =
                    EnvelopeData(
                        storedEnvelope.userId,
                        refreshResponse.envelope,
                        refreshResponse.envelope24,
                        refreshResponse.envelope25,
                        Calendar.getInstance().timeInMillis,
                        storedEnvelope.createdAt,
                    )
                // Copying the stored id makes updateEnvelope overwrite the existing row rather
                // than add one.
                newEnvelopeData.id = storedEnvelope.id

                databaseHolder?.database?.b()?.updateEnvelope(newEnvelopeData)

                return refreshResponse
            }

            AtsLogger.log(this@EnvelopeProvider, "Envelope is up to date: $storedEnvelope")
            return envelope
        }
    }

    suspend fun deleteEnvelope(envelopeId: Long) {
        databaseHolder?.database?.b()?.deleteEnvelope(envelopeId)
    }

    suspend fun fetchRemoteEnvelope(
        consent: String,
        gdpr: String,
        purposes: String,
        uspString: String,
        tcf: Int,
        region: Boolean?,
        jurisdiction: Boolean?,
        originApp: String?,
    ): Envelope? = service?.fetchEnvelope(consent, gdpr, purposes, uspString, tcf, region, jurisdiction, originApp)

    /**
     * Saves a new row with a null userId and both timestamps set to now, then returns the same
     * envelope; a null input saves nothing and returns null.
     */
    suspend fun generateNewEnvelope(envelope: Envelope?): Envelope? {
        if (envelope == null) return null

        val now = Calendar.getInstance().timeInMillis
        val envelopeData =
            EnvelopeData(
                null,
                envelope.envelope,
                envelope.envelope24,
                envelope.envelope25,
                now,
                now,
            )
        databaseHolder?.database?.b()?.saveEnvelope(envelopeData)
        return envelope
    }
}
