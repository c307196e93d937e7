/*
 * Receives a download's outcome: a file path and true, or null and false.
 */
package app.bloomfilter

fun interface DownloadCallback {
    fun onResult(path: String?, isSuccess: Boolean)
}
