/*
 * Delivers an envelope or null, alongside an optional q_2 error.
 */
package callbacks

import com.selmemex.ats.model.Envelope
import manager.q_2

interface EnvelopeCallback {
    fun onEnvelopeResult(envelope: Envelope?, error: q_2?)
}
