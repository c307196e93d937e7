/*
 * Makes the injector for an account dialog fragment. create confirms that the argument is a
 * non-null AccountDialogFragment, then returns a new AccountDialogFragmentInjector built from the
 * two stored components; the fragment itself is not passed to it.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.account.AccountDialogFragment;

public final class AccountDialogFragmentInjectorFactory implements AndroidInjector.Factory {
  public final MailAppComponent applicationComponent;

  public final MainComponent fragmentComponent;

  public AccountDialogFragmentInjectorFactory(MailAppComponent applicationComponent,
      MainComponent fragmentComponent) {
    this.applicationComponent = applicationComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    // The cast rejects other types, getClass() rejects null.
    ((AccountDialogFragment) fragment).getClass();
    return new AccountDialogFragmentInjector(applicationComponent, fragmentComponent);
  }
}
