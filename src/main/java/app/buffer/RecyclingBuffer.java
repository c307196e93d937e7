/*
 * Packs three unrelated behaviours into one object, chosen by the mode fixed at construction, with
 * storage and size reinterpreted per mode. In mode 1, storage is a SessionStore and size a session
 * id, and deleteTerminalSession removes that session's files. In mode 2, storage is a byte array
 * of which the first size bytes are valid; the append methods grow it, discardPrefix drops leading
 * bytes, and toString decodes it. In other modes, storage is an Object array used as a
 * last-in-first-out pool of size entries. No method checks the mode, so calling one meant for
 * another mode fails on its cast with ClassCastException.
 */
package app.buffer;

import app.marker.Marker;
import app.splitinstall.ChunkInfo;
import app.splitinstall.SessionRecord;
import app.splitinstall.Bufferable;
import app.splitinstall.SessionStore;
import app.splitinstall.SessionException;
import app.splitinstall.StorageHelper;

/**
 * Multi-purpose holder selected by {@link #mode}: mode 1 deletes the files of a finished session,
 * mode 2 is a growable byte buffer, any other mode is a fixed-size object pool.
 */
public class RecyclingBuffer implements Poolable, Bufferable, Marker {
    /**
     * Final, so the meaning of storage and size cannot change after construction.
     */
    public final int mode;
    /**
     * Holds a SessionStore, a byte[] or an Object[] depending on mode; each method casts it to the
     * type it expects.
     */
    public Object storage;
    /**
     * Count of valid bytes in mode 2, count of pooled objects in pool mode, and the session id in
     * mode 1.
     */
    public int size;

    /**
     * Mode-1 constructor; the session id is kept in size, since no separate field exists for it.
     */
    public RecyclingBuffer(SessionStore sessionStore, int sessionId) {
        this.mode = 1;
        this.storage = sessionStore;
        this.size = sessionId;
    }

    @Override
    public Object acquire() {
        int i = this.size;
        // An empty pool returns null rather than throwing.
        if (i > 0) {
            i--;
            // Takes the most recently released object: with size 3, slot 2 is returned and size
            // becomes 2.
            Object object = ((Object[]) this.storage)[i];
            ((Object[]) this.storage)[i] = null;
            // The emptied slot was nulled first so the pool keeps no reference to an object it has
            // handed out.
            this.size = i;
            return object;
        }
        return null;
    }

    @Override
    public boolean release(Object instance) {
        boolean alreadyPooled = false;
        int count;
        int i = 0;
        // Linear scan by identity (==), not equals, so two distinct but equal objects can both be
        // pooled.
        while (true) {
            count = this.size;
            if (i >= count) {
                break;
            }
            if (((Object[]) this.storage)[i] == instance) {
                alreadyPooled = true;
                break;
            }
            i++;
        }
        if (alreadyPooled) {
            // Releasing an object that is already pooled is rejected instead of being stored
            // twice.
            throw new IllegalStateException("Already in the pool!");
        }
        Object[] pool = (Object[]) this.storage;
        // When the pool is full the instance is not stored and false is returned, leaving the
        // caller with it.
        if (count < pool.length) {
            pool[count] = instance;
            this.size = count + 1;
            return true;
        }
        return false;
    }

    public final void appendByte(int value) {
        int newSize = this.size + 1;
        byte[] buffer = (byte[]) this.storage;
        // Growth at least doubles the capacity; a zero-length array grows to max(0, 1) = 1.
        if (newSize > buffer.length) {
            byte[] grown = new byte[Math.max(buffer.length << 1, newSize)];
            System.arraycopy(this.storage, 0, grown, 0, this.size);
            this.storage = grown;
        }
        ((byte[]) this.storage)[this.size] = (byte) value;
        this.size = newSize;
    }

