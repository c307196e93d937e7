/*
 * Fills the injectable members of an AccountDialogFragment. The injector and view-model factory
 * come from the AppSubcomponent, and the other services come from MailAppComponent. Each inject
 * call resolves the providers again and builds a new AccountUiModelMapper, so nothing is cached
 * between fragments.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.account.AccountDialogFragment;
import it.iol.mail.ui.account.AccountDialogFragment_MembersInjector;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;

public final class AccountDialogFragmentMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException if inject receives any other type, before any member
        // is set.
        AccountDialogFragment accountDialogFragment = (AccountDialogFragment) obj;
        AppSubcomponent appComponent = this.builder;
        dagger.android.support.d_2.a(accountDialogFragment, appComponent.activityInjector());
        BaseDialogFragment_MembersInjector.injectViewModelFactory(accountDialogFragment, appComponent.viewModelInjector());
        AccountDialogFragment_MembersInjector.injectMessagesManager(accountDialogFragment, MailAppComponent.createMessagesManager(component));
        MailAppComponent mailAppComponent = component;
        // A fresh mapper is built on every inject call from the current app context and user
        // repository.
        AccountDialogFragment_MembersInjector.injectAccountUiModelMapper(accountDialogFragment, new AccountUiModelMapper(mailAppComponent.appContextProvider.get(), mailAppComponent.userRepositoryProvider.get()));
        AccountDialogFragment_MembersInjector.injectMoshi(accountDialogFragment, mailAppComponent.dispatchersProvider.get());
    }

    public final MailAppComponent component;
    public final AppSubcomponent builder;

    public AccountDialogFragmentMembersInjector(MailAppComponent component, AppSubcomponent builder) {
        this.component = component;
        this.builder = builder;
    }
}
