package app.buffer;

/**
 * Object pool whose acquire and release are guarded by a lock.
 */
public final class SynchronizedRecyclingBuffer<T> extends RecyclingBuffer {

    /**
     * Per-instance lock. Only acquire and release take it, so the duplicate check and the insert
     * cannot interleave with another acquire or release.
     */
    public final Object lock = new Object();

    public SynchronizedRecyclingBuffer(int maxPoolSize) {
        super(maxPoolSize, 0);
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return (T) super.acquire();
        }
    }

    @Override
    public final boolean release(Object instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
