/*
 * Copies three dependencies into a FilterFragment's fields: an Android injector, a view-model
 * factory and a FilterUiModelMapper, each taken from its own Provider. The constructor and create
 * only store the providers, and nothing is resolved until injectMembers runs. That method calls
 * get on every provider once per call, so whether the fragment receives a shared or a fresh object
 * depends on how each provider was bound.
 */
package it.iol.mail.ui.filter;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.models.FilterUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<FilterUiModelMapper> filterUiModelMapperProvider;

    public FilterFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<FilterUiModelMapper> filterUiModelMapperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.filterUiModelMapperProvider = filterUiModelMapperProvider;
    }

    public static MembersInjector<FilterFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<FilterUiModelMapper> filterUiModelMapperProvider) {
        return new FilterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, filterUiModelMapperProvider);
    }

    /**
     * Assigns the field directly, so filterUiModelMapper on FilterFragment must stay visible to
     * this package; making it private breaks this line.
     */
    public static void injectFilterUiModelMapper(FilterFragment instance, FilterUiModelMapper filterUiModelMapper) {
        instance.filterUiModelMapper = filterUiModelMapper;
    }

    /**
     * The fields set through the two other injectors go first, then this fragment's own field; if
     * any get throws, the fields after it stay unset.
     */
    @Override
    public void injectMembers(FilterFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectFilterUiModelMapper(instance, filterUiModelMapperProvider.get());
    }
}
