/*
 * Injects an account fragment's dependencies. inject casts its argument to AccountFragment, so any
 * other type fails with ClassCastException. The fields are then filled in a fixed sequence: the
 * activity injector and view model factory come from the subcomponent, and the messages manager,
 * UI model mapper and dispatchers value come from the application component.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.account.AccountFragment;
import it.iol.mail.ui.account.AccountFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class AccountFragmentMembersInjector implements AndroidInjector {
  public final MailAppComponent applicationComponent;

  public final AppSubcomponent appSubcomponent;

  public AccountFragmentMembersInjector(MailAppComponent applicationComponent,
      AppSubcomponent appSubcomponent) {
    this.applicationComponent = applicationComponent;
    this.appSubcomponent = appSubcomponent;
  }

  @Override
  public void inject(Object instance) {
    injectAccountFragment((AccountFragment) instance);
  }

  private AccountFragment injectAccountFragment(AccountFragment instance) {
    dagger.android.support.f_2.a(instance, appSubcomponent.activityInjector());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, appSubcomponent.viewModelInjector());
    AccountFragment_MembersInjector.injectMessagesManager(instance, MailAppComponent.createMessagesManager(applicationComponent));
    // A new AccountUiModelMapper is built on every injection, from the app context and user
    // repository as get() returns them at that moment.
    AccountFragment_MembersInjector.injectAccountUiModelMapper(instance, new AccountUiModelMapper(applicationComponent.appContextProvider.get(), applicationComponent.userRepositoryProvider.get()));
    AccountFragment_MembersInjector.injectMoshi(instance, applicationComponent.dispatchersProvider.get());
    return instance;
  }
}
