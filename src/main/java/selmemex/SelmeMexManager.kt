/*
 * Contract for fetching, applying and resetting envelope state, where fetchEnvelope gives its
 * result through a callback instead of a return value.
 */
package selmemex

import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LREmailIdentifier
import manager.LRError

interface SelmeMexManager {
    fun fetchEnvelope(identifier: LREmailIdentifier, callback: (uiEnvelope: Envelope?, error: LRError?) -> Unit)
    fun reset()
    fun isInitialized(): Boolean
    fun updateEnvelope(
        email: String,
        envelope: Envelope,
        identifier: LREmailIdentifier
    )
}
