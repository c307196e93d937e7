package app.di5;

import it.iol.mail.data.source.remote.oxclient.OxClientService;

/**
 * Each get() builds a new OxClientService from a builder that has a fixed base URL.
 */
public final class OxClientServiceProvider implements fi.c_2 {
    public final OxClientNetworkModule module;
    public final dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider;

    public OxClientServiceProvider(OxClientNetworkModule oxClientNetworkModule, dp.a_2<pv.b0_2.b_2> provider) {
        this.module = oxClientNetworkModule;
        this.retrofitBuilderProvider = provider;
    }

    @Override
    public final Object get() {
        pv.b0_2.b_2 builder = this.retrofitBuilderProvider.get();
        module.getClass();
        // This logged URL and the one passed to a(...) below are separate literals and must be
        // kept equal.
        uv.a_2.a.e("OxClientNetworkModule.providesOxClient build with https://api.mail.example/");
        builder.a("https://api.mail.example/");
        return (OxClientService) builder.b().b(OxClientService.class);
    }
}
