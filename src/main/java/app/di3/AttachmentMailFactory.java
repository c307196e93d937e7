/*
 * Builds one of two use-case objects on each get() call, choosing by the integer fixed at
 * construction and feeding both from the same single provider. Both branches cast the provider's
 * result to OxRepository, so the caller must pass a provider whose get() returns one.
 */
package app.di3;

import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.domain.usecase.attachment.AttachmentMailUseCaseImpl;
import it.iol.mail.domain.usecase.contactdetail.SearchContactUseCaseImpl;

public final class AttachmentMailFactory implements fi.c_2 {
    // 0 builds AttachmentMailUseCaseImpl, any other value builds SearchContactUseCaseImpl
    public final int classId;
    public final AppModule module;
    public final dp.a_2 oxRepositoryProvider;

    public AttachmentMailFactory(AppModule appModule, dp.a_2 provider, int i) {
        this.classId = i;
        this.module = appModule;
        this.oxRepositoryProvider = provider;
    }

    @Override
    public final Object get() {
        int i = this.classId;
        dp.a_2 provider = this.oxRepositoryProvider;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                OxRepository oxRepository = (OxRepository) provider.get();
                // getClass() is called only for its null check: a null module throws
                // NullPointerException here, after the provider has already been called.
                appModule.getClass();
                AttachmentMailUseCaseImpl attachmentMailUseCaseImpl = new AttachmentMailUseCaseImpl(oxRepository);
                return attachmentMailUseCaseImpl;
            default:
                OxRepository contactRepository = (OxRepository) provider.get();
                appModule.getClass();
                SearchContactUseCaseImpl searchContactUseCaseImpl = new SearchContactUseCaseImpl(contactRepository);
                return searchContactUseCaseImpl;
        }
    }
}
