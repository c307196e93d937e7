/*
 * Provides one of two AppModule bindings, chosen by index. With 0 it builds an
 * AndroidAlarmScheduler from a Context and an AlarmManagerHolder. Otherwise it builds an
 * SslTrustManagerFactory from a Context and an AppTrustManager. The first provider must always
 * yield a Context, and the second must yield the type the chosen case casts to, or a
 * ClassCastException follows.
 */
package app.di2;

import alarm.AlarmManagerHolder;
import alarm.AndroidAlarmScheduler;
import android.content.Context;
import factories.InstanceFactory;
import modules.AppModule;
import providers.InstanceProvider;
import trust.AppTrustManager;
import trust.SslTrustManagerFactory;

public final class AlarmSchedulerAndSslFactory implements InstanceFactory {
    // Selects which of the two bindings this factory provides.
    public final int index;
    public final AppModule module;
    public final InstanceProvider provider;
    public final InstanceProvider provider2;

    public AlarmSchedulerAndSslFactory(AppModule module, InstanceProvider provider, InstanceProvider provider2, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                Context context = (Context) this.provider.get();
                AlarmManagerHolder alarmManagerHolder = (AlarmManagerHolder) this.provider2.get();
                this.module.getClass();
                return new AndroidAlarmScheduler(context, alarmManagerHolder);
            }
            // Every index other than 0 selects this case.
            default: {
                Context context = (Context) this.provider.get();
                AppTrustManager trustManager = (AppTrustManager) this.provider2.get();
                this.module.getClass();
                return new SslTrustManagerFactory(context, trustManager);
            }
        }
    }
}
