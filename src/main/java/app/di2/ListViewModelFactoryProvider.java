/*
 * Each get() call returns a new NotificationFiltersFragmentInjectorFactory built from the fragment
 * component's appComponent and self fields, so its injectors share that component.
 */
package app.di2;

import provision.Provider;

public final class ListViewModelFactoryProvider implements Provider<Object> {
  public final MainComponent fragmentComponent;

  public ListViewModelFactoryProvider(MainComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final Object get() {
    return new NotificationFiltersFragmentInjectorFactory(fragmentComponent.appComponent, fragmentComponent.self);
  }
}
