package it.iol.mail.ui.filter;

import android.app.Application;

import dp.a_2;

import fi.c_2;

import it.iol.mail.backend.FilterRuleController;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.models.FilterUiModelMapper;

/**
 * Builds a new FilterViewModel on every get(). Nothing is cached, so anyone needing one shared
 * instance must keep it themselves.
 */
public final class FilterViewModel_Factory implements c_2<FilterViewModel> {

    private final a_2<Application> applicationProvider;

    private final a_2<UserRepository> userRepositoryProvider;

    private final a_2<FolderRepository> folderRepositoryProvider;

    private final a_2<FilterUiModelMapper> filterUiModelMapperProvider;

    private final a_2<FilterRuleController> filterRuleControllerProvider;

    public FilterViewModel_Factory(
            a_2<Application> applicationProvider,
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

    /**
     * Only stores the providers. No dependency is resolved until get() is called on the returned
     * factory.
     */
    public static FilterViewModel_Factory create(a_2<Application> applicationProvider,
                                                 a_2<UserRepository> userRepositoryProvider,
                                                 a_2<FolderRepository> folderRepositoryProvider,
                                                 a_2<FilterUiModelMapper> filterUiModelMapperProvider,
                                                 a_2<FilterRuleController> filterRuleControllerProvider) {
        return new FilterViewModel_Factory(applicationProvider, userRepositoryProvider, folderRepositoryProvider, filterUiModelMapperProvider, filterRuleControllerProvider);
    }

    /**
     * Takes already-resolved dependencies, so a view model can be built without providers. The
     * order must match the FilterViewModel constructor: application, user repository, folder
     * repository, mapper, then controller.
     */
    public static FilterViewModel newInstance(Application application, UserRepository repository, FolderRepository folderRepository, FilterUiModelMapper filterUiModelMapper, FilterRuleController filterRuleController) {
        return new FilterViewModel(application, repository, folderRepository, filterUiModelMapper, filterRuleController);
    }

    /**
     * Resolves all five providers on every call, in constructor order.
     */
    @Override
    public FilterViewModel get() {
        return newInstance(applicationProvider.get(), userRepositoryProvider.get(), folderRepositoryProvider.get(), filterUiModelMapperProvider.get(), filterRuleControllerProvider.get());
    }
}
