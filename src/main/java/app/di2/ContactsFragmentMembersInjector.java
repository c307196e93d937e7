/*
 * Fills a ContactsFragment's injected members. The activity-level injector and the view model
 * factory come from the AppComponentImpl, and the contact image loader comes from the app-wide
 * MailAppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.contacts.ContactsFragment;
import it.iol.mail.ui.contacts.ContactsFragment_MembersInjector;

public final class ContactsFragmentMembersInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final AppComponentImpl subcomponent;

    public ContactsFragmentMembersInjector(MailAppComponent mailAppComponent, AppComponentImpl appComponentImpl) {
        this.appComponent = mailAppComponent;
        this.subcomponent = appComponentImpl;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException if this injector is handed anything other than a
        // ContactsFragment, and no field has been set by then.
        ContactsFragment contactsFragment = (ContactsFragment) obj;
        AppComponentImpl appComponentImpl = this.subcomponent;
        dagger.android.support.f_2.a(contactsFragment, appComponentImpl.activityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(contactsFragment, appComponentImpl.viewModelFactory());
        // The loader provider is asked again on each injection, so whether fragments share one
        // loader depends on that provider, not on this class.
        ContactsFragment_MembersInjector.injectContactImageBuilder(contactsFragment, this.appComponent.contactImageLoader.get());
    }
}
