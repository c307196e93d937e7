/*
 * Builds either a contact lookup use case or a search use case on each get() call, picking by the
 * integer set in the constructor; both branches read the one stored provider.
 */
package app.di3;

import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.domain.MailEngineProxy;
import it.iol.mail.domain.usecase.contactdetail.GetContactUseCaseImpl;
import it.iol.mail.domain.usecase.searchv2.SearchV2UseCaseImpl;

public final class ContactUseCaseFactory implements fi.c_2 {
    // 0 builds GetContactUseCaseImpl, any other value builds SearchV2UseCaseImpl
    public final int classId;
    public final AppModule module;
    public final dp.a_2 oxRepositoryProvider;

    public ContactUseCaseFactory(AppModule appModule, dp.a_2 provider, int i) {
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
                // With classId 0 the provider must yield an OxRepository, but the default branch
                // casts the same provider's result to MailEngineProxy, so one instance's provider
                // fits only one branch; a mismatch throws ClassCastException.
                OxRepository oxRepository = (OxRepository) provider.get();
                appModule.getClass();
                GetContactUseCaseImpl getContactUseCaseImpl = new GetContactUseCaseImpl(oxRepository);
                return getContactUseCaseImpl;
            default:
                MailEngineProxy mailEngineProxy = (MailEngineProxy) provider.get();
                appModule.getClass();
                SearchV2UseCaseImpl searchV2UseCaseImpl = new SearchV2UseCaseImpl(mailEngineProxy);
                return searchV2UseCaseImpl;
        }
    }
}
