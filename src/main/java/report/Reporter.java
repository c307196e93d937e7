package report;

/**
 * Something that holds a resource until it is closed.
 */
public interface Reporter {
    void close();
}
