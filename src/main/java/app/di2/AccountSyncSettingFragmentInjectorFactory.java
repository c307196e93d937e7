/*
 * Makes the injector for an account sync setting fragment. create checks that the argument is a
 * non-null AccountSyncSettingFragment, then hands the two stored components to a new
 * AccountSyncSettingFragmentInjector; the fragment itself is not passed on.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.synchronization.AccountSyncSettingFragment;

public final class AccountSyncSettingFragmentInjectorFactory implements AndroidInjector.Factory {
  public final MailAppComponent applicationComponent;

  public final MainComponent fragmentComponent;

  public AccountSyncSettingFragmentInjectorFactory(MailAppComponent applicationComponent,
      MainComponent fragmentComponent) {
    this.applicationComponent = applicationComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    // The cast rejects other types, getClass() rejects null.
    ((AccountSyncSettingFragment) fragment).getClass();
    return new AccountSyncSettingFragmentInjector(applicationComponent, fragmentComponent);
  }
}
