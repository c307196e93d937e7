/*
 * Gives each Context one DataStore of OverquotaStore, kept in the file useroverquota.proto and
 * encoded by OverquotaProtoSerializer.
 */
package overquota

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import network.OverquotaStore

val Context.userOverquotaDatastore: DataStore<OverquotaStore> by dataStore(
    fileName = "useroverquota.proto",
    serializer = OverquotaProtoSerializer
)
