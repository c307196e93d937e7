/*
 * Injects an EmlViewerFragment. An AppComponentImpl parent supplies the activity injector and the
 * view-model factory, and MailAppComponent providers supply the remaining values. Two mappers are
 * built fresh on each inject rather than shared.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.f_2;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.emlviewer.EmlViewerFragment_MembersInjector;

public final class EmlViewerFragmentInjector implements AndroidInjector {
    public final AppComponentImpl parent;
    public final MailAppComponent component;

    public EmlViewerFragmentInjector(MailAppComponent component, AppComponentImpl parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final void inject(Object instance) {
        final EmlViewerFragment target = (EmlViewerFragment) instance;
        f_2.a(target, parent.activityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(target, parent.viewModelFactory());
        // The message mapper is built from the parent's own appComponent, not from this.component,
        // and also uses the parent's scopedContextProvider. If the two components differ, the
        // mapper and the values below come from different graphs.
        MailAppComponent outer = parent.appComponent;
        EmlViewerFragment_MembersInjector.injectMessageUiModelMapper(target,
            (new MessageUiModelMapper(outer.appContextProvider.get(),
                MailAppComponent.createMessagesManager(outer),
                parent.scopedContextProvider.get(),
                outer.folderDisplayMapperProvider.get())));
        // From here on every value comes from the component passed to this injector's constructor.
        MailAppComponent c = this.component;
        EmlViewerFragment_MembersInjector.injectMessageLoader(target, c.iolTaskRunnerProvider.get());
        EmlViewerFragment_MembersInjector.injectPreferencesDataSource(target, c.preferencesDataSourceProvider.get());
        EmlViewerFragment_MembersInjector.injectAttachmentUiModelMapper(target, new AttachmentUiModelMapper(c.appContextProvider.get()));
        EmlViewerFragment_MembersInjector.injectContactImageBuilder(target, c.contactImageLoader.get());
    }
}
