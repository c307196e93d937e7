/*
 * Builds one of three objects from the single delegate provider, selected by providerId. Id 0
 * wraps the system PowerManager in a WakeLockFactory. Id 1 wraps a Parsers value in an HtmlParser.
 * Every other id wraps an AndroidAlarmScheduler in an AlarmSchedulerImpl. The module is never
 * called, only null-checked.
 */
package app.di2;

import android.content.Context;
import android.os.PowerManager;

import alarm.AndroidAlarmScheduler;
import html.HtmlParser;
import app.html.Parsers;
import imap.AlarmSchedulerImpl;
import inject.Provider;
import internal.Factory;
import modules.AppModule;
import app.wakelock.WakeLockFactory;

public final class ProviderSwitchFactory3 implements Factory {
    public final int providerId;
    public final AppModule module;
    public final Provider delegate;

    public ProviderSwitchFactory3(AppModule module, Provider delegate, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        switch (providerId) {
            case 0:
                Context context = (Context) delegate.get();
                module.getClass();
                // getSystemService can return null, in which case WakeLockFactory receives null.
                PowerManager powerManager = (PowerManager) (context.getSystemService(Context.POWER_SERVICE));
                return new WakeLockFactory(powerManager);
            case 1:
                Parsers parsers = (Parsers) delegate.get();
                module.getClass();
                return new HtmlParser(parsers);
            default:
                AndroidAlarmScheduler androidAlarmScheduler = (AndroidAlarmScheduler) delegate.get();
                module.getClass();
                return new AlarmSchedulerImpl(androidAlarmScheduler);
        }
    }
}
