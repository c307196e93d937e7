package app.di5;

import it.iol.mail.data.source.remote.iolconfig.IOLConfigService;

/**
 * Config service on a fixed host and path. Nothing here depends on stored config.
 */
public final class RemoteConfigApiProvider implements fi.c_2 {
    public final RemoteConfigNetworkModule module;
    public final dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider;

    public RemoteConfigApiProvider(RemoteConfigNetworkModule module, dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public Object get() {
        pv.b0_2.b_2 retrofitBuilder = retrofitBuilderProvider.get();
        // Throws NullPointerException here if module is null.
        module.getClass();
        String str = "https://static.cdn-host.example/mail/app/config/";
        uv.a_2.a.e("IOLConfigNetworkModule.provideConfig -> build with https://static.cdn-host.example/mail/app/config/");
        retrofitBuilder.a(str);
        return retrofitBuilder.b().b(IOLConfigService.class);
    }
}
