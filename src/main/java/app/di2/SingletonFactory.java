/*
 * One Factory type serves three bindings, chosen by id. Id 0 builds a NotificationConsentManager
 * from preferences and a Pusher, 1 builds a ChannelSetup for a Context, and any other id returns
 * the message DAO of the AppDatabase. The meaning of provider and dependency changes with id, so
 * each constructor call must pair them the way the chosen case expects.
 */
package app.di2;

import android.content.Context;

import app.notification.ChannelSetup;
import app.attachment.NotificationConsentManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.MessageDao;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.telberio.mpa.pusher.Pusher;
import appmodules.ApplicationModule;
import app.common.util.AppUtils;

public final class SingletonFactory implements Factory {
    public final int id;
    public final Provider provider;
    public final Object dependency;

    /**
     * This form fixes id at 0, so provider must yield a PreferencesDataSource and provider2 must
     * yield a Pusher.
     */
    public SingletonFactory(Provider provider, Provider provider2) {
        this.id = 0;
        this.provider = provider;
        this.dependency = provider2;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                PreferencesDataSource prefs = (PreferencesDataSource) this.provider.get();
                Pusher pusher = (Pusher) ((Provider) this.dependency).get();
                return new NotificationConsentManager(prefs, pusher);
            }
            case 1: {
                // For id 1, dependency must be an ApplicationModule and provider must supply a
                // Context; a mismatched pairing throws ClassCastException.
                ApplicationModule appModule = (ApplicationModule) this.dependency;
                Context context = (Context) this.provider.get();
                appModule.getClass();
                return new ChannelSetup(context, androidx.core.app.NotificationManagerCompat.from(context));
            }
            // Every id other than 0 and 1 lands here, for example new SingletonFactory(migrations,
            // dbProvider, 2) or an id of -1; dependency must then be a DatabaseMigrations.
            default: {
                DatabaseMigrations databaseMigrations = (DatabaseMigrations) this.dependency;
                AppDatabase appDatabase = (AppDatabase) this.provider.get();
                databaseMigrations.getClass();
                MessageDao messageDao = appDatabase.messageDao();
                AppUtils.checkReturnNonNull(messageDao);
                return messageDao;
            }
        }
    }

    public SingletonFactory(Object dependency, Provider provider, int id) {
        this.id = id;
        this.dependency = dependency;
        this.provider = provider;
    }
}
