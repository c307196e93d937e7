/*
 * Injects a ContactDetailFragment in three layers: the DaggerFragment android injector, the shared
 * IOLRestFragment members, and then the fragment's own tracker and message mapper. MainComponent
 * provides the injector, view-model factory and message mapper. MailAppComponent providers supply
 * the rest, and each is read at the moment inject runs.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.contactdetail.ContactDetailFragment;
import it.iol.mail.ui.contactdetail.ContactDetailFragment_MembersInjector;

public final class ContactDetailMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        // Casting first makes a wrong argument fail before any member is written, so a type
        // mismatch never leaves the fragment partly injected.
        ContactDetailFragment contactDetailFragment = (ContactDetailFragment) obj;
        MainComponent mainComponent = this.builder;
        DaggerFragment_MembersInjector.injectAndroidInjector(contactDetailFragment, mainComponent.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(contactDetailFragment, mainComponent.createViewModelFactory());
        MailAppComponent mailAppComponent = component;
        IOLRestFragment_MembersInjector.injectContactImageBuilder(contactDetailFragment, mailAppComponent.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(contactDetailFragment, mailAppComponent.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(contactDetailFragment, mailAppComponent.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(contactDetailFragment, mailAppComponent.tokenStorageProvider.get());
        // The tracker comes from the tracker provider of the shared component, the same source
        // LaunchMembersInjector and ListProviderMembersInjector use.
        ContactDetailFragment_MembersInjector.injectTracker(contactDetailFragment, mailAppComponent.tracker.get());
        // The message mapper is made by a static MainComponent method that is given this
        // MainComponent, not by a provider field.
        ContactDetailFragment_MembersInjector.injectMessageUiModelMapper(contactDetailFragment, MainComponent.createMessageUiModelMapper(mainComponent));
    }

    public final MailAppComponent component;
    public final MainComponent builder;

    public ContactDetailMembersInjector(MailAppComponent component, MainComponent builder) {
        this.component = component;
        this.builder = builder;
    }
}
