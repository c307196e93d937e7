/*
 * Serves two unrelated products through one get(). The constructor overload chosen fixes classId,
 * and that value decides how the shared fields are read. With the module overload (classId 0),
 * argument holds the module and the two providers give the main and background mail engines. With
 * the three-provider overload (classId 1), argument holds a third provider and the result is a
 * showcase view model.
 */
package app.di3;

import app.mail.backend.BackgroundMailEngine;
import app.mail.backend.MailEngine;
import club.obsania.GetShowcaseTabCoursesFunction;
import club.obsania.ConfigVetrinaUseCase;
import app.club.viewmodel.ClubVetrinaViewModel;
import it.iol.mail.domain.MailEngineProxyImpl;
import it.telberio.mail.services.domain.usecase.club.ConfigVetrinaData;

public final class MailEngineProxyFactory implements fi.c_2 {
    // 0 builds MailEngineProxyImpl, any other value builds ClubVetrinaViewModel
    public final int classId;
    /**
     * Typed as Object because it stores an AppModule for classId 0 and a provider for classId 1;
     * get() casts it by classId, so the two uses must never be mixed.
     */
    public final Object argument;
    public final dp.a_2 firstProvider;
    public final dp.a_2 secondProvider;

    public MailEngineProxyFactory(AppModule appModule, dp.a_2 provider, dp.a_2 provider2) {
        this.classId = 0;
        this.argument = appModule;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public MailEngineProxyFactory(dp.a_2 provider, dp.a_2 provider2, dp.a_2 provider3) {
        this.classId = 1;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.argument = provider3;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                // Note the locals: provider holds secondProvider (background engine) and provider2
                // holds firstProvider (main engine).
                dp.a_2 provider = this.secondProvider;
                dp.a_2 provider2 = this.firstProvider;
                AppModule appModule = (AppModule) this.argument;
                MailEngine mailEngine = (MailEngine) provider2.get();
                BackgroundMailEngine backgroundMailEngine = (BackgroundMailEngine) provider.get();
                appModule.getClass();
                MailEngineProxyImpl mailEngineProxyImpl = new MailEngineProxyImpl(mailEngine, backgroundMailEngine);
                return mailEngineProxyImpl;
            default:
                dp.a_2 provider3 = (dp.a_2) this.argument;
                ConfigVetrinaUseCase configVetrinaUseCase = (ConfigVetrinaUseCase) this.firstProvider.get();
                ConfigVetrinaData configVetrinaData = (ConfigVetrinaData) this.secondProvider.get();
                GetShowcaseTabCoursesFunction getShowcaseTabCoursesFunction = (GetShowcaseTabCoursesFunction) provider3.get();
                ClubVetrinaViewModel clubVetrinaViewModel = new ClubVetrinaViewModel(configVetrinaUseCase, configVetrinaData, getShowcaseTabCoursesFunction);
                return clubVetrinaViewModel;
        }
    }
}
