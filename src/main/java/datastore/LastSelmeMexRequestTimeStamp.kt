package datastore

import adv.model.TimestampMapMessage
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

/**
 * The file name must stay distinct from selmeMexEnvelope.proto, or the two stores would share one
 * file.
 */
val lastSelmeMexRequestTimeStampDataStore = dataStore(
    fileName = "lastSelmeMexRequestTimeStamp.proto",
    serializer = LastSelmeMexRequestTimeStampSerializer
)

val Context.lastSelmeMexRequestTimeStamp: DataStore<TimestampMapMessage> by lastSelmeMexRequestTimeStampDataStore
