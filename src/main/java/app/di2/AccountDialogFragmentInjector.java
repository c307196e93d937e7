/*
 * Fills the members of an AccountDialogFragment. The MainComponent parent supplies the activity
 * injector and the view-model factory. The MailAppComponent supplies the messages manager, the
 * account mapper and the value passed to injectMoshi.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.d_2;
import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.account.AccountDialogFragment;
import it.iol.mail.ui.account.AccountDialogFragment_MembersInjector;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;

public final class AccountDialogFragmentInjector implements AndroidInjector {
    public final MainComponent parent;
    public final MailAppComponent component;

    public AccountDialogFragmentInjector(MailAppComponent component, MainComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException if this injector is applied to any other type.
        final AccountDialogFragment target = (AccountDialogFragment) instance;
        d_2.a(target, parent.createActivityInjector());
        BaseDialogFragment_MembersInjector.injectViewModelFactory(target, parent.createViewModelFactory());
        MailAppComponent parentComponent = component;
        AccountDialogFragment_MembersInjector.injectMessagesManager(target, MailAppComponent.createMessagesManager(parentComponent));
        // A new AccountUiModelMapper is built on every inject call, from the component's app
        // context and user repository providers.
        AccountDialogFragment_MembersInjector.injectAccountUiModelMapper(target, (new AccountUiModelMapper(parentComponent.appContextProvider.get(), parentComponent.userRepositoryProvider.get())));
        AccountDialogFragment_MembersInjector.injectMoshi(target, parentComponent.dispatchersProvider.get());
    }
}
