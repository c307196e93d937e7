/*
 * Sends log entries to Cloud Firestore. start initializes Firebase and requests anonymous sign-in
 * on a background IO scope. upload writes the entry's metadata as a document in the "logs"
 * collection, keyed by the entry id. It then writes each log file as a separate document in a
 * nested "logs" subcollection. Every write uses empty success and failure listeners, so the
 * callers never learn the outcome.
 */
package app.attachment

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.LogEngine
import logging.LogEntry
import timber.log.Timber

class FirebaseIOLLoggerEngine : LogEngine {
    /**
     * SupervisorJob keeps a failed launch from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        const val LOG_COLLECTION = "logs"
        // Measured in characters. Content longer than this is not stored.
        const val LOG_MAX_LENGTH = 900000
    }

    override fun start(applicationContext: Context) {
        scope.launch {
            FirebaseApp.initializeApp(applicationContext)
            val mAuth = FirebaseAuth.getInstance()

            val authTask = mAuth.signInAnonymously()

            authTask.addOnCompleteListener { }
        }
    }

    override fun upload(logEntry: LogEntry) {
        val db = FirebaseFirestore.getInstance()
        val logData = hashMapOf(
            "id" to logEntry.id.toString(),
            "timestamp" to logEntry.timestamp,
            "accountId" to logEntry.accountId,
            "apiLevel" to logEntry.apiLevel,
            "applicationVersion" to logEntry.applicationVersion,
            "deviceManufacturer" to logEntry.deviceManufacturer,
            "deviceModel" to logEntry.deviceModel,
            "customParameters" to logEntry.customParameters,
        )

        // set replaces any existing document, so uploading the same id twice overwrites the
        // earlier metadata.
        db.collection(LOG_COLLECTION)
            .document(logEntry.id.toString())
            .set(logData)
            .addOnSuccessListener { }
            .addOnFailureListener { }

        // Log documents are named log_0, log_1, … in list order.
        var counter = 0
        logEntry.logFiles.forEach { logFileContent ->
            var correctedLogFileContent = logFileContent
            // Oversized content is replaced, not truncated. A 1,000,000-character file is stored
            // only as the warning text with that size.
            if (logFileContent.length > LOG_MAX_LENGTH) {
                Timber.i("WARNING - LogFile too large! Size is ${logFileContent.length}")
                correctedLogFileContent =
                    "WARNING - LogFile too large! Size is ${logFileContent.length}"
            }

            db.collection(LOG_COLLECTION)
                .document(logEntry.id.toString())
                .collection("logs")
                .document("log_$counter")
                .set(hashMapOf("log" to correctedLogFileContent))
                .addOnSuccessListener { }
                .addOnFailureListener { }
            counter++
        }
    }
}
