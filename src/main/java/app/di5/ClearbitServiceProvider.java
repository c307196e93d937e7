package app.di5;

import it.iol.mail.data.source.remote.image.ClearbitService;

public final class ClearbitServiceProvider implements fi.c_2 {
    public final CommandDelete module;
    public final dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider;

    public ClearbitServiceProvider(CommandDelete commandDelete, dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider2) {
        this.module = commandDelete;
        this.retrofitBuilderProvider = retrofitBuilderProvider2;
    }

    @Override
    public final Object get() {
        // Each get() builds a new ClearbitService.
        pv.b0_2.b_2 builder = retrofitBuilderProvider.get();
        module.getClass();
        uv.a_2.a.getClass();
        // This is the only provider shown that targets this host. Its base URL is fixed and ends
        // with a slash.
        builder.a("https://logo.clearbit.com/");
        return (ClearbitService) builder.b().b(ClearbitService.class);
    }
}
