/*
 * Populates an EmlViewerFragment's fields from two components. The MainComponent supplies the
 * activity injector, view model factory and message mapper. The AppComponent supplies the message
 * loader, preferences, contact image loader and the app context for a new attachment mapper.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.emlviewer.EmlViewerFragment_MembersInjector;

public final class EmlViewerFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final MainComponent fragmentComponent;


    public EmlViewerFragmentMembersInjector(AppComponent component, MainComponent fragmentComponent){
        this.component=component;
        this.fragmentComponent=fragmentComponent;
    }



    @Override
    public final void inject(Object instance) {
        EmlViewerFragment fragment = (EmlViewerFragment) instance;
        // Base-class fields are set before the fragment's own fields. The instance is cast first,
        // so a wrong type throws before any field is assigned.
        dagger.android.support.f_2.a(fragment, fragmentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, fragmentComponent.createViewModelFactory());
        EmlViewerFragment_MembersInjector.injectMessageUiModelMapper(fragment, MainComponent.createMessageUiModelMapper(fragmentComponent));
        EmlViewerFragment_MembersInjector.injectMessageLoader(fragment, component.messageLoaderProvider.get());
        EmlViewerFragment_MembersInjector.injectPreferencesDataSource(fragment, component.preferencesDataSourceProvider.get());
        // The AttachmentUiModelMapper is constructed anew on each inject call. The other
        // AppComponent values come from get calls on its provider fields.
        EmlViewerFragment_MembersInjector.injectAttachmentUiModelMapper(fragment,
                new AttachmentUiModelMapper(component.appContextProvider.get()));
        EmlViewerFragment_MembersInjector.injectContactImageBuilder(fragment, component.contactImageLoader.get());
    }
}
