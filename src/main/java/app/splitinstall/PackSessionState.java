/*
 * Session update carrying a status, an error code and a byte count downloaded; the first and last
 * constructor arguments go to SessionUpdate.
 */
package app.splitinstall;

public final class PackSessionState extends SessionUpdate {
    public final long bytesDownloaded;
    public final int errorCode;
    public final int status;

    public PackSessionState(int i, int status, int errorCode, long bytesDownloaded, String str) {
        super(i, str);
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
    }
}
