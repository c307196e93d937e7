package datastore

import adv.model.TimestampMapMessage
import android.content.Context
import androidx.datastore.core.DataStore

/**
 * The file name must stay distinct from selmeMexEnvelope.proto, or the two stores would share one
 * file.
 */
val lastSelmeMexRequestTimeStampDataStore = createDataStore<TimestampMapMessage>(
    fileName = "lastSelmeMexRequestTimeStamp.proto",
    serializer = LastSelmeMexRequestTimeStampSerializer
)

val Context.lastSelmeMexRequestTimeStamp: DataStore<TimestampMapMessage> by lastSelmeMexRequestTimeStampDataStore
