/*
 * Injects a DarkModeFragment: the activity injector and view model factory come from the
 * MainComponent, and the preferences data source and tracker from the MailAppComponent's
 * providers.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.darkmode.DarkModeFragment;
import it.iol.mail.ui.darkmode.DarkModeFragment_MembersInjector;

public final class DarkModeFragmentMembersInjector implements AndroidInjector {
  public final MailAppComponent mailAppComponent;

  public final MainComponent mainComponent;

  public DarkModeFragmentMembersInjector(MailAppComponent mailAppComponent,
      MainComponent mainComponent) {
    this.mailAppComponent = mailAppComponent;
    this.mainComponent = mainComponent;
  }

  /**
   * Base-class members are set before the fragment's own ones, and an argument that is not a
   * DarkModeFragment fails the cast before any assignment.
   */
  @Override
  public final void inject(Object instance) {
    DarkModeFragment fragment = (DarkModeFragment) instance;
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
        mainComponent.createActivityInjector());
    BaseFragment_MembersInjector.injectViewModelFactory(fragment,
        mainComponent.createViewModelFactory());
    // Both fragment-specific values are read from their providers on every inject call,
    // preferences first and then the tracker.
    DarkModeFragment_MembersInjector.injectPreferencesDataSource(fragment,
        mailAppComponent.preferencesDataSourceProvider.get());
    DarkModeFragment_MembersInjector.injectTracker(fragment,
        mailAppComponent.trackerProvider.get());
  }
}
