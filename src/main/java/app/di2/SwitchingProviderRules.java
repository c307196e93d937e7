/*
 * Creates one of three objects per get call, chosen by id: a FilterRuleController for 0, a
 * SetSpamUseCaseImpl for 1 and a ClubCatalogueViewModel for any other id. Each branch reads the
 * four provider slots in order and casts them to the types it needs. The second constructor fixes
 * id at 2 and stores a provider in the module field, which the default branch calls to get its
 * ConfigVetrinaData.
 */
package app.di2;

import catalogue.GetBrandCategoriesFirstLevelUseCase;
import catalogue.GetBrandCategoriesSecondLevelUseCase;
import club.dorreria.ClubCatalogueViewModel;
import club.obsania.ClubBrandsQuery;
import core.AppModule;
import app.mail.backend.BadgeCountManager;
import it.iol.mail.backend.FilterRuleController;
import it.iol.mail.data.repository.filterrule.FilterRuleRepository;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.spam.SetSpamUseCaseImpl;
import it.telberio.mail.services.domain.usecase.club.ConfigVetrinaData;
import it.telberio.mpa.tracker.Tracker;
import app.logincheck.LoginCheckManager;
import usecases.UseCaseModule;

public final class SwitchingProviderRules implements fi.c_2 {

    /**
     * This is tested only against 0 and 1; every other value falls through to the view model
     * branch.
     */
    public final int id;

    /**
     * Field names do not fix slot types. In case 0 the third slot yields a FilterRuleRepository
     * and the fourth a LoginCheckManager. In the default branch the slots hold two use cases, a
     * query and a Tracker.
     */
    public final dp.a_2 repositoryProvider;
    public final dp.a_2 folderRepositoryProvider;
    public final dp.a_2 messageRepositoryProvider;

    public final dp.a_2 trackerProvider;

    /**
     * Holds a module object for ids 0 and 1 but a provider for the default branch. With the first
     * constructor and an id of 2 or more, a module that is not a dp.a_2 fails the cast in get.
     */
    public final Object module;



    public SwitchingProviderRules(Object module,dp.a_2 repositoryProvider,dp.a_2 folderRepositoryProvider,dp.a_2 messageRepositoryProvider,dp.a_2 trackerProvider,int id){
        this.id=id;
        this.module=module;
        this.repositoryProvider=repositoryProvider;
        this.folderRepositoryProvider=folderRepositoryProvider;
        this.messageRepositoryProvider=messageRepositoryProvider;
        this.trackerProvider=trackerProvider;
    }

    // id selects which binding is created; for id 2 the module is a ConfigVetrinaData provider
    @Override
    public final Object get() {

        switch (id){
            case 0:
                {
                    AppModule moduleContext = (AppModule) module;
                    UserRepository userRepository = (UserRepository) repositoryProvider.get();
                    FolderRepository folderRepository = (FolderRepository) folderRepositoryProvider.get();
                    FilterRuleRepository filterRuleRepository = (FilterRuleRepository) messageRepositoryProvider.get();
                    LoginCheckManager loginCheckManager = (LoginCheckManager) trackerProvider.get();
                    // The module is only null-checked here: getClass throws NullPointerException
                    // when it is null, after the four providers have already been called.
                    moduleContext.getClass();
                    return new FilterRuleController(userRepository,folderRepository,filterRuleRepository,loginCheckManager);
                }
            case 1:
                {
                    UseCaseModule moduleBackOffice = (UseCaseModule) module;
                    OxRepository oxRepository = (OxRepository) repositoryProvider.get();
                    FolderRepository folderRepository = (FolderRepository) folderRepositoryProvider.get();
                    MessageRepository messageRepository = (MessageRepository) messageRepositoryProvider.get();
                    BadgeCountManager badgeCountManager = (BadgeCountManager) trackerProvider.get();
                    moduleBackOffice.getClass();
                    return new SetSpamUseCaseImpl(oxRepository,folderRepository,messageRepository,badgeCountManager);
                }
            default:
                {
                    GetBrandCategoriesFirstLevelUseCase getBrandCategoriesFirstLevelUseCase = (GetBrandCategoriesFirstLevelUseCase) repositoryProvider.get();
                    GetBrandCategoriesSecondLevelUseCase getBrandCategoriesSecondLevelUseCase = (GetBrandCategoriesSecondLevelUseCase) folderRepositoryProvider.get();
                    ClubBrandsQuery clubBrandsQuery = (ClubBrandsQuery) messageRepositoryProvider.get();
                    Tracker tracker = (Tracker) trackerProvider.get();
                    // The module is called last, after the four slots, so its get runs on every
                    // build of the view model.
                    ConfigVetrinaData configurationVetrinaData = (ConfigVetrinaData) ((dp.a_2) module).get();
                    return new ClubCatalogueViewModel(getBrandCategoriesFirstLevelUseCase,getBrandCategoriesSecondLevelUseCase,clubBrandsQuery,tracker,configurationVetrinaData);
                }
        }
    }

    /**
     * Leaves id at 2, so get always takes the default branch and treats moduleProvider as the
     * ConfigVetrinaData source.
     */
    public SwitchingProviderRules(dp.a_2 repositoryProvider,dp.a_2 folderRepositoryProvider,dp.a_2 messageRepositoryProvider,dp.a_2 trackerProvider,dp.a_2 moduleProvider){
        this.id=2;
        this.repositoryProvider=repositoryProvider;
        this.folderRepositoryProvider=folderRepositoryProvider;
        this.messageRepositoryProvider=messageRepositoryProvider;
        this.trackerProvider=trackerProvider;
        this.module=moduleProvider;
    }

}
