package manager

import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LRIdentifierData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.logVerbose
import java.util.HashMap
import java.util.concurrent.CancellationException

/**
 * Retrieves an Envelope in the background and passes the result back to the waiting callbacks.
 *
 * @param data The LRIdentifierData object that contains the identifier data.
 * @param map  The map of hashed identifiers to use for API request.
 * @param i    Remaining worker iterations for the envelope request.
 */
class EnvelopeFetchJob(
    private val data: LRIdentifierData,
    private val map: HashMap<String, String>,
    private val i: Int
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            var envelope: Envelope? = null
            // The fetch runs on IO; listeners are notified back on the caller's dispatcher.
            withContext(Dispatchers.IO) {
                envelope = EnvelopeFetchWorker(map, i).fetch()
            }
            val result = envelope
            if (result != null) {
                AtsManagerHelper.notifyEnvelopeCallbacks(result, null, data)
            } else {
                AtsManagerHelper.notifyEnvelopeCallbacks(null, LRError("Unable to get the envelope for identifier."), data)
            }
        } catch (e: CancellationException) {
            scope.logVerbose("Fetching envelope has been canceled.")
        } catch (e: Exception) {
            AtsManagerHelper.notifyEnvelopeCallbacks(null, LRError("Error occurred while getting the envelope: ${e.message}"), data)
        }
    }
}
