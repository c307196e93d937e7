/*
 * Makes the injector for a mail-new fragment. create first confirms that the argument is a
 * non-null MailNewFragment, then returns a new MailNewFragmentInjector built from the two stored
 * components; the fragment is not passed to it.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.mailnew.MailNewFragment;

public final class MailNewFragmentInjectorFactory implements AndroidInjector.Factory {
  public final MailAppComponent applicationComponent;

  public final MainComponent fragmentComponent;

  public MailNewFragmentInjectorFactory(MailAppComponent applicationComponent,
      MainComponent fragmentComponent) {
    this.applicationComponent = applicationComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    // The cast rejects other types, getClass() rejects null.
    ((MailNewFragment) fragment).getClass();
    return new MailNewFragmentInjector(applicationComponent, fragmentComponent);
  }
}
