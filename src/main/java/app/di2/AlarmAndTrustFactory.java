/*
 * Provides one of two AppModule bindings, chosen by index. With 0 it wraps the system alarm
 * service, taken from a Context, in an AlarmManagerHolder. Otherwise it builds and initializes an
 * AppTrustManager from a TrustManagerSource. The single provider must yield the input that the
 * chosen case casts to.
 */
package app.di2;

import alarm.AlarmManagerHolder;
import android.app.AlarmManager;
import android.content.Context;
import factories.InstanceFactory;
import logging.Logger2;
import modules.AppModule;
import providers.InstanceProvider;
import trust.AppTrustManager;
import trust.TrustManagerSource;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

public final class AlarmAndTrustFactory implements InstanceFactory {
    // Selects which of the two bindings this factory provides.
    public final int index;
    public final AppModule module;
    public final InstanceProvider provider;

    public AlarmAndTrustFactory(AppModule module, InstanceProvider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                Context context = (Context) this.provider.get();
                // Throws NullPointerException here if the module is null.
                this.module.getClass();
                return new AlarmManagerHolder((AlarmManager) context.getSystemService("alarm"));
            }
            // Any index other than 0, negatives included, takes this branch.
            default: {
                TrustManagerSource trustManagerSource = (TrustManagerSource) this.provider.get();
                this.module.getClass();
                AppTrustManager trustManager = new AppTrustManager(trustManagerSource);
                try {
                    trustManager.init();
                    return trustManager;
                } catch (NoSuchAlgorithmException | KeyStoreException e) {
                    // A failed init is logged and rethrown as IllegalStateException, so get never
                    // returns an uninitialized trust manager.
                    Logger2.error("Failed to initialize X509 Trust Manager!", e);
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
