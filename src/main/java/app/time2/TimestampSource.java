package app.time2;

import java.util.Date;

/**
 * A {@link TimedSource} that reports its timestamp.
 */
public interface TimestampSource extends TimedSource {
    /**
     * Get the timestamp of this source
     *
     * @return A {@link Date} representing the timestamp
     */
    Date getTimestamp();
}
