/*
 * Immutable record of a session id, a chunk number and the SessionRecord kept as its location.
 */
package app.splitinstall;

public final class ChunkInfo {
    public final int chunkNumber;
    public final SessionRecord location;
    public final int sessionId;

    public ChunkInfo(int sessionId, int chunkNumber, SessionRecord location) {
        this.sessionId = sessionId;
        this.chunkNumber = chunkNumber;
        this.location = location;
    }
}
