/*
 * Injects a PinFragment in three fixed steps. The main component supplies the activity injector
 * for dagger.android.support.f_2.a and the base view-model factory, and the application component
 * supplies the preferences data source. Each step calls a static setter and returns the fragment
 * it was given, and the fragment is not stored.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.pin.fragment.PinFragment;
import it.iol.mail.ui.pin.fragment.PinFragment_MembersInjector;

public final class PinFragmentMembersInjector implements AndroidInjector<PinFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public PinFragmentMembersInjector(MailAppComponent appComponent, MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final void inject(PinFragment instance) {
    injectAppReaderProvider(instance);
    injectViewModelFactory(instance);
    injectPreferencesDataSource(instance);
  }

  private PinFragment injectAppReaderProvider(PinFragment instance) {
    dagger.android.support.f_2.a(instance, mainComponent.createActivityInjector());
    return instance;
  }

  private PinFragment injectViewModelFactory(PinFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
    return instance;
  }

  private PinFragment injectPreferencesDataSource(PinFragment instance) {
    // preferencesDataSourceProvider.get() is called per injection, so any sharing between
    // fragments is decided by that field.
    PinFragment_MembersInjector.injectPreferencesDataSource(instance, appComponent.preferencesDataSourceProvider.get());
    return instance;
  }
}
