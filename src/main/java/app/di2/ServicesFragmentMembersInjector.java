/*
 * Injects a services fragment with only an activity injector and a view model factory, both
 * created from the fragment component on each call. inject casts its argument, so anything but a
 * ServicesFragment fails with ClassCastException.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.services.ServicesFragment;

public final class ServicesFragmentMembersInjector implements AndroidInjector {
  public final MainComponent fragmentComponent;

  public ServicesFragmentMembersInjector(MainComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public void inject(Object instance) {
    injectServicesFragment((ServicesFragment) instance);
  }

  private ServicesFragment injectServicesFragment(ServicesFragment instance) {
    dagger.android.support.f_2.a(instance, fragmentComponent.createActivityInjector());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, fragmentComponent.createViewModelFactory());
    return instance;
  }
}
