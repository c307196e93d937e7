/*
 * Declares storage for envelopes keyed by an email hash and for one last-request timestamp. Writes
 * are plain calls, while reads suspend and may return null.
 */
package datastore

import dalritro.LastSelmeMexRequestTimeStamp
import dalritro.SelmeMexEnvelope

interface DatastoreRepository {
    fun updateSelmeMexEnvelope(emailSha256: String, envelope: SelmeMexEnvelope)
    suspend fun getLastSelmeMexRequestTimeStamp(): LastSelmeMexRequestTimeStamp?
    fun deleteSelmeMexEnvelope(emailSha256: String)
    suspend fun getSelmeMexEnvelope(emailSha256: String): SelmeMexEnvelope?
    fun storeLastSelmeMexRequestTimeStamp(timestamp: Long)
}
