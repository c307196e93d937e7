/*
 * Makes the injector for a notification filters fragment after checking the argument's type and
 * nullness. Only the fragment component is kept, because that is all the
 * NotificationFiltersFragmentInjector constructor takes.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.notificationfilters.NotificationFiltersFragment;

public final class NotificationFiltersFragmentInjectorFactory implements AndroidInjector.Factory {
  public final MainComponent fragmentComponent;

  public NotificationFiltersFragmentInjectorFactory(MailAppComponent applicationComponent,
      MainComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    // The cast rejects other types, getClass() rejects null.
    ((NotificationFiltersFragment) fragment).getClass();
    return new NotificationFiltersFragmentInjector(fragmentComponent);
  }
}
