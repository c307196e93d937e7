/*
 * Injects a FilterFragment from one MainComponent: the activity injector, then the view-model
 * factory, then a FilterUiModelMapper built on the spot.
 */
package app.di2;

import it.iol.mail.models.FilterUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.filter.FilterFragment;
import it.iol.mail.ui.filter.FilterFragment_MembersInjector;

public final class FilterFragmentInjector implements dagger.android.AndroidInjector {


    public final MainComponent subcomponent;

    public FilterFragmentInjector(MainComponent subcomponent) {

        this.subcomponent = subcomponent;
    }

    @Override
    public final void inject(Object instance) {

        FilterFragment fragment = (FilterFragment) instance;
        MainComponent subcomponentImpl = this.subcomponent;
        dagger.android.support.f_2.a(fragment, subcomponentImpl.createActivityInjector());

        BaseFragment_MembersInjector.injectViewModelFactory(fragment, subcomponentImpl.createViewModelFactory());

        // This injector stores no AppComponent of its own and reaches one through the
        // subcomponent's appComponent field.
        AppComponent appComponent = subcomponentImpl.appComponent;
        // Each inject call builds a new mapper from a messages manager and the
        // folderDisplayMapperProvider value, so separate inject calls never share a mapper.
        FilterUiModelMapper filterUiModelMapper = new FilterUiModelMapper(AppComponent.createMessagesManager(appComponent), appComponent.folderDisplayMapperProvider.get());

        FilterFragment_MembersInjector.injectFilterUiModelMapper(fragment, filterUiModelMapper);

    }
}