    public final void appendBytes(int offset, byte[] source, int length) {
        if (source == null) {
            // A null source is ignored silently, unlike the range checks below, which throw.
            return;
        }
        // The offset + length < 0 test catches int overflow, where a large offset plus length
        // wraps negative and would otherwise slip past the upper bound.
        if (offset < 0 || offset > source.length || length < 0 || offset + length < 0 || offset + length > source.length) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return;
        }
        int newSize = this.size + length;
        byte[] buffer = (byte[]) this.storage;
        if (newSize > buffer.length) {
            // For example, with capacity 10, size 8 and length 5, newSize is 13 and the new
            // capacity is max(20, 13) = 20.
            byte[] grown = new byte[Math.max(buffer.length << 1, newSize)];
            System.arraycopy(this.storage, 0, grown, 0, this.size);
            this.storage = grown;
        }
        System.arraycopy(source, offset, (byte[]) this.storage, this.size, length);
        this.size = newSize;
    }

    public final byte byteAt(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException();
        }
        return ((byte[]) this.storage)[index];
    }

    /**
     * Shifts the remaining bytes to the front; with size 10 and count 3, bytes 3 to 9 move to 0 to
     * 6 and size becomes 7, while capacity stays the same.
     */
    public final void discardPrefix(int count) {
        int currentSize = this.size;
        if (currentSize < 0 || count < 0 || count > currentSize) {
            throw new IndexOutOfBoundsException();
        }
        if (count == 0) {
            return;
        }
        int remaining = currentSize - count;
        // When every byte is discarded there is nothing to move, so only size is reset.
        if (remaining > 0) {
            byte[] buffer = (byte[]) this.storage;
            System.arraycopy(buffer, count, buffer, 0, remaining);
        }
        this.size -= count;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 2:
                // Only the first size bytes are decoded, so spare capacity never reaches the
                // string.
                byte[] bytes = new byte[this.size];
                int length = this.size;
                if (length > 0) {
                    System.arraycopy(this.storage, 0, bytes, 0, length);
                }
                // Decodes with the platform default charset.
                return new String(bytes);
            default:
                return super.toString();
        }
    }

    @Override
    public final Object deleteTerminalSession() {
        SessionStore sessionStore = (SessionStore) this.storage;
        int sessionId = this.size;
        ChunkInfo chunkInfo = sessionStore.getChunkInfo(sessionId);
        SessionRecord record = chunkInfo.location;
        // Only states 4, 5 and 6 count as terminal here; any other state throws SessionException
        // carrying the id.
        if (record.state == 5 || record.state == 6 || record.state == 4) {
            StorageHelper storageHelper = sessionStore.storageHelper;
            int chunkNumber = chunkInfo.chunkNumber;
            long timestamp = record.timestamp;
            String fileExtension = record.fileExtension;
            // The session file is removed, if present, in all three accepted states.
            if (storageHelper.getSessionFile(chunkNumber, timestamp, fileExtension).exists()) {
                StorageHelper.delete(storageHelper.getSessionFile(chunkNumber, timestamp, fileExtension));
            }
            // State 4 stops after the session file; states 5 and 6 also remove the completed file.
            if (record.state != 5 && record.state != 6) {
                return null;
            }
            if (storageHelper.getCompletedFile(chunkNumber, timestamp, fileExtension).exists()) {
                StorageHelper.delete(storageHelper.getCompletedFile(chunkNumber, timestamp, fileExtension));
            }
            return null;
        }
        throw new SessionException(String.format("Could not safely delete session %d because it is not in a terminal state.", Integer.valueOf(sessionId)), sessionId);
    }

    /**
     * The capacity equals length, so the first append after construction always reallocates.
     */
    public RecyclingBuffer(byte[] source, int length) {
        this.mode = 2;
        if (source == null) {
            throw new IllegalArgumentException();
        }
        if (length < 0 || length > source.length) {
            throw new IllegalArgumentException();
        }
        this.storage = new byte[length];
        System.arraycopy(source, 0, this.storage, 0, length);
        this.size = length;
    }

    /**
     * Any mode other than 2 gets an Object pool here, including mode 1; a byte buffer may start
     * empty but a pool must hold at least one slot.
     */
    public RecyclingBuffer(int capacity, int mode) {
        this.mode = mode;
        switch (mode) {
            case 2:
                if (capacity < 0) {
                    throw new IllegalArgumentException("Buffer capacity may not be negative");
                }
                this.storage = new byte[capacity];
                return;
            default:
                if (capacity <= 0) {
                    throw new IllegalArgumentException("The max pool size must be > 0");
                }
                this.storage = new Object[capacity];
                return;
        }
    }
}
