/*
 * Invoking it stores one envelope: it updates the shared envelope DataStore by copying the current
 * map and putting the converted envelope under its email hash.
 */
package datastore

import dalritro.SelmeMexEnvelope

class StoreSelmeMexEnvelopeLambda(
    val repository:DatastoreRepositoryImpl,
   val envelope:SelmeMexEnvelope
) {
    suspend operator fun invoke() {
        val dataStore=repository.context.selmeMexEnvelopeDatastore

        dataStore.updateData { currentData ->

            repository.logger.debug("new data is $currentData")

            // putMap replaces any earlier entry for the same hash, so each hash keeps only its
            // latest envelope.
            currentData.toBuilder().also { store ->

                store.putMap(
                    envelope.emailSha256,
                    envelope.toSelmeMexEnvelopeProto()
                )

            }.build().also {
                repository.logger.debug("updateData is $it")
            }
        }

    }
}
