/*
 * Declares the DataStore that keeps an EnvelopeMapMessage in selmeMexEnvelope.proto and exposes it
 * as a Context extension. It also converts a SelmeMexEnvelope into the EnvelopeMessage used as a
 * map value. StoreSelmeMexEnvelopeLambda uses both: it reaches the store through the extension and
 * inserts the converted envelopes.
 */
package datastore

import adv.model.EnvelopeMapMessage
import adv.model.EnvelopeMessage
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import dalritro.SelmeMexEnvelope

private val selmeMexEnvelopeDataStoreDelegate=
    dataStore(
    fileName = "selmeMexEnvelope.proto",
    serializer = SelmeMexEnvelopeStoreSerializer
)


/**
 * The delegate gives one shared DataStore for the process, whichever Context reads it.
 */
val Context.selmeMexEnvelopeDatastore:
        DataStore<EnvelopeMapMessage> by selmeMexEnvelopeDataStoreDelegate




/**
 * Copies five fields one by one. A field added to SelmeMexEnvelope is not saved until it is mapped
 * here.
 */
internal fun SelmeMexEnvelope.toSelmeMexEnvelopeProto():EnvelopeMessage{
    return EnvelopeMessage.newBuilder().let { envelopeProtoBuilder->
        envelopeProtoBuilder.emailSha256=emailSha256
        envelopeProtoBuilder.envelope=envelope
        envelopeProtoBuilder.envelope24=envelope24
        envelopeProtoBuilder.envelope25=envelope25
        envelopeProtoBuilder.timestamp=timeStamp
        envelopeProtoBuilder.build()

    }
}
