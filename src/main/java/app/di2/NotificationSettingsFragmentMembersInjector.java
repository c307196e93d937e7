/*
 * Injects a NotificationSettingsFragment: the activity injector and view model factory come from
 * the MainComponent, and the tracker from the MailAppComponent's tracker provider.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment;
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment_MembersInjector;

public final class NotificationSettingsFragmentMembersInjector implements AndroidInjector {
  public final MailAppComponent mailAppComponent;

  public final MainComponent mainComponent;

  public NotificationSettingsFragmentMembersInjector(MailAppComponent mailAppComponent,
      MainComponent mainComponent) {
    this.mailAppComponent = mailAppComponent;
    this.mainComponent = mainComponent;
  }

  /**
   * Base-class members are written before the tracker, and an argument of another type fails the
   * cast before any of them are set.
   */
  @Override
  public final void inject(Object instance) {
    NotificationSettingsFragment fragment = (NotificationSettingsFragment) instance;
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
        mainComponent.createActivityInjector());
    BaseFragment_MembersInjector.injectViewModelFactory(fragment,
        mainComponent.createViewModelFactory());
    NotificationSettingsFragment_MembersInjector.injectTracker(fragment,
        mailAppComponent.trackerProvider.get());
  }
}
