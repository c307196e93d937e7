package caldalin.android.sdk.data.dao;

import java.util.concurrent.Callable;

/**
 * call never returns normally, so no caller can receive a result.
 */
public class TrackRequestDao_Impl$6 implements Callable {
    // Always fails with a NullPointerException.
    @Override
    public Object call() throws Exception {
        throw null;
    }
}
