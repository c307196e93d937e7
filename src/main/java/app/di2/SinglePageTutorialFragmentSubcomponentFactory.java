/*
 * Creates a SinglePageTutorialMembersInjector for a SinglePageTutorialFragment; only the
 * MainComponent is kept and passed on.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.tutorial.adapter.SinglePageTutorialFragment;

public final class SinglePageTutorialFragmentSubcomponentFactory implements
    AndroidInjector.Factory {
  public final MainComponent mainComponent;

  public SinglePageTutorialFragmentSubcomponentFactory(MailAppComponent mailAppComponent,
      MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  /**
   * A null seed makes getClass() throw NullPointerException, and a seed of another type fails the
   * cast.
   */
  @Override
  public final AndroidInjector create(Object seed) {
    ((SinglePageTutorialFragment) seed).getClass();
    return new SinglePageTutorialMembersInjector(mainComponent);
  }
}
