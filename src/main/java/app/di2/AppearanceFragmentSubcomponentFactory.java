/*
 * Produces the injector for an AppearanceFragment by passing on both components this factory
 * holds; the fragment given to create is checked but not kept.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.appearance.AppearanceFragment;

public final class AppearanceFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final MailAppComponent mailAppComponent;

  public final MainComponent mainComponent;

  public AppearanceFragmentSubcomponentFactory(MailAppComponent mailAppComponent,
      MainComponent mainComponent) {
    this.mailAppComponent = mailAppComponent;
    this.mainComponent = mainComponent;
  }

  /**
   * A seed that is not an AppearanceFragment fails the cast with ClassCastException, and a null
   * seed makes getClass() throw NullPointerException.
   */
  @Override
  public final AndroidInjector create(Object seed) {
    ((AppearanceFragment) seed).getClass();
    return new AppearanceFragmentSubcomponentImpl(mailAppComponent, mainComponent);
  }
}
