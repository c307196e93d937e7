/*
 * Backs the repository with two DataStore instances reached through the Context. One holds a map
 * of envelope protos keyed by a name derived from the email hash. The other holds a map with one
 * timestamp under the key "timestamp". Writes are launched on a private IO scope and return before
 * the data is saved, so a read made right after a write may still see old data. Reads take the
 * current value of each data flow and convert the proto, or give null when the key is absent.
 */
package datastore

import adv.model.TimestampMapMessage
import adv.model.TimestampMessage
import android.content.Context
import keys.KeyNameUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import dalritro.LastSelmeMexRequestTimeStamp
import dalritro.SelmeMexEnvelope

class DatastoreRepositoryImpl(internal val context: Context) : DatastoreRepository {
    internal val logger = org.slf4j.LoggerFactory.getLogger(DatastoreRepositoryImpl::class.java)
    /**
     * SupervisorJob stops one failed write from cancelling the scope, so later launches still run.
     * The handler only logs the failure.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> logger.error("Datastore write failed", e) }
    )
    override fun updateSelmeMexEnvelope(emailSha256: String, envelope: SelmeMexEnvelope) {
        scope.launch() {
            // updateData runs this transform as one read-modify-write on the latest stored map,
            // and the returned map replaces it.
            context.selmeMexEnvelopeDatastore.updateData { oldData ->
                logger.debug("new data is $oldData")
                val keyName = KeyNameUtils.toKeyName(emailSha256)
                // putMap replaces any envelope already under keyName, so repeated updates for one
                // email keep a single entry.
                val updateData = oldData.toBuilder().putMap(keyName, envelope.toSelmeMexEnvelopeProto()).build()
                logger.debug("updatedData is $updateData")
                // An envelope stored under a new key is also handed on in the background
                if (!oldData.mapMap.containsKey(keyName))
                    // This is launched on the same scope rather than awaited, so the transform
                    // returns updateData without waiting for it. A failure there is only logged.
                    scope.launch {
                        StoreSelmeMexEnvelopeLambda(repository = this@DatastoreRepositoryImpl, envelope = envelope).invoke()
                    }
                updateData
            }
        }
    }

    override suspend fun getLastSelmeMexRequestTimeStamp(): LastSelmeMexRequestTimeStamp? {
        // first() takes the currently stored value and stops collecting. A missing "timestamp"
        // entry yields null.
        return context.lastSelmeMexRequestTimeStamp.data.map { timestampMapMessage ->
            timestampMapMessage.mapMap["timestamp"]?.let { timestampMessage ->
                LastSelmeMexRequestTimeStamp(timestampMessage.timestamp)
            }
        }.first()
    }

    override fun deleteSelmeMexEnvelope(emailSha256: String) {
        scope.launch {
            val keyName = KeyNameUtils.toKeyName(emailSha256)
            context.selmeMexEnvelopeDatastore.updateData { oldData ->
                logger.debug("new data is $oldData")
                // removeMap on a key that is not present leaves the map unchanged.
                val updatedData = oldData.toBuilder().removeMap(keyName).build()
                logger.debug("updateData is $updatedData")
                updatedData
            }
        }
    }

    override suspend fun getSelmeMexEnvelope(emailSha256: String): SelmeMexEnvelope? {
        // This must use the same key derivation as the writers, or the lookup misses the stored
        // entry.
        val keyName = KeyNameUtils.toKeyName(emailSha256)
        return context.selmeMexEnvelopeDatastore.data.map { selmeMexEnvelopeMap ->
            selmeMexEnvelopeMap.mapMap[keyName]?.let {
                // Copies the proto fields one to one into the domain object.
                SelmeMexEnvelope(
                    emailSha256 = it.emailSha256,
                    envelope = it.envelope,
                    envelope24 = it.envelope24,
                    envelope25 = it.envelope25,
                    timeStamp = it.timestamp
                )
            }
        }.first()
    }

    override fun storeLastSelmeMexRequestTimeStamp(timestamp: Long) {
        scope.launch {
            context.lastSelmeMexRequestTimeStamp.updateData { lastSelmeMexReqTime: TimestampMapMessage ->
                logger.debug("new data is $lastSelmeMexReqTime")
                lastSelmeMexReqTime.toBuilder()
                // Writing under the fixed "timestamp" key overwrites the previous value, so only
                // the latest time is kept.
                val updatedTimeStampMapMessage = lastSelmeMexReqTime.toBuilder()
                    .putMap("timestamp", TimestampMessage.newBuilder().setTimestamp(timestamp).build()).build()
                logger.debug("updateData is $updatedTimeStampMapMessage")
                updatedTimeStampMapMessage
            }
        }
    }
}
