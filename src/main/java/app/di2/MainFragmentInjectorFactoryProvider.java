/*
 * Each get() returns a new MainFragmentInjectorFactory wired to the fragment component's app
 * component and self reference; no instance is kept between calls.
 */
package app.di2;

import inject.Provider;

public final class MainFragmentInjectorFactoryProvider implements Provider<Object> {
  public final MainComponent fragmentComponent;

  public MainFragmentInjectorFactoryProvider(MainComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final Object get() {
    return new MainFragmentInjectorFactory(fragmentComponent.appComponent, fragmentComponent.self);
  }

}
