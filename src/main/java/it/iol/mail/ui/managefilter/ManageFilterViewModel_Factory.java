/*
 * Builds ManageFilterViewModel objects from five providers: the application, the user and folder
 * repositories, the filter UI model mapper and the filter rule controller. create only stores the
 * providers. get resolves each provider when it is called and passes the values to newInstance, so
 * every get returns a new view model. newInstance can also be called directly with ready objects,
 * skipping the providers.
 */
package it.iol.mail.ui.managefilter;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.backend.FilterRuleController;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.models.FilterUiModelMapper;

public final class ManageFilterViewModel_Factory implements Factory<ManageFilterViewModel> {
    /**
     * Each provider is held unresolved and queried once per get call, not when the factory is
     * built.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<FolderRepository> folderRepositoryProvider;

    private final Provider<FilterUiModelMapper> filterUiModelMapperProvider;

    private final Provider<FilterRuleController> filterRuleControllerProvider;

    public ManageFilterViewModel_Factory(Provider<Application> applicationProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<FolderRepository> folderRepositoryProvider,
            Provider<FilterUiModelMapper> filterUiModelMapperProvider,
            Provider<FilterRuleController> filterRuleControllerProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.filterUiModelMapperProvider = filterUiModelMapperProvider;
        this.filterRuleControllerProvider = filterRuleControllerProvider;
    }

    public static ManageFilterViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<FolderRepository> folderRepositoryProvider,
            Provider<FilterUiModelMapper> filterUiModelMapperProvider,
            Provider<FilterRuleController> filterRuleControllerProvider) {
        return new ManageFilterViewModel_Factory(applicationProvider, userRepositoryProvider, folderRepositoryProvider, filterUiModelMapperProvider, filterRuleControllerProvider);
    }

    /**
     * The parameter order must match the ManageFilterViewModel constructor, because the values are
     * passed straight through in that order.
     */
    public static ManageFilterViewModel newInstance(Application application,
            UserRepository userRepository, FolderRepository folderRepository,
            FilterUiModelMapper filterUiModelMapper,
            FilterRuleController filterRuleController) {
        return new ManageFilterViewModel(application, userRepository, folderRepository, filterUiModelMapper, filterRuleController);
    }

    @Override
    public ManageFilterViewModel get() {
        // Java evaluates the arguments left to right, so the application is resolved first and the
        // filter rule controller last. If any provider throws, no view model is built.
        return newInstance(applicationProvider.get(), userRepositoryProvider.get(), folderRepositoryProvider.get(), filterUiModelMapperProvider.get(), filterRuleControllerProvider.get());
    }
}
