/*
 * Implements SelmeMexManager on top of the static LRAtsManager, LRAtsMediationAdapter and
 * PrebidMobile state, so its effects are process-wide rather than per instance. fetchEnvelope
 * passes the SDK an EnvelopeCallback that logs and forwards the result. updateEnvelope runs inside
 * a coroutine on the injected scope: it persists a record for the email through
 * DatastoreRepository, then sets the mediation identifier and replaces PrebidMobile.i. reset
 * undoes the SDK state and empties PrebidMobile.i.
 */
package selmemex

import com.selmemex.ats.LRAtsManager
import com.selmemex.ats.LRAtsMediationAdapter
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LREmailIdentifier
import datastore.DatastoreRepository
import hashing.Hasher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import manager.LRError
import dalritro.SelmeMexEnvelope
import org.prebid.mobile.ExternalUserId
import org.prebid.mobile.PrebidMobile
import org.slf4j.LoggerFactory
import java.util.Collections

class SelmeMexManagerImpl(
    private val storage: DatastoreRepository,
    private val scope: CoroutineScope
) : SelmeMexManager {
    private val logger = LoggerFactory.getLogger(SelmeMexManagerImpl::class.java)

    override fun fetchEnvelope(identifier: LREmailIdentifier, callback: (uiEnvelope: Envelope?, error: LRError?) -> Unit) {
        LRAtsManager.getEnvelope(identifier, EnvelopeCallback(callback, this))
    }

    override fun reset() {
        logger.info("Resetting: LRAtsManager, PrebidMobile External list and ADV Manager Instance")
        LRAtsManager.resetSDK()
        PrebidMobile.i = Collections.emptyList()
    }

    override fun isInitialized(): Boolean {
        return LRAtsManager.isInitialized()
    }

    override fun updateEnvelope(
        email: String,
        envelope: Envelope,
        identifier: LREmailIdentifier
    ) {
        // launch returns at once, so callers continue before the record is stored or the
        // identifier is set. The steps then run in order on the scope.
        scope.launch {
            val sha256Hash = Hasher.hash(email)
            val timeStamp = System.currentTimeMillis()
            // Missing envelope strings become empty strings, so the record gets non-null values.
            val envelopeValue = envelope.envelope ?: ""
            val envelope25 = envelope.envelope25 ?: ""

            logger.info("updating Live Ramp Envelope")
            storage.storeLastSelmeMexRequestTimeStamp(System.currentTimeMillis())

            storage.updateSelmeMexEnvelope(
                email,
                SelmeMexEnvelope(
                    sha256Hash,
                    envelopeValue,
                    "",
                    envelope25,
                    timeStamp
                )
            )
            // Setting the identifier
            logger.info("setting identifier lREmailIdentifier :${identifier.email}")
            // Runs only after the storage update has returned, so the record is stored before the
            // identifier changes.
            LRAtsMediationAdapter.setIdentifier(identifier)

            // Setting Prebid external User ids using envelope
            logger.info("Setting Prebid external User ids using envelope: $envelopeValue")
            // Replaces the whole Prebid external id list with one SelmeMex entry instead of adding
            // to it.
            PrebidMobile.i = Collections.singletonList<ExternalUserId>(
                ExternalUserId("selmemex.com", envelopeValue, null, null)
            )

            logger.info("getEnvelopeAPI End operations")
        }
    }

    private class EnvelopeCallback(
        private val callback: (uiEnvelope: Envelope?, error: LRError?) -> Unit,
        private val manager: SelmeMexManagerImpl
    ) : og.c_2 {
        override fun a(
            envelope: Envelope?,
            error: LRError?
        ) {
            // On error the callback still receives whatever envelope came with it, and the failure
            // is logged afterwards.
            if (error != null) {
                callback.invoke(envelope, error)
                manager.logger.error("Error occurred during getEnvelopeAPI: ${error.message}")
            }
            // A non-null envelope is logged first, then forwarded with the accompanying error
            // value.
            if (envelope != null) {
                manager.logger.info("getEnvelopeAPI: ${envelope.envelope}")
                callback.invoke(envelope, error)
            }
        }
    }
}
