/*
 * Turns a LoginFragment into a LoginFragmentMembersInjector that holds the MailAppComponent and an
 * AppSubcomponent; the fragment is only checked, never stored.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.splash.login.LoginFragment;

public final class LoginFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final MailAppComponent mailAppComponent;

  public final AppSubcomponent appSubcomponent;

  public LoginFragmentSubcomponentFactory(MailAppComponent mailAppComponent,
      AppSubcomponent appSubcomponent) {
    this.mailAppComponent = mailAppComponent;
    this.appSubcomponent = appSubcomponent;
  }

  /**
   * A null seed makes getClass() throw NullPointerException, and any other type fails the cast
   * first.
   */
  @Override
  public final AndroidInjector create(Object seed) {
    ((LoginFragment) seed).getClass();
    return new LoginFragmentMembersInjector(mailAppComponent, appSubcomponent);
  }
}
