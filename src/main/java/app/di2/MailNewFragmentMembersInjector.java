/*
 * Injects a MailNewFragment. An AppComponentImpl supplies the inherited Android injector and view
 * model factory. The app component supplies the fragment's own members: an attachment mapper,
 * preferences, contact repository, contact image builder and tracker.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.mailnew.MailNewFragment_MembersInjector;

public final class MailNewFragmentMembersInjector implements AndroidInjector {
    public final MailAppComponent component;
    public final AppComponentImpl appComponentImpl;

    public MailNewFragmentMembersInjector(MailAppComponent component, AppComponentImpl appComponentImpl) {
        this.component = component;
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(Object object) {
        MailNewFragment instance = (MailNewFragment) object;
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.activityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
        // The AttachmentUiModelMapper is not a provided binding; a new one is built around the app
        // context on every injection.
        MailNewFragment_MembersInjector.injectAttachmentUiModelMapper(instance, new AttachmentUiModelMapper(component.appContextProvider.get()));
        MailNewFragment_MembersInjector.injectPreferencesDataSource(instance, component.preferencesDataSourceProvider.get());
        // contactRepository and contactImageLoader are read with get() each time, so any reuse
        // depends on those providers.
        MailNewFragment_MembersInjector.injectContactRepository(instance, component.contactRepository.get());
        MailNewFragment_MembersInjector.injectContactImageBuilder(instance, component.contactImageLoader.get());
        MailNewFragment_MembersInjector.injectTracker(instance, component.tracker.get());
    }
}
