/*
 * Provides one of two DAOs from the AppDatabase returned by the provider, picked by index: 0
 * yields the ContactCollectedLocalStorageDao and any other value yields the OxClientQueueDao. The
 * database is fetched again on each get, and the DAO goes through AppUtils.checkReturnNonNull
 * before it is returned.
 */
package app.di2;

import app.common.util.AppUtils;
import dagger.internal.Factory;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.ContactCollectedLocalStorageDao;
import it.iol.mail.data.source.local.database.dao.OxClientQueueDao;
import javax.inject.Provider;

public final class LocalStorageDaoFactory implements Factory {
    // Selects which of the two DAOs this factory provides.
    public final int index;
    public final DatabaseMigrations module;
    public final Provider provider;

    public LocalStorageDaoFactory(DatabaseMigrations module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                AppDatabase database = (AppDatabase) this.provider.get();
                // Throws NullPointerException if the module is null; it supplies nothing else.
                this.module.getClass();
                ContactCollectedLocalStorageDao dao = database.contactCollectedLocalStorageDao();
                AppUtils.checkReturnNonNull(dao);
                return dao;
            }
            // Every index besides 0, such as 1 or -1, ends up here.
            default: {
                AppDatabase database = (AppDatabase) this.provider.get();
                this.module.getClass();
                OxClientQueueDao dao = database.oxClientQueueDao();
                AppUtils.checkReturnNonNull(dao);
                return dao;
            }
        }
    }
}
