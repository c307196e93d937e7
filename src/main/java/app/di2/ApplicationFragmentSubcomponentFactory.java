/*
 * Turns an ApplicationFragment into an ApplicationFragmentMembersInjector built from this
 * factory's two components; the fragment is only checked, never stored.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.application.ApplicationFragment;

public final class ApplicationFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final MailAppComponent mailAppComponent;

  public final MainComponent mainComponent;

  public ApplicationFragmentSubcomponentFactory(MailAppComponent mailAppComponent,
      MainComponent mainComponent) {
    this.mailAppComponent = mailAppComponent;
    this.mainComponent = mainComponent;
  }

  /**
   * getClass() on the cast seed throws NullPointerException for null, and any other type fails the
   * cast with ClassCastException.
   */
  @Override
  public final AndroidInjector create(Object seed) {
    ((ApplicationFragment) seed).getClass();
    return new ApplicationFragmentMembersInjector(mailAppComponent, mainComponent);
  }
}
