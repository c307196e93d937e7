/*
 * Produces a LoginCheckApiVirgilioService whose base address is whatever
 * ConfigImpl.INSTANCE.getLoginCheckUrlVirgilio returns for the injected Context, with a fixed
 * fallback when that returns null. All three provider values are fetched first, then module is
 * dereferenced. The chosen branch logs its case through uv.a_2.a.e, passes the address to a, and
 * calls b() and b(LoginCheckApiVirgilioService.class).
 */
package app.di5;

import android.content.Context;

import it.iol.mail.data.source.local.objects.ConfigImpl;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiVirgilioService;
import kotlin.NoWhenBranchMatchedException;

public final class LoginCheckVirgilioApiProvider implements fi.c_2 {
    public final LiberoNetworkModule module;
    public final dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider;
    public final dp.a_2<Context> contextProvider;
    public final dp.a_2<wh.d0_2> converterFactoryProvider;

    public LoginCheckVirgilioApiProvider(LiberoNetworkModule module, dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider, dp.a_2<Context> contextProvider, dp.a_2<wh.d0_2> converterFactoryProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.contextProvider = contextProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Object get() {
        pv.b0_2.b_2 retrofitBuilder = retrofitBuilderProvider.get();
        Context context = contextProvider.get();
        wh.d0_2 moshi = converterFactoryProvider.get();
        module.getClass();
        String loginCheckUrlVirgilio = ConfigImpl.INSTANCE.getLoginCheckUrlVirgilio(context);
        // The branch depends only on this first lookup: null goes to the fallback, and a non-null
        // value goes to the stored-config path.
        boolean isUrlMissing = loginCheckUrlVirgilio == null;
        if (isUrlMissing) {
            uv.a_2.a.e("LoginCheckNetworkModule.provideLoginCheckApiVirgilio -> NO CONFIG RECOVERED");
            // Without stored config this literal becomes the address, so a service is produced
            // either way.
            retrofitBuilder.a("https://login.portal-two.example");
            return retrofitBuilder.b().b(LoginCheckApiVirgilioService.class);
        } else if (!isUrlMissing) {
            uv.a_2.a.e("LoginCheckNetworkModule.provideLoginCheckApiVirgilio -> CONFIG RECOVERED SUCCESSFULLY");
            // ConfigImpl is read again here. If this second read yields null, a receives an empty
            // string.
            String loginCheckUrlVirgilio2 = ConfigImpl.INSTANCE.getLoginCheckUrlVirgilio(context);
            if (loginCheckUrlVirgilio2 == null) {
                loginCheckUrlVirgilio2 = "";
            }
            retrofitBuilder.a(loginCheckUrlVirgilio2);
            return retrofitBuilder.b().b(LoginCheckApiVirgilioService.class);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
