/*
 * Produces a LoginCheckApiLiberoService whose base address comes from ConfigImpl.INSTANCE for the
 * injected Context, or from a fixed fallback when nothing is stored. Each path logs its case
 * through uv.a_2.a.e. It then passes the chosen address to a on the injected object and calls b()
 * and b(LoginCheckApiLiberoService.class).
 */
package app.di5;

import android.content.Context;

import it.iol.mail.data.source.local.objects.ConfigImpl;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiLiberoService;
import kotlin.NoWhenBranchMatchedException;

public final class LoginCheckLiberoApiProvider implements fi.c_2 {
    public final LiberoNetworkModule module;
    public final dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider;
    public final dp.a_2<Context> contextProvider;

    public LoginCheckLiberoApiProvider(LiberoNetworkModule module, dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider, dp.a_2<Context> contextProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        pv.b0_2.b_2 retrofitBuilder = retrofitBuilderProvider.get();
        Context context = contextProvider.get();
        module.getClass();
        String loginCheckUrlLibero = ConfigImpl.INSTANCE.getLoginCheckUrlLibero(context);
        // Only the first lookup's result picks the branch: null takes the fallback path, and any
        // other value takes the stored-config path.
        boolean isUrlMissing = loginCheckUrlLibero == null;
        if (isUrlMissing) {
            uv.a_2.a.e("LoginCheckNetworkModule.provideLoginCheckApiLibero -> NO CONFIG RECOVERED");
            // With no stored value, the hard-coded address is used, so a service is still
            // returned.
            retrofitBuilder.a("https://login.portal-one.example");
            return retrofitBuilder.b().b(LoginCheckApiLiberoService.class);
        } else if (!isUrlMissing) {
            uv.a_2.a.e("LoginCheckNetworkModule.provideLoginCheckApiLibero -> CONFIG RECOVERED SUCCESSFULLY");
            // This path fetches the address from ConfigImpl a second time. A null from this second
            // read is replaced by an empty string before it reaches a.
            String loginCheckUrlLibero2 = ConfigImpl.INSTANCE.getLoginCheckUrlLibero(context);
            if (loginCheckUrlLibero2 == null) {
                loginCheckUrlLibero2 = "";
            }
            retrofitBuilder.a(loginCheckUrlLibero2);
            return retrofitBuilder.b().b(LoginCheckApiLiberoService.class);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
