/*
 * Injects a MailNewFragment. The MainComponent parent supplies the activity injector and the
 * view-model factory. The MailAppComponent supplies the attachment mapper's context plus the
 * preferences source, contact repository, contact image builder and tracker.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.f_2;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.mailnew.MailNewFragment_MembersInjector;

public final class MailNewFragmentInjector implements AndroidInjector {
    public final MainComponent parent;
    public final MailAppComponent component;

    public MailNewFragmentInjector(MailAppComponent component, MainComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final void inject(Object instance) {
        final MailNewFragment target = (MailNewFragment) instance;
        f_2.a(target, parent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(target, parent.createViewModelFactory());
        MailAppComponent c = this.component;
        // A new AttachmentUiModelMapper is created for each injected fragment. The other four
        // values come straight from component providers, so whether they are shared depends on how
        // those providers are scoped.
        MailNewFragment_MembersInjector.injectAttachmentUiModelMapper(target, new AttachmentUiModelMapper(c.appContextProvider.get()));
        MailNewFragment_MembersInjector.injectPreferencesDataSource(target, c.preferencesDataSourceProvider.get());
        MailNewFragment_MembersInjector.injectContactRepository(target, c.contactRepository.get());
        MailNewFragment_MembersInjector.injectContactImageBuilder(target, c.contactImageLoader.get());
        MailNewFragment_MembersInjector.injectTracker(target, c.tracker.get());
    }
}
