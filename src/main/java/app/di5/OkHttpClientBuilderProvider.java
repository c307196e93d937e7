/*
 * Supplies BadgeController with a fresh OkHttpClient.Builder that does not follow redirects or
 * retry failed connections. No timeouts are set, so OkHttp's defaults apply.
 */
package app.di5;

import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderProvider implements fi.c_2 {
    public final BadgeController module;

    public OkHttpClientBuilderProvider(BadgeController module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.getClass();
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .followRedirects(false)
                .retryOnConnectionFailure(false);
        ft.b_2.q(httpClient);
        return httpClient;
    }
}
