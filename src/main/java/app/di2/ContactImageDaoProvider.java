/*
 * Provides one of two bindings chosen by switchId: an ImageCache from AppModule, or the contact
 * image cache DAO read from AppDatabase. The delegate and provider are untyped, so each branch
 * casts them to what it needs, and the switchId given to the constructor must match the objects
 * passed with it.
 */
package app.di2;

import android.content.Context;

import app.cache.ImageCache;
import app.di4.AppModule;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.IOLContactImageCacheDao;
import java.util.Objects;

public final class ContactImageDaoProvider implements fi.c_2 {
    // selects which of the two bindings this provider creates
    public final int switchId;
    public final Object delegate;
    public final dp.a_2 provider;

    public ContactImageDaoProvider(Object delegate, dp.a_2 provider, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Zero builds the ImageCache; any other value, not just 1, takes the DAO branch.
        switch (this.switchId) {
            case 0: {
                AppModule module = (AppModule) delegate;
                // the context is resolved but the cache does not use it
                Context context = (Context) provider.get();
                Objects.requireNonNull(module);
                return new ImageCache();
            }
            default: {
                DatabaseMigrations module = (DatabaseMigrations) delegate;
                AppDatabase appDatabase = (AppDatabase) provider.get();
                // The module is checked only after provider.get() has run, so a null module still
                // resolves the database first.
                Objects.requireNonNull(module);
                IOLContactImageCacheDao dao = appDatabase.iolContactImageCacheDao();
                ft.b_2.q(dao);
                return dao;
            }
        }
    }
}
