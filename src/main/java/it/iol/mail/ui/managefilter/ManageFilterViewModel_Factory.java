package it.iol.mail.ui.managefilter;

import android.app.Application;

import dp.a_2;

import fi.c_2;

import it.iol.mail.backend.FilterRuleController;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.models.FilterUiModelMapper;

/**
 * Builds ManageFilterViewModel from five providers. Nothing is resolved when the factory is
 * created; get() asks each provider once and returns a new view model on every call.
 */
public final class ManageFilterViewModel_Factory implements c_2<ManageFilterViewModel> {
    private final a_2<Application> applicationProvider;

    private final a_2<UserRepository> userRepositoryProvider;

    private final a_2<FolderRepository> folderRepositoryProvider;

    private final a_2<FilterUiModelMapper> filterUiModelMapperProvider;

    private final a_2<FilterRuleController> filterRuleControllerProvider;

    public ManageFilterViewModel_Factory(a_2<Application> applicationProvider,
            a_2<UserRepository> userRepositoryProvider,
            a_2<FolderRepository> folderRepositoryProvider,
            a_2<FilterUiModelMapper> filterUiModelMapperProvider,
            a_2<FilterRuleController> filterRuleControllerProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.filterUiModelMapperProvider = filterUiModelMapperProvider;
        this.filterRuleControllerProvider = filterRuleControllerProvider;
    }

    public static ManageFilterViewModel_Factory create(a_2<Application> applicationProvider,
            a_2<UserRepository> userRepositoryProvider,
            a_2<FolderRepository> folderRepositoryProvider,
            a_2<FilterUiModelMapper> filterUiModelMapperProvider,
            a_2<FilterRuleController> filterRuleControllerProvider) {
        return new ManageFilterViewModel_Factory(applicationProvider, userRepositoryProvider, folderRepositoryProvider, filterUiModelMapperProvider, filterRuleControllerProvider);
    }

    /**
     * Arguments are positional and must follow the ManageFilterViewModel constructor: application,
     * user repository, folder repository, mapper, filter rule controller. Callers that already
     * hold these objects can use this and skip the providers.
     */
    public static ManageFilterViewModel newInstance(Application application,
            UserRepository userRepository, FolderRepository folderRepository,
            FilterUiModelMapper filterUiModelMapper,
            FilterRuleController filterRuleController) {
        return new ManageFilterViewModel(application, userRepository, folderRepository, filterUiModelMapper, filterRuleController);
    }

    @Override
    public ManageFilterViewModel get() {
        return newInstance(applicationProvider.get(), userRepositoryProvider.get(), folderRepositoryProvider.get(), filterUiModelMapperProvider.get(), filterRuleControllerProvider.get());
    }
}
