package manager

import com.selmemex.ats.model.Envelope
import java.util.HashMap

/**
 * Sends an API request to the envelope API and obtains an Envelope object.
 *
 * @param map         The map of hashed identifiers to use for API request.
 * @param i           Remaining worker iterations for the envelope request.
 */
class EnvelopeFetchWorker(
    private val map: HashMap<String, String>,
    private val i: Int
) {
    /**
     * Returns null when there is no repository, which the job reports as an error. Missing hash
     * keys are passed as null.
     */
    suspend fun fetch(): Envelope? {
        return AtsManagerHelper.envelopeRepository?.let {
            it.getEnvelope(
                map["SHA-1"],
                map["SHA-256"],
                map["MD5"],
                map["CustomId"],
                i,
                AtsManagerHelper.gdprApplies,
                AtsManagerHelper.ccpaApplies,
                "//${AtsManagerHelper.appContext?.packageName ?: ""}"
            )
        }
    }
}
