/*
 * Implements three bindings in one Factory. providerId chooses what get() builds from the stored
 * module argument and the delegate provider's value. Id 0 builds an AttachmentFactory from a
 * Context. Id 1 returns the database's thread DAO. Any other id builds a PutSmartInboxUseCaseImpl
 * over an OxRepository. Ids 0 and 2 build a new object on every get() call.
 */
package app.di2;

import android.content.Context;

import inject.Provider;
import internal.Factory;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.IOLThreadDao;
import it.iol.mail.domain.usecase.smartinbox.PutSmartInboxUseCaseImpl;
import modules.AppModule;
import app.preview.AttachmentFactory;
import app.common.util.AppUtils;

public final class DaoAndUseCaseFactory implements Factory {
    public final int providerId;
    public final Object argument;
    public final Provider delegate;

    public DaoAndUseCaseFactory(Object argument, Provider delegate, int providerId) {
        this.providerId = providerId;
        this.argument = argument;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        switch (providerId) {
            case 0:
                final AppModule appModule = (AppModule) argument;
                final Context context = (Context) delegate.get();
                // The module is only null-checked here; it takes no part in building the result.
                appModule.getClass();
                return new AttachmentFactory(context);
            case 1:
                final DatabaseMigrations databaseModule = (DatabaseMigrations) argument;
                final AppDatabase database = (AppDatabase) delegate.get();
                databaseModule.getClass();
                final IOLThreadDao iOLThreadDao = database.iolThreadDao();
                AppUtils.checkReturnNonNull(iOLThreadDao);
                return iOLThreadDao;
            // Every id other than 0 and 1, negative ids included, lands here, so argument must
            // then be a domain.AppModule.
            default:
                final domain.AppModule useCaseModule = (domain.AppModule) argument;
                final OxRepository oxRepository = (OxRepository) delegate.get();
                useCaseModule.getClass();
                return new PutSmartInboxUseCaseImpl(oxRepository);
        }
    }
}
