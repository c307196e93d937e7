package app.di5;

import it.iol.mail.data.source.remote.image.GravatarService;

/**
 * Gravatar service on a fixed host. No stored config is consulted, so no Context is needed.
 */
public final class GravatarApiProvider implements fi.c_2 {
    public final GravatarNetworkModule module;
    public final dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider;

    public GravatarApiProvider(GravatarNetworkModule module, dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public Object get() {
        pv.b0_2.b_2 retrofitBuilder = retrofitBuilderProvider.get();
        // Throws NullPointerException here if module is null.
        module.getClass();
        String str = "https://www.gravatar.com/";
        uv.a_2.a.e("GravatarNetworkModule.provideGravatar -> build with https://www.gravatar.com/");
        retrofitBuilder.a(str);
        return retrofitBuilder.b().b(GravatarService.class);
    }
}
