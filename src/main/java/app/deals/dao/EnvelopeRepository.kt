/*
 * Suspending contract for EnvelopeData records: list all, save, update, delete by Long id, and
 * clear everything.
 */
package app.deals.dao

import com.selmemex.ats.model.EnvelopeData

internal interface EnvelopeRepository {
    suspend fun getEnvelopes(): List<EnvelopeData>

    suspend fun updateEnvelope(envelope: EnvelopeData)

    suspend fun deleteEnvelope(id: Long)

    suspend fun saveEnvelope(envelope: EnvelopeData)

    suspend fun clearEnvelopes()
}
