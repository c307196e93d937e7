package it.iol.mail.ui.filter;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import dp.a_2;

import it.iol.mail.models.FilterUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

/**
 * Fills the injectable fields of an existing FilterFragment from the providers it was built with.
 * It never constructs the fragment.
 */
public final class FilterFragment_MembersInjector implements b_2<FilterFragment> {

    private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final a_2<FilterUiModelMapper> filterUiModelMapperProvider;

    public FilterFragment_MembersInjector(
            a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
            a_2<FilterUiModelMapper> filterUiModelMapperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.filterUiModelMapperProvider = filterUiModelMapperProvider;
    }

    public static b_2<FilterFragment> create(
            a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
            a_2<FilterUiModelMapper> filterUiModelMapperProvider) {
        return new FilterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, filterUiModelMapperProvider);
    }

    /**
     * Static so a caller can set the mapper without providers. It overwrites the field and does no
     * null check.
     */
    public static void injectFilterUiModelMapper(FilterFragment instance, FilterUiModelMapper filterUiModelMapper) {
        instance.filterUiModelMapper = filterUiModelMapper;
    }

    /**
     * Runs f_2.a first, then the base fragment's view model factory, then this fragment's own
     * mapper. Each provider's get() is called exactly once per call.
     */
    @Override
    public void injectMembers(FilterFragment instance) {
        f_2.a(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectFilterUiModelMapper(instance, filterUiModelMapperProvider.get());
    }
}
