/*
 * Provides one of two DAOs from the AppDatabase supplied by the provider, chosen by index: 0 gives
 * the ContactDao and any other value gives the PendingBodyOperationDao. Each get asks the provider
 * for the database again and passes the DAO through AppUtils.checkReturnNonNull before returning
 * it.
 */
package app.di2;

import app.common.util.AppUtils;
import dagger.internal.Factory;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.ContactDao;
import it.iol.mail.data.source.local.database.dao.PendingBodyOperationDao;
import javax.inject.Provider;

public final class ContactDaoFactory implements Factory {
    // Selects which of the two DAOs this factory provides.
    public final int index;
    public final DatabaseMigrations module;
    public final Provider provider;

    public ContactDaoFactory(DatabaseMigrations module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                AppDatabase database = (AppDatabase) this.provider.get();
                // Throws NullPointerException if the module is null; nothing else is read from it.
                this.module.getClass();
                ContactDao dao = database.contactDao();
                AppUtils.checkReturnNonNull(dao);
                return dao;
            }
            // Any index other than 0 selects this DAO.
            default: {
                AppDatabase database = (AppDatabase) this.provider.get();
                this.module.getClass();
                PendingBodyOperationDao dao = database.pendingBodyOperationDao();
                AppUtils.checkReturnNonNull(dao);
                return dao;
            }
        }
    }
}
