/*
 * Copies an input stream into a file output stream through a jt.a_2 wrapper. Meanwhile a Timer
 * runs a ProgressReportTask every 50 ms, starting at once, which passes the wrapper's field a to
 * the listener.
 */
package app.cache4;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;

public final class ProgressCopier extends com.melletix.k9.mail.k_2 {
    public final ProgressListener listener;

    public ProgressCopier(ProgressListener progressListener) {
        this.listener = progressListener;
    }

    @Override
    public final void b(InputStream inputStream, FileOutputStream fileOutputStream) throws IOException {
        jt.a_2 countingOutputStream = new jt.a_2(fileOutputStream);
        Timer timer = new Timer();
        try {
            timer.scheduleAtFixedRate(new ProgressReportTask(this, countingOutputStream), 0L, 50L);
            ht.b_2.b(inputStream, countingOutputStream);
        } finally {
            // This runs even if the copy throws, so the timer's thread ends. A task that is
            // already running may still finish after b returns.
            timer.cancel();
        }
    }

    public interface ProgressListener {
        void onBytesCopied(int i);
    }
}
