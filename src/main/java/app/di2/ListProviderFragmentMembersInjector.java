/*
 * Injects a ListProviderFragment using an AppSubcomponent rather than a MainComponent for the two
 * base-fragment values: activityInjector() feeds dagger.android.support.f_2.a, and
 * viewModelInjector() feeds the view-model factory setter. The preferences data source and the
 * tracker come from the MailAppComponent. The four steps run in the order inject lists, and each
 * returns the same fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment_MembersInjector;

public final class ListProviderFragmentMembersInjector implements AndroidInjector<ListProviderFragment> {
  public final MailAppComponent appComponent;

  public final AppSubcomponent appSubcomponent;

  public ListProviderFragmentMembersInjector(MailAppComponent appComponent,
      AppSubcomponent appSubcomponent) {
    this.appComponent = appComponent;
    this.appSubcomponent = appSubcomponent;
  }

  @Override
  public final void inject(ListProviderFragment instance) {
    injectAppReaderProvider(instance);
    injectViewModelFactory(instance);
    injectPreferencesDataSource(instance);
    injectTracker(instance);
  }

  private ListProviderFragment injectAppReaderProvider(ListProviderFragment instance) {
    dagger.android.support.f_2.a(instance, appSubcomponent.activityInjector());
    return instance;
  }

  private ListProviderFragment injectViewModelFactory(ListProviderFragment instance) {
    // viewModelInjector() is called for every injection, and its result goes to
    // BaseFragment_MembersInjector.injectViewModelFactory, so its return type must fit that
    // setter.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, appSubcomponent.viewModelInjector());
    return instance;
  }

  private ListProviderFragment injectPreferencesDataSource(ListProviderFragment instance) {
    ListProviderFragment_MembersInjector.injectPreferencesDataSource(instance, appComponent.preferencesDataSourceProvider.get());
    return instance;
  }

  private ListProviderFragment injectTracker(ListProviderFragment instance) {
    ListProviderFragment_MembersInjector.injectTracker(instance, appComponent.tracker.get());
    return instance;
  }
}
