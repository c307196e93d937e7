/*
 * Fills an AccountFragment's injectable fields from two components. The fragment-level component
 * supplies the Android injector and the view model factory. The app component supplies the
 * messages manager, the inputs of a new AccountUiModelMapper and the dispatchers value. A
 * subcomponent factory builds one of these injectors, and inject is then called with the fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.account.AccountFragment;
import it.iol.mail.ui.account.AccountFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class AccountFragmentMembersInjector2 implements AndroidInjector<Object> {
    public final MainComponent fragmentComponent;
    public final MailAppComponent appComponent;

    public AccountFragmentMembersInjector2(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public void inject(Object arg0) {
        // The cast throws ClassCastException if any other object is passed, before any field is
        // set.
        AccountFragment accountFragment = (AccountFragment) arg0;
        DaggerFragment_MembersInjector.injectAndroidInjector(accountFragment, fragmentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(accountFragment, fragmentComponent.createViewModelFactory());
        AccountFragment_MembersInjector.injectMessagesManager(accountFragment, MailAppComponent.createMessagesManager(appComponent));
        AccountFragment_MembersInjector.injectAccountUiModelMapper(accountFragment, new AccountUiModelMapper(appComponent.appContextProvider.get(), appComponent.userRepositoryProvider.get()));
        AccountFragment_MembersInjector.injectMoshi(accountFragment, appComponent.dispatchersProvider.get());
    }
}
