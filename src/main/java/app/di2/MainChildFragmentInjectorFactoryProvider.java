/*
 * Each get() builds a new MainChildFragmentInjectorFactory bound to the fragment component's app
 * component and its self reference; nothing is cached.
 */
package app.di2;

import inject.Provider;

public final class MainChildFragmentInjectorFactoryProvider implements Provider<Object> {
  public final MainComponent fragmentComponent;

  public MainChildFragmentInjectorFactoryProvider(MainComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final Object get() {
    return new MainChildFragmentInjectorFactory(fragmentComponent.appComponent, fragmentComponent.self);
  }

}
