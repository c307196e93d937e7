/*
 * Injects a ContactsFragment in three ordered steps. The parent MainComponent supplies the
 * activity injector and the view model factory for the base fragment, and the app component
 * supplies the contact image loader.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.contacts.ContactsFragment;
import it.iol.mail.ui.contacts.ContactsFragment_MembersInjector;

public final class ContactsInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public ContactsInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final void inject(Object instance) {
        dagger.android.support.f_2.a((ContactsFragment) instance, this.parentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory((ContactsFragment) instance, this.parentComponent.createViewModelFactory());
        // The image loader comes from the app-wide component rather than the parent, and its get()
        // runs on every inject call.
        ContactsFragment_MembersInjector.injectContactImageBuilder((ContactsFragment) instance, this.appComponent.contactImageLoader.get());
    }
}
