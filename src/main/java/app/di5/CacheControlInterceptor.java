package app.di5;

import android.content.Context;

import it.iol.mail.data.source.local.objects.ConfigImpl;
import it.iol.mail.data.source.local.objects.Variables;
import it.iol.mail.di.splash.network.InfoAppNetworkModule;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    public final Context context;

    public CacheControlInterceptor(InfoAppNetworkModule configCacheModule, Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        boolean online = Variables.INSTANCE.getOnline();
        int httpResponse = Variables.INSTANCE.getConfigNetworkResponse();
        boolean useCache = ConfigImpl.INSTANCE.getUseCache(this.context);
        Request request = chain.request();

        // Examples: offline gives only-if-cached with a max-stale of Integer.MAX_VALUE seconds.
        // Online with code 304 and use-cache on gives max-age=2629800, about 30.4 days. Code 200,
        // or use-cache off, gives max-age=0.
        String cacheHeaderValue = !online ? "public, only-if-cached, max-stale=2147483647" :
                (httpResponse != 304 || !useCache) ? "public, max-age=0" : "public, max-age=2629800";

        if (!online) {
            Request newRequest = request.newBuilder().header("Cache-Control", cacheHeaderValue).removeHeader("Pragma").build();
            return chain.proceed(newRequest);
        }
        Response response = chain.proceed(request).newBuilder().header("Cache-Control", cacheHeaderValue).removeHeader("Pragma").build();
        return response;
    }
}
