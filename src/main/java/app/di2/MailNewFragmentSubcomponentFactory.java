/*
 * Turns a MailNewFragment into a MailNewFragmentMembersInjector that holds the MailAppComponent
 * and an AppComponentImpl; the fragment is only checked, never stored.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.mailnew.MailNewFragment;

public final class MailNewFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final MailAppComponent mailAppComponent;

  public final AppComponentImpl appComponentImpl;

  public MailNewFragmentSubcomponentFactory(MailAppComponent mailAppComponent,
      AppComponentImpl appComponentImpl) {
    this.mailAppComponent = mailAppComponent;
    this.appComponentImpl = appComponentImpl;
  }

  /**
   * A null seed makes getClass() throw NullPointerException, and any other type fails the cast
   * first.
   */
  @Override
  public final AndroidInjector create(Object seed) {
    ((MailNewFragment) seed).getClass();
    return new MailNewFragmentMembersInjector(mailAppComponent, appComponentImpl);
  }
}
