/*
 * Provides one of two bindings selected by switchId: the pending commands DAO from AppDatabase, or
 * an IsSmartInboxEnabledUseCaseImpl built on the IOL config repository. The delegate is a
 * DatabaseMigrations module in the first case and a UseCaseModule in the second, and the provider
 * must match it.
 */
package app.di2;

import app.di3.UseCaseModule;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.PendingCommandsDao;
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCaseImpl;
import java.util.Objects;

public final class PendingCommandsProvider implements fi.c_2 {
    // selects which of the two bindings this provider creates
    public final int switchId;
    public final Object delegate;
    public final dp.a_2 provider;

    public PendingCommandsProvider(Object delegate, dp.a_2 provider, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Only 0 selects the DAO; any other switchId builds the use case.
        switch (this.switchId) {
            case 0: {
                DatabaseMigrations module = (DatabaseMigrations) delegate;
                AppDatabase appDatabase = (AppDatabase) provider.get();
                Objects.requireNonNull(module);
                PendingCommandsDao dao = appDatabase.pendingCommandsDao();
                ft.b_2.q(dao);
                return dao;
            }
            default: {
                UseCaseModule module = (UseCaseModule) delegate;
                IOLConfigRepository iOLConfigRepository = (IOLConfigRepository) provider.get();
                // The module check runs after the repository is fetched, and a new use case is
                // created on every get().
                Objects.requireNonNull(module);
                return new IsSmartInboxEnabledUseCaseImpl(iOLConfigRepository);
            }
        }
    }
}
