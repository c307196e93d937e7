/*
 * Provides one of two unrelated bindings selected by switchId: the outbox state DAO taken from
 * AppDatabase, or a LoginCheckDigestGenerator built from the API endpoint configuration's digest
 * shared key. Each branch casts delegate and provider to its own types, so passing the objects
 * meant for the other branch fails with ClassCastException.
 */
package app.di2;

import app.di6.LibraryDependencies;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.OutboxStateDao;
import it.telberio.mail.services.data.LoginCheckDigestGenerator;
import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import java.util.Objects;

public final class DatabaseDaoProvider implements fi.c_2 {
    // selects which of the two bindings this provider creates
    public final int switchId;
    public final Object delegate;
    public final dp.a_2 provider;

    public DatabaseDaoProvider(Object delegate, dp.a_2 provider, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Case 0 gives the DAO; every other switchId value yields the digest generator.
        switch (this.switchId) {
            case 0: {
                DatabaseMigrations module = (DatabaseMigrations) delegate;
                AppDatabase database = (AppDatabase) provider.get();
                Objects.requireNonNull(module);
                OutboxStateDao dao = database.outboxStateDao();
                ft.b_2.q(dao);
                return dao;
            }
            default: {
                LibraryDependencies module = (LibraryDependencies) delegate;
                ApiEndpointConfiguration configuration = (ApiEndpointConfiguration) provider.get();
                Objects.requireNonNull(module);
                // A new generator is created on each get() call, reading the key from the
                // configuration at that time.
                return new LoginCheckDigestGenerator(configuration.getDigestSharedKey());
            }
        }
    }
}
