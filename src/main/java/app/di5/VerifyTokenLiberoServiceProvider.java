package app.di5;

import android.content.Context;

import it.iol.mail.data.source.local.objects.ConfigImpl;
import it.iol.mail.data.source.remote.verifytoken.VerifyTokenApiLiberoService;

/**
 * Builds the Libero verify-token service, with its base URL taken from config when that URL is
 * present.
 */
public final class VerifyTokenLiberoServiceProvider implements fi.c_2 {
    public final VerifyTokenNetworkModule module;
    public final dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider;
    public final dp.a_2<Context> contextProvider;

    public VerifyTokenLiberoServiceProvider(VerifyTokenNetworkModule verifyTokenNetworkModule, dp.a_2<pv.b0_2.b_2> provider, dp.a_2<Context> context) {
        this.module = verifyTokenNetworkModule;
        this.retrofitBuilderProvider = provider;
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        pv.b0_2.b_2 builder = retrofitBuilderProvider.get();
        Context context = contextProvider.get();
        module.getClass();
        // The URL is read on each get(), so a config change applies only to services built
        // afterwards.
        String urlBase = ConfigImpl.INSTANCE.getVerifyTokenUrlLibero(context);
        // Only null triggers the fallback. Any non-null value is used exactly as returned.
        if (urlBase == null) {
            urlBase = "https://login.mail.example";
        }

        // The log shows the URL actually used, whether it came from config or from the fallback.
        uv.a_2.a.e("VerifyTokenNetworkModule.provideVerifyTokenApiLibero -> build with " + urlBase);
        builder.a(urlBase);
        return (VerifyTokenApiLiberoService) builder.b().b(VerifyTokenApiLiberoService.class);
    }
}
