/*
 * Turns a DefaultFragment into a DefaultFragmentMembersInjector built from this factory's two
 * components; the fragment is only checked, never stored.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.defaultfragment.DefaultFragment;

public final class DefaultFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final MailAppComponent mailAppComponent;

  public final MainComponent mainComponent;

  public DefaultFragmentSubcomponentFactory(MailAppComponent mailAppComponent,
      MainComponent mainComponent) {
    this.mailAppComponent = mailAppComponent;
    this.mainComponent = mainComponent;
  }

  /**
   * A null seed makes getClass() throw NullPointerException, and any other type fails the cast
   * first.
   */
  @Override
  public final AndroidInjector create(Object seed) {
    ((DefaultFragment) seed).getClass();
    return new DefaultFragmentMembersInjector(mailAppComponent, mainComponent);
  }
}
