/*
 * Uploads log entries to Cloud Firestore after starting an anonymous Firebase sign-in. startEngine
 * initializes the default Firebase app and begins the anonymous sign-in on a background IO scope.
 * sendLog writes an entry's metadata to a document in "android" keyed by the entry id, then writes
 * each log file to that document's "logs" subcollection. Success or failure of every write is only
 * logged through Timber, and nothing is retried. The getInstance calls rely on the default app
 * that startEngine initializes.
 */
package it.iol.mail.util

import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import it.telberio.iollogger.IOLLoggerEngine
import it.telberio.iollogger.LogEntry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class FirebaseIOLLoggerEngine : IOLLoggerEngine {
    /**
     * Launches run on this class's own Job rather than a caller's scope.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    override fun sendLog(entry: LogEntry) {
        val firestore = FirebaseFirestore.getInstance()
        // Because the entry id is the document id, sending the same entry again overwrites its
        // metadata.
        firestore
            .collection("android")
            .document(entry.id.toString())
            .set(
                hashMapOf(
                    "id" to entry.id.toString(),
                    "timestamp" to entry.timestamp,
                    "accountId" to entry.accountId,
                    "apiLevel" to entry.apiLevel,
                    "applicationVersion" to entry.applicationVersion,
                    "deviceManufacturer" to entry.deviceManufacturer,
                    "deviceModel" to entry.deviceModel,
                    "customParameters" to entry.customParameters
                )
            ).addOnSuccessListener {
                Timber.d("Log metadata ${entry.id} uploaded")
            }.addOnFailureListener {
                Timber.w(it, "Log metadata ${entry.id} upload failed")
            }

        // The index names each child document, so the third file lands at logs/log_2.
        entry.logFiles.forEachIndexed { index, logFile ->
            // Oversized log files are replaced by a warning text
            val file = if (logFile.length > 900000) {
                Timber.w("WARNING - LogFile too large! Size is ${logFile.length}")
                "WARNING - LogFile too large! Size is ${logFile.length}"
            } else logFile
            firestore
                .collection("android").document(entry.id.toString())
                .collection("logs").document("log_$index")
                .set(
                    hashMapOf(
                        "log" to file
                    )
                ).addOnSuccessListener {
                    Timber.d("Log file ${entry.id}[$index] uploaded")
                }.addOnFailureListener {
                    Timber.d("Log file ${entry.id}[$index] upload failed")
                }
        }
    }

    override fun startEngine(context: Context) {
        scope.launch {
            FirebaseApp.initializeApp(context)
            val auth = FirebaseAuth.getInstance()
            // The sign-in result is only logged, and sendLog does not wait for it.
            auth.signInAnonymously().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.d("signInAnonymously:success")
                } else {
                    Timber.w(task.exception, "signInAnonymously:failure")
                }
            }
        }
    }
}
