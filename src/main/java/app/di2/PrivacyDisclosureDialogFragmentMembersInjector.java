/*
 * Injects a PrivacyDisclosureDialogFragment through the dialog-fragment base injectors, taking the
 * activity injector and view model factory from the MainComponent and the preferences data source
 * from the MailAppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment_MembersInjector;

public final class PrivacyDisclosureDialogFragmentMembersInjector implements AndroidInjector {
  public final MailAppComponent mailAppComponent;

  public final MainComponent mainComponent;

  public PrivacyDisclosureDialogFragmentMembersInjector(MailAppComponent mailAppComponent,
      MainComponent mainComponent) {
    this.mailAppComponent = mailAppComponent;
    this.mainComponent = mainComponent;
  }

  /**
   * Base-class members are written before the preferences data source, and an argument of another
   * type fails the cast before any of them are set.
   */
  @Override
  public final void inject(Object instance) {
    PrivacyDisclosureDialogFragment fragment = (PrivacyDisclosureDialogFragment) instance;
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment,
        mainComponent.createActivityInjector());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(fragment,
        mainComponent.createViewModelFactory());
    PrivacyDisclosureDialogFragment_MembersInjector.injectPreferencesDataSource(fragment,
        mailAppComponent.preferencesDataSourceProvider.get());
  }
}
