/*
 * Timer task that, on each run, reads field a of the wrapper while holding the wrapper's lock and
 * reports it to the copier's listener as an int.
 */
package app.cache4;

import java.util.TimerTask;

public final class ProgressReportTask extends TimerTask {
    public final jt.a_2 counter;
    public final ProgressCopier owner;

    public ProgressReportTask(ProgressCopier progressCopier, jt.a_2 countingStream) {
        super();
        this.owner = progressCopier;
        this.counter = countingStream;
    }

    @Override
    public final void run() {
        ProgressCopier.ProgressListener listener = owner.listener;
        long count;
        synchronized (counter) {
            count = counter.a;
        }
        // The listener takes the byte count as an int
        if (count > Integer.MAX_VALUE) {
            // Example: 3,000,000,000 exceeds 2,147,483,647 and throws here on the timer thread.
            // That ends the Timer, so no further reports arrive while the copy goes on.
            throw new ArithmeticException("The byte count " + count + " is too large to be converted to an int");
        }
        listener.onBytesCopied((int) count);
    }
}
