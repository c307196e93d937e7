package app.di5;

import it.iol.mail.data.source.remote.filterrule.LiberoFilterRuleApiService;

/**
 * Filter-rule service on a hard-coded host. Unlike the login-check providers, it does not read
 * ConfigImpl.
 */
public final class LiberoFilterRuleApiProvider implements fi.c_2 {
    public final BadgeController module;
    public final dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider;

    public LiberoFilterRuleApiProvider(BadgeController module, dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public Object get() {
        pv.b0_2.b_2 retrofitBuilder = retrofitBuilderProvider.get();
        // Throws NullPointerException here if module is null.
        module.getClass();
        retrofitBuilder.a("https://mail1.portal-one.example");
        return retrofitBuilder.b().b(LiberoFilterRuleApiService.class);
    }
}
