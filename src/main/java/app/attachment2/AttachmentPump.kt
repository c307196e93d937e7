package app.attachment2

import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import android.system.OsConstants
import app.logging.Logger2

import java.io.IOException
import java.io.OutputStream

/**
 * Pumps the data written by [writeTo] into a pipe on a background thread, so that the
 * reading end of the pipe can be handed to a client.
 */
abstract class AttachmentPump {

    private var writeEnd: ParcelFileDescriptor? = null

    /**
     * Starts the pump thread and gets the reading end of the pipe to return to the caller.
     *
     * @return The file pointing to the pipe.  Note that only the reading end is
     * returned.  The writing end is kept privately by the pump.
     */
    @Throws(IOException::class)
    fun startPumpThread(): ParcelFileDescriptor? {
        // A stored write end means the pump already started, so a second call throws.
        if (writeEnd != null) {
            throw IllegalStateException("startPumpThread() must only be called once!")
        }
        val pipe = ParcelFileDescriptor.createPipe()
        // Only the read end goes to the caller; the write end belongs to the pump thread.
        val readEnd = pipe[0]
        val writeEnd = pipe[1]
        this.writeEnd = writeEnd
        // Closing this stream also closes writeEnd, which the reader sees as end of data.
        PumpThread(this, ParcelFileDescriptor.AutoCloseOutputStream(writeEnd)).start()
        return readEnd
    }

    @Throws(IOException::class)
    protected abstract fun writeTo(out: OutputStream)

    private class PumpThread(private val owner: AttachmentPump, private val out: ParcelFileDescriptor.AutoCloseOutputStream) : Thread("IPC Transfer Thread (TO service)") {
        init {
            // A daemon thread, so a stalled transfer does not keep the process alive.
            isDaemon = true
        }

        override fun run() {
            try {
                owner.writeTo(out)
            } catch (e: IOException) {
                Logger2.error(e)
                val cause = e.cause
                // Logger2.error runs for every failure; EPIPE, the reader leaving early, skips the
                // second log line.
                if (cause is ErrnoException && cause.errno == OsConstants.EPIPE) {
                    // The reading end was closed before all the data was written.
                } else {
                    Logger2.error("IOException when writing to out", e)
                }
            } finally {
                // Closes even after a failure so the reader reaches end of stream; close errors
                // are ignored.
                try {
                    out.close()
                } catch (e: Exception) {
                }
            }
        }
    }
}
