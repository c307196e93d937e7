/*
 * Produces a new OkHttpClient.Builder on every get(). The builder has 60-second connect, read and
 * write timeouts, and OkHttp's retry on connection failure is turned off.
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import app.common.util.AppUtils;
import okhttp3.OkHttpClient;

public final class OkHttpBuilderProvider implements fi.c_2 {
    public final ReservedHolder module;

    public OkHttpBuilderProvider(ReservedHolder reservedHolder) {
        this.module = reservedHolder;
    }

    @Override
    public final Object get() {
        // This throws NullPointerException when no ReservedHolder was supplied. The holder has no
        // other effect on the builder.
        this.module.getClass();
        // With retryOnConnectionFailure(false), OkHttp does not repeat a request after a
        // connection problem. The caller gets the failure instead.
        OkHttpClient.Builder retryOnConnectionFailure = new OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).retryOnConnectionFailure(false);
        AppUtils.checkReturnNonNull(retryOnConnectionFailure);
        return retryOnConnectionFailure;
    }
}
