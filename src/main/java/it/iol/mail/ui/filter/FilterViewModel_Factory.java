/*
 * Builds FilterViewModel objects from five providers: the application, the user and folder
 * repositories, the filter UI mapper and the filter rule controller. The providers are stored at
 * construction and only resolved inside get, which fetches one value from each and passes them to
 * newInstance. Every get call therefore constructs a new FilterViewModel.
 */
package it.iol.mail.ui.filter;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.backend.FilterRuleController;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.models.FilterUiModelMapper;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {

    private final Provider<Application> applicationProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<FolderRepository> folderRepositoryProvider;

    private final Provider<FilterUiModelMapper> filterUiModelMapperProvider;

    private final Provider<FilterRuleController> filterRuleControllerProvider;

    public FilterViewModel_Factory(
            Provider<Application> applicationProvider,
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

    /**
     * Does the same as calling the constructor and adds no caching, so two create calls give two
     * independent factories.
     */
    public static FilterViewModel_Factory create(Provider<Application> applicationProvider,
                                                 Provider<UserRepository> userRepositoryProvider,
                                                 Provider<FolderRepository> folderRepositoryProvider,
                                                 Provider<FilterUiModelMapper> filterUiModelMapperProvider,
                                                 Provider<FilterRuleController> filterRuleControllerProvider) {
        return new FilterViewModel_Factory(applicationProvider, userRepositoryProvider, folderRepositoryProvider, filterUiModelMapperProvider, filterRuleControllerProvider);
    }

    /**
     * Forwards its arguments positionally to the FilterViewModel constructor, so their order here
     * must match that constructor's; the parameter named repository is the UserRepository.
     */
    public static FilterViewModel newInstance(Application application, UserRepository repository, FolderRepository folderRepository, FilterUiModelMapper filterUiModelMapper, FilterRuleController filterRuleController) {
        return new FilterViewModel(application, repository, folderRepository, filterUiModelMapper, filterRuleController);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are resolved in field order; if
     * one throws, the later ones are not called and no view model is built.
     */
    @Override
    public FilterViewModel get() {
        return newInstance(applicationProvider.get(), userRepositoryProvider.get(), folderRepositoryProvider.get(), filterUiModelMapperProvider.get(), filterRuleControllerProvider.get());
    }
}
