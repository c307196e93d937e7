/*
 * Persists the list of places in the proto-backed DataStore and reads it back as domain models.
 * Reads suspend and return one snapshot. Writes are launched on a background scope and return at
 * once, so a read made right after storeLocationList may still see the old list.
 */
package it.telberio.news.data.datastore

import android.content.Context
import app.repository.PlaceLocationStore
import it.telberio.news.domain.model.PlaceCapIstat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import app.location.CoverageLocation

class DatastoreRepositoryImpl(val context: Context) : PlaceLocationStore {

    /**
     * This scope is created here and not tied to any lifecycle, so a launched write keeps running
     * after its caller is gone.
     */
    private val saveCoroutineScope = CoroutineScope(Dispatchers.IO)

    override suspend fun getLocationList(): List<PlaceCapIstat> {
        // first() takes a single emission. Before anything is stored, this is the serializer's
        // default instance, which gives an empty list.
        return context.placeCapIstatDatastore.data.map { proto ->
            proto.listList.map(CoverageLocation::toModel)
        }.first()
    }

    override fun storeLocationList(locationList: List<PlaceCapIstat>) {
        saveCoroutineScope.launch {
            context.placeCapIstatDatastore.updateData {
                Timber.d("STORE LIST $it")
                it.toBuilder().apply {
                    // Clearing first makes each call a full replacement of the stored list rather
                    // than an append.
                    clearList()
                    addAllList(locationList.map(PlaceCapIstat::toProto))
                }.build()
                    .also {
                        Timber.d("STORE LIST $it")
                    }
            }
        }
    }
}
