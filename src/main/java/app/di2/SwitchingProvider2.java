/*
 * Factory that builds, by switchId, either a BackendRegistry or an AttachmentSearchUseCaseImpl,
 * both from the single provider slot. A new object is built on each get().
 */
package app.di2;

import accountsetup.AccountStoreFactory;

import app.mail.backend.BackendRegistry;

import inject.Provider;
import internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.domain.usecase.attachment.AttachmentSearchUseCaseImpl;

import java.util.Collections;

public final class SwitchingProvider2 implements Factory {
    public final Object module;

    public final Provider oxRepositoryProvider;

    public final int switchId;

    public SwitchingProvider2(Object module, Provider oxRepositoryProvider, int switchId) {
        this.module = module;
        this.oxRepositoryProvider = oxRepositoryProvider;
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        // Id 0 casts the provider's value to AccountStoreFactory and wraps it in an immutable
        // one-entry map under the key "imap". Any other id casts the same provider's value to
        // OxRepository.
        switch (switchId) {
            case 0:
            {
                AccountStoreFactory imapStoreFactory = (AccountStoreFactory) oxRepositoryProvider.get();
                return new BackendRegistry(Collections.singletonMap("imap", imapStoreFactory));
            }
            default: {
                OxRepository repository = (OxRepository) oxRepositoryProvider.get();
                return new AttachmentSearchUseCaseImpl(repository);
            }
        }
    }

}
