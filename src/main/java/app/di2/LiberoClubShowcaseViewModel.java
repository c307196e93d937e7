/*
 * Serves two unrelated bindings from one class, chosen by the id that each constructor sets. The
 * first constructor (id 0) stores an AppModule and five providers, and get builds an
 * ImapExceptionHandler. The second (id 1) stores six providers, and get builds a
 * LiberoClubShowcaseViewModel. The five provider fields and moduleOrProvider are reused by
 * position, so their meaning depends on id, and get must cast every value back to its type. Each
 * get call queries every provider again.
 */
package app.di2;

import android.content.Context;

import appmodule.AppModule;
import catalogue.GetCatalogueEvidenceUseCase;
import club.obsania.ClubBrandsQuery;
import club.obsania.ConfigVetrinaUseCase;
import app.mail.backend.ImapExceptionHandler;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.user.UserLoginConfigRepositoryImpl;
import it.iol.mail.data.repository.user.UserRepositoryImpl;
import it.iol.mail.data.repository.user.UserRepositoryImpl_Factory;
import it.telberio.mail.services.domain.usecase.club.ConfigVetrinaData;
import it.telberio.mail.services.domain.usecase.club.catalogue.GetByBrandUseCase;
import it.telberio.mpa.tracker.Tracker;
import app.logincheck.LoginCheckManager;
import showcase.LiberoClubShowcaseViewModel;

final class LiberoClubShowcaseViewModelFactory implements fi.c_2 {

    /**
     * Fixed at construction: the AppModule constructor sets 0 and the all-provider constructor
     * sets 1, and no other value is ever assigned.
     */
    public final int id;
    /**
     * Holds the user repository factory for id 0 and the config vetrina use case provider for id
     * 1; the other provider fields follow the same parameter order.
     */
    public final dp.a_2 firstProvider;
    public final dp.a_2 secondProvider;
    public final dp.a_2 thirdProvider;
    public final dp.a_2 fourthProvider;

    public final dp.a_2 fifthProvider;
    // the module for id 0, a provider for every other id
    public final Object moduleOrProvider;

    /**
     * A UserRepositoryImpl_Factory is stored in a dp.a_2 field, so it must be assignable to
     * dp.a_2; get later casts its result to UserRepositoryImpl.
     */
    public LiberoClubShowcaseViewModelFactory(AppModule appModule, UserRepositoryImpl_Factory userRepositoryImpl_Factory, dp.a_2 userLoginConfigRepositoryProvider, dp.a_2 iolConfigRepositoryProvider, dp.a_2 loginCheckManagerProvider, dp.a_2 contextProvider) {
        this.id = 0;
        this.moduleOrProvider = appModule;
        this.firstProvider = userRepositoryImpl_Factory;
        this.secondProvider = userLoginConfigRepositoryProvider;
        this.thirdProvider = iolConfigRepositoryProvider;
        this.fourthProvider = loginCheckManagerProvider;
        this.fifthProvider = contextProvider;
    }

    public LiberoClubShowcaseViewModelFactory(dp.a_2 configVetrinaUseCaseProvider, dp.a_2 getByBrandUseCaseProvider, dp.a_2 configVetrinaDataProvider, dp.a_2 trackerProvider, dp.a_2 clubBrandsQueryProvider, dp.a_2 getCatalogueEvidenceUseCaseProvider) {
        this.id = 1;
        this.firstProvider = configVetrinaUseCaseProvider;
        this.secondProvider = getByBrandUseCaseProvider;
        this.thirdProvider = configVetrinaDataProvider;
        this.fourthProvider = trackerProvider;
        this.fifthProvider = clubBrandsQueryProvider;
        this.moduleOrProvider = getCatalogueEvidenceUseCaseProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Example: a factory from the first constructor has id 0, so moduleOrProvider
                // holds an AppModule and this cast succeeds. One from the second constructor holds
                // a dp.a_2 there and would fail this cast, which is why id picks the branch.
                AppModule module = (AppModule) this.moduleOrProvider;
                UserRepositoryImpl userRepository = (UserRepositoryImpl) this.firstProvider.get();
                UserLoginConfigRepositoryImpl userLoginConfigRepository = (UserLoginConfigRepositoryImpl) this.secondProvider.get();
                IOLConfigRepository iolConfigRepository = (IOLConfigRepository) this.thirdProvider.get();
                LoginCheckManager loginCheckManager = (LoginCheckManager) this.fourthProvider.get();
                Context context = (Context) this.fifthProvider.get();
                // The null check on the module comes only after all five providers have been
                // queried.
                module.getClass();
                return new ImapExceptionHandler(userRepository,
                        userLoginConfigRepository,
                        iolConfigRepository,
                        loginCheckManager,
                        context);
            case 1:
            // Every id other than 0 lands here, including 1.
            default:
                ConfigVetrinaUseCase configVetrinaUseCase = (ConfigVetrinaUseCase) this.firstProvider.get();
                GetByBrandUseCase getByBrandUseCase = (GetByBrandUseCase) this.secondProvider.get();
                ConfigVetrinaData configVetrinaData = (ConfigVetrinaData) this.thirdProvider.get();
                Tracker tracker = (Tracker) this.fourthProvider.get();
                ClubBrandsQuery clubBrandsQuery = (ClubBrandsQuery) this.fifthProvider.get();
                // For id 1 the sixth dependency sits in moduleOrProvider, so it is cast to dp.a_2
                // before get is called.
                GetCatalogueEvidenceUseCase getCatalogueEvidenceUseCase = (GetCatalogueEvidenceUseCase) ((dp.a_2) this.moduleOrProvider).get();
                return new LiberoClubShowcaseViewModel(configVetrinaUseCase,
                        getByBrandUseCase,
                        configVetrinaData,
                        tracker,
                        clubBrandsQuery,
                        getCatalogueEvidenceUseCase);
        }
    }
}
