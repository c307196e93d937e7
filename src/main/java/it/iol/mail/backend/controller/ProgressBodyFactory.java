/*
 * Copies a body stream to an output while reporting progress. b wraps the output in a byte counter
 * and starts a timer thread that reads the count every 50 ms and passes it to the listener.
 * Meanwhile the copy runs on the calling thread, and the timer is cancelled when the copy ends or
 * throws.
 */
package it.iol.mail.backend.controller;

import com.melletix.k9.mail.DefaultBodyFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.CountingOutputStream;

public class ProgressBodyFactory extends DefaultBodyFactory {
  public final ProgressListener listener;

  public ProgressBodyFactory(ProgressListener listener) {
    this.listener = listener;
  }

  @Override
  public void b(final InputStream in, OutputStream out) throws IOException {
    final CountingOutputStream countingOutputStream = new CountingOutputStream(out);
    Timer progressTimer = new Timer();
    try {
      // The first report runs at once, with a delay of 0, and later reports follow at a fixed rate
      // of one every 50 ms.
      progressTimer.scheduleAtFixedRate(new TimerTask() {
        @Override
        public void run() {
          long byteCount;
          synchronized (countingOutputStream) {
            byteCount = countingOutputStream.getByteCount();
          }
          // A count above Integer.MAX_VALUE (about 2 GiB) throws instead of wrapping to a negative
          // int; an exception thrown in a TimerTask ends the timer's thread.
          if (byteCount > Integer.MAX_VALUE) {
            throw new ArithmeticException("The byte count " + byteCount
                + " is too large to be converted to an int");
          }
          listener.onProgress((int) byteCount);
        }
      }, 0, 50);
      IOUtils.copy(in, countingOutputStream);
    } finally {
      // Cancelling in finally stops the timer thread whether the copy succeeds or fails.
      progressTimer.cancel();
    }
  }

  public interface ProgressListener {
    void onProgress(int progress);
  }
}
